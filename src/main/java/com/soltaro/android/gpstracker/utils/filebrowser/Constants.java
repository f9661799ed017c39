package com.soltaro.android.gpstracker.utils.filebrowser;

/** File browser constants. */
public class Constants {

    /** Whether one file or several can be selected. */
    public enum ChoiceMode {
        SINGLE_CHOICE, MULTI_CHOICE
    }
}
