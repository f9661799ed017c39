/*
 * Declares injection methods for five screens: splash, vendor profile, profile, weekly report
 * calendar and user access calendar. Each method takes the activity instance to fill.
 */
package app.di2;

import com.soltaro.android.gpstracker.TRKL_ProfileActivity;
import com.soltaro.android.gpstracker.TRKL_ReportWeekCalendarActivity;
import com.soltaro.android.gpstracker.TRKL_SplashActivity;
import com.soltaro.android.gpstracker.TRKL_UserAccessCalendarActivity;
import com.soltaro.android.gpstracker.TRKL_VendorProfileActivity;

public interface ProfileScreensInjector {
    void injectSplash(TRKL_SplashActivity instance);
    void injectVendorProfile(TRKL_VendorProfileActivity instance);
    void injectProfile(TRKL_ProfileActivity instance);
    void injectReportWeekCalendar(TRKL_ReportWeekCalendarActivity instance);
    void injectUserAccessCalendar(TRKL_UserAccessCalendarActivity instance);
}
