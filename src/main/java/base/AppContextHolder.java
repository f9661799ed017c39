/*
 * Keeps a static Context and hands out its application context, resources and display metrics to
 * code that has no Context of its own.
 */
package base;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

// Static holder for the application context, set once at startup
public abstract class AppContextHolder {
    private static Context context;

    public static void initialize(Context c) {
        context = c;
    }

    public static Context getApplicationContext() {
        synchronized (AppContextHolder.class) {
            // Fails fast with an explanatory exception if initialize was never called;
            // getResources and getDisplayMetrics fail the same way.
            if (null == context) {
                throw new NullPointerException("Call Base.initialize(context) within your Application " +
                        "onCreate() method.");
            }
            return context.getApplicationContext();
        }
    }

    public static Resources getResources() {
        return getApplicationContext().getResources();
    }

    public static DisplayMetrics getDisplayMetrics() {
        return getResources().getDisplayMetrics();
    }

}
