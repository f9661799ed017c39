/*
 * Single callback that renders a raw list of live devices.
 */
package mvp.view;

import java.util.List;

public interface LiveView extends BaseView {
    void showLiveDevices(List devices);
}
