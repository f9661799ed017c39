/*
 * Exposes six stored state values, each taken from a static PrefsManager getter. The methods are
 * package-private, so only classes in app.di can call them.
 */
package app.di;

import com.soltaro.android.gpstracker.mvp.model.FcmTokenData;
import com.soltaro.android.gpstracker.mvp.model.ReportsConfig;
import com.soltaro.android.gpstracker.mvp.model.User;
import com.soltaro.android.gpstracker.mvp.model.VendorPublicDetails;
import com.soltaro.android.gpstracker.mvp.model.utils.AppStates;
import com.soltaro.android.gpstracker.mvp.model.utils.CommandPinConfig;
import com.soltaro.android.gpstracker.utils.PrefsManager;

/**
 * Reads the current app state values from PrefsManager on each call instead of keeping its own
 * copy.
 */
public class AppStateModule {
    User provideUser(){
        return PrefsManager.getUser();
    }
    FcmTokenData provideFcmTokenData(){
        return PrefsManager.getFcmTokenData();
    }
    CommandPinConfig provideCommandPinConfig(){
        return PrefsManager.getCommandPinConfig();
    }
    /**
     * Like every getter here, it passes on whatever PrefsManager returns, null included;
     * AppStatesFactory is what rejects a null AppStates.
     */
    AppStates provideAppStates() { return PrefsManager.getAppState(); }
    ReportsConfig provideReportsConfig(){return PrefsManager.getReportsConfig();}
    VendorPublicDetails provideVendorPublicDetails(){return PrefsManager.getVendorPublicDetails();}

}
