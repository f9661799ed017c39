// Stand-in for Android-FileBrowser-FilePicker (adityak368), which the Maven registry does not serve; named as the code names it.
package com.soltaro.android.gpstracker.utils.filebrowser;

/** File browser constants. */
public class Constants {

    /** Whether one file or several can be selected. */
    public enum ChoiceMode {
        SINGLE_CHOICE, MULTI_CHOICE
    }
}
