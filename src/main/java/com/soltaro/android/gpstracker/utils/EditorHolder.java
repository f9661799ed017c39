/*
 * Pairs an enabled flag with an optional SharedPreferences.Editor; the one-argument constructor
 * leaves the editor null, so getEditor returns null for holders built that way.
 */
package com.soltaro.android.gpstracker.utils;

import android.content.SharedPreferences;

public class EditorHolder {

    private SharedPreferences.Editor editor;
    private boolean enabled;

    public EditorHolder(boolean enabled) {
        this.enabled = enabled;
    }

    public EditorHolder(boolean enabled, SharedPreferences.Editor editor) {
        this.enabled = enabled;
        this.editor = editor;
    }

    public SharedPreferences.Editor getEditor() {
        return editor;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
