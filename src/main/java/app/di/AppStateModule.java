package app.di;

import com.soltaro.android.gpstracker.mvp.model.FcmTokenData;
import com.soltaro.android.gpstracker.mvp.model.ReportsConfig;
import com.soltaro.android.gpstracker.mvp.model.User;
import com.soltaro.android.gpstracker.mvp.model.VendorPublicDetails;
import com.soltaro.android.gpstracker.mvp.model.utils.AppStates;
import com.soltaro.android.gpstracker.mvp.model.utils.CommandPinConfig;
import com.soltaro.android.gpstracker.utils.AppDataUtils;

/**
 * Reads the current app state values from AppDataUtils on each call instead of keeping its own
 * copy.
 */
public class AppStateModule {
    /**
     * These methods are package-private, so only classes in app.di can call them.
     */
    User provideUser(){
        return AppDataUtils.getUser();
    }
    FcmTokenData provideFcmTokenData(){
        return AppDataUtils.getFcmTokenData();
    }
    CommandPinConfig provideCommandPinConfig(){
        return AppDataUtils.getCommandPinConfig();
    }
    /**
     * AppStatesFactory rejects a null from here, so a missing value fails at injection time.
     */
    AppStates provideAppStates() { return AppDataUtils.getAppStates(); }
    ReportsConfig provideReportsConfig(){return AppDataUtils.getReportsConfig();}
    VendorPublicDetails provideVendorPublicDetails(){return AppDataUtils.getVendorPublicDetails();}

}
