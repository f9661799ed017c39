/*
 * Shortcut to the default display of the window manager service.
 */
package clipboard;

import android.view.Display;

public abstract class DisplayUtil {

	// sugar
	public static Display getDisplay() {
		return SystemServices.getWindowManager().getDefaultDisplay();
	}

}
