/*
 * Callbacks that render raw lists of playback entries, history alerts, events and history items.
 */
package mvp.view;

import java.util.List;

public interface HistoryView extends BaseView {
    void showPlaybackList(List itemsPlay);

    void showHistoryAlerts(List experimentalAlerts);

    void showEvents(List events);

    void showHistoryItems(List items);
}
