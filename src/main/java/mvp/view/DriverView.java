/*
 * Callbacks that hand a single Driver to the screen, whole or as details.
 */
package mvp.view;

import com.soltaro.android.gpstracker.mvp.model.Driver;

public interface DriverView extends BaseView {
    void showDriver(Driver result);

    void showDriverDetails(Driver result);
}
