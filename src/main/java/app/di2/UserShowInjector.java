/*
 * Declares one injection method for the user show activity.
 */
package app.di2;

import com.soltaro.android.gpstracker.TRKL_UserShowActivity;

public interface UserShowInjector {
    void injectUserShow(TRKL_UserShowActivity instance);
}
