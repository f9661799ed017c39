// Stand-in for JellyToggleButton (com.nightonke:jellytogglebutton), which the Maven registry does not serve.
package com.nightonke.jellytogglebutton;

/** Where the toggle's thumb rests: LEFT is off, RIGHT is on. */
public enum State {
    LEFT, RIGHT
}
