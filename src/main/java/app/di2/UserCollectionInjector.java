/*
 * Contract for injecting a TRKL_UserCollectionActivity in place.
 */
package app.di2;

import com.soltaro.android.gpstracker.TRKL_UserCollectionActivity;

public interface UserCollectionInjector
{
    void injectUserCollection(TRKL_UserCollectionActivity start);
}
