/*
 * Callbacks that render raw lists of logs, summaries, stops and trails.
 */
package mvp.view;

import java.util.List;

public interface LogView extends BaseView {
    void showLogs(List items);

    void showSummaries(List items);

    void showStops(List items);

    void showTrails(List periods);
}
