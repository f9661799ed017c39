/*
 * Declares one injection method for the user search activity.
 */
package app.di2;

import com.soltaro.android.gpstracker.TRKL_UserSearchActivity;

public interface UserSearchInjector {
    void injectUserSearch(TRKL_UserSearchActivity instance);
}
