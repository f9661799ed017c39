/*
 * Declares two injection methods: one for the schedulers collection activity and one for the
 * single schedulers activity.
 */
package app.di2;

import com.soltaro.android.gpstracker.TRKL_ReportSchedulersActivity;
import com.soltaro.android.gpstracker.TRKL_ReportSchedulersCollectionActivity;

public interface ReportSchedulersInjector {
  void injectCollection(TRKL_ReportSchedulersCollectionActivity trklReportSchedulersCollectionActivity);

  void injectActivity(TRKL_ReportSchedulersActivity trklReportSchedulersActivity);
}
