/*
 * Single callback that renders a raw list of reports.
 */
package mvp.view;

import java.util.List;

public interface ReportView extends BaseView {
    void showReports(List items);
}
