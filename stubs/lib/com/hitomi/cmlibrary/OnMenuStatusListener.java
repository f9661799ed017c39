// Stand-in for CircleMenu (com.hitomi:circlemenu), which the Maven registry does not serve.
package com.hitomi.cmlibrary;

/** Told when the circle menu opens and when it closes. */
public interface OnMenuStatusListener {
    void onMenuOpened();

    void onMenuClosed();
}
