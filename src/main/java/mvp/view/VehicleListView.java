package mvp.view;

import java.util.List;

/**
 * View showing vehicle and tag lists.
 */
public interface VehicleListView extends BaseView {
    void showVehicles2(List items);

    void showTags(List tags);
}
