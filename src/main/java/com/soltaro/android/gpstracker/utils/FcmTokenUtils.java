/*
 * Tells whether a token record differs from every record stored in the user's FCM details, which
 * means it still needs saving.
 */
package com.soltaro.android.gpstracker.utils;

import com.google.gson.Gson;
import com.soltaro.android.gpstracker.mvp.model.FcmDetails;
import com.soltaro.android.gpstracker.mvp.model.FcmTokenData;
import com.soltaro.android.gpstracker.mvp.model.User;

public abstract class FcmTokenUtils {

    public static boolean isNewFcmToken(Gson gson, User user, FcmTokenData newFcmTokenData) {

        String newToken = newFcmTokenData.getToken();
        // A record without a token is never treated as new.
        if (newToken == null) {
            return false;
        }

        FcmDetails fcmDetails = user.getFcmDetailsAttribute(gson);
        // If no details are stored, any token counts as new.
        if (fcmDetails == null) {
            return true;
        }

        for (FcmTokenData oldFcmTokenData : fcmDetails.getData()) {

            // A match needs an equal token, nd and disabled value, so the same token with a
            // different disabled state still counts as new.
            if (oldFcmTokenData.getToken().equals(newFcmTokenData.getToken())
                    && oldFcmTokenData.getNd() == newFcmTokenData.getNd()
                    && oldFcmTokenData.getDisabled() == newFcmTokenData.getDisabled()) {
                return false;
            }
        }

        return true;
    }
}
