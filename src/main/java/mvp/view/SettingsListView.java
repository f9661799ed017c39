/*
 * Callbacks that render raw lists of cameras, tanks, SIMs and schedules.
 */
package mvp.view;

import java.util.List;

public interface SettingsListView extends BaseView {
    void showCameras(List items);

    void showTanks(List tanks);

    void showSims(List sims);

    void showSchedules(List schedules);
}
