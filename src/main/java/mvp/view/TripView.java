/*
 * Callbacks that render raw lists of trips and routes.
 */
package mvp.view;

import java.util.List;

public interface TripView extends BaseView {
    void showTrips(List starts);

    void showRoutes(List ends);
}
