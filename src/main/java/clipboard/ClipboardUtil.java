/*
 * Copies text to the system clipboard and picks the clipboard API to use from the running platform
 * version.
 */
package clipboard;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.os.Build;
import android.text.ClipboardManager;

import compat.Versions;

/**
 * Provides a generic way to set clipboard text on all platform versions
 */
public abstract class ClipboardUtil {
	
	@SuppressLint("NewApi")
	@SuppressWarnings("deprecation")
	public static void copyText(CharSequence charSequence) {
		ClipboardManager clipboardManager = SystemServices.getClipboardManager();
		// From Honeycomb on, the service object is the content ClipboardManager, so the cast holds
		// and the text is stored as a plain-text clip; older versions call setText instead.
		if (Versions.isAtLeast(Build.VERSION_CODES.HONEYCOMB)) {
			((android.content.ClipboardManager) clipboardManager).setPrimaryClip(
					ClipData.newPlainText("ClipboardManagerUtil", charSequence));
		}
		else
			clipboardManager.setText(charSequence);
	}

}
