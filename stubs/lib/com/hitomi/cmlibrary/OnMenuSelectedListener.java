// Stand-in for CircleMenu (com.hitomi:circlemenu), which the Maven registry does not serve.
package com.hitomi.cmlibrary;

/** Told which sub-menu was chosen, by the order it was added in. */
public interface OnMenuSelectedListener {
    void onMenuSelected(int index);
}
