/*
 * Callbacks that each take one raw, untyped List, from assets and boards through widgets and
 * years; since no element type is declared, an implementer reads each entry as Object and casts it
 * to whatever the caller supplied.
 */
package mvp.view;

import java.util.List;

public interface SummaryListView extends BaseView {
    void showAssets(List items);

    void showBoards(List boards);

    void showCategories(List items);

    void showCards(List items);

    void showCharts(List eta);

    void showLabels(List items);

    void showNodes(List nodes);

    void showOrders(List items);

    void showPanels(List panels);

    void showPages(List items);

    void showQueues(List queues);

    void showRegions(List regions);

    void showValues(List values);

    void showEntries(List entries);

    void showFilters(List items);

    /**
     * Ends in List, unlike its siblings here, yet takes the same raw List with no declared element
     * type.
     */
    void showGroupsList(List Ids);

    void showGrids(List items);

    void showHeaders(List items);

    void showHubs(List items);

    void showOptions(List items);

    void showOutputs(List outputs);

    void showRules(List rules);

    void showUnits(List items);

    void showUpdates(List updates);

    void showVersions(List versions);

    void showViews(List views);

    void showWidgets(List widgets);

    void showYears(List items);
}
