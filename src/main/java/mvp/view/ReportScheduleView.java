/*
 * Callbacks for report schedules: one ReportSchedulers shown, detailed or saved, plus raw lists of
 * schedules, reports and report entries.
 */
package mvp.view;

import com.soltaro.android.gpstracker.mvp.model.ReportSchedulers;

import java.util.List;

public interface ReportScheduleView extends BaseView {
    void showSchedule(ReportSchedulers reports);

    void showScheduleList(List items);

    void showScheduleDetails(ReportSchedulers reports);

    void saveSchedule(ReportSchedulers object);

    void showReportList(List reports);

    void showReportEntries(List entries);
}
