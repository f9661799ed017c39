/*
 * Contract for injecting a TRKL_UserActivity in place.
 */
package app.di2;

import com.soltaro.android.gpstracker.TRKL_UserActivity;

public interface UserInjector
{
    void injectUser(TRKL_UserActivity start);
}
