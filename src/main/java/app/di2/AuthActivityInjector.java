package app.di2;

import com.soltaro.android.gpstracker.TRKL_ChangePasswordWithOtpActivity;
import com.soltaro.android.gpstracker.TRKL_EmailOtpActivity;
import com.soltaro.android.gpstracker.TRKL_LoginActivity;

/**
 * Injects dependencies into the authentication activities.
 */
public interface AuthActivityInjector {

    /**
     * Injects the dependencies of the given activity.
     * @param emailOtpActivity the activity to inject
     */
    void injectEmailOtp(TRKL_EmailOtpActivity emailOtpActivity);

    /**
     * Injects the dependencies of the given activity.
     * @param loginActivity the activity to inject
     */
    void injectLogin(TRKL_LoginActivity loginActivity);

    /**
     * Injects the dependencies of the given activity.
     * @param changePasswordWithOtpActivity the activity to inject
     */
    void injectChangePassword(TRKL_ChangePasswordWithOtpActivity changePasswordWithOtpActivity);
}
