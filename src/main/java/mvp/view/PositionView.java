/*
 * Callbacks that show a Position, alone or with a string id and a location flag.
 */
package mvp.view;

import com.soltaro.android.gpstracker.mvp.model.Position;

public interface PositionView extends BaseView {
    void showPosition(Position position);

    void showPositionFor(String id, Position data, boolean location);
}
