/*
 * Static shortcuts that look up platform system services through the application context from
 * AppContextHolder and cast each result to the expected manager type.
 */
package clipboard;

import android.content.Context;
import android.view.WindowManager;

import base.AppContextHolder;

public abstract class SystemServices {

	// sugar
	public static android.text.ClipboardManager getClipboardManager() {
		// The literal name is the same value as Context.CLIPBOARD_SERVICE.
		return (android.text.ClipboardManager) getSystemService("clipboard");
	}

	// sugar
	public static WindowManager getWindowManager() {
		return (WindowManager) getSystemService(Context.WINDOW_SERVICE);
	}

	// sugar
	public static Object getSystemService(String name) {
		return AppContextHolder.getApplicationContext().getSystemService(name);
	}

}
