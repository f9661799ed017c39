/*
 * Declares one inject method for a report activity instance.
 */
package app.di2;

import com.soltaro.android.gpstracker.TRKL_ReportActivity;

public interface ReportActivityInjector {
  void inject(TRKL_ReportActivity trklReportActivity);
}
