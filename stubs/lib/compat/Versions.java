// Stand-in for an unidentified small Android utility library; compat.Versions is the name the code uses.
package compat;

import android.os.Build;

/** Android version checks. */
public class Versions {

    public static boolean isAtLeast(int sdkInt) {
        return Build.VERSION.SDK_INT >= sdkInt;
    }
}
