// Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.github.CymChad), which the Maven registry does not serve.
package com.chad.library.adapter.base.listener;

/** Click handling of the library; the app uses only its log tag. */
public abstract class SimpleClickListener {

    public static String TAG = "SimpleClickListener";
}
