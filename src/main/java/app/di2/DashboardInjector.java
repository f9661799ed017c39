/*
 * Declares injection entry points for the dashboard activity and the nested user dashboard
 * activity.
 */
package app.di2;

import com.soltaro.android.gpstracker.TRKL_DashboardActivity;
import com.soltaro.android.gpstracker.TRKL_NestedUserDashboardActivity;

public interface DashboardInjector {
    void injectDashboard(TRKL_DashboardActivity instance);
    void injectNestedUserDashboard(TRKL_NestedUserDashboardActivity instance);
}
