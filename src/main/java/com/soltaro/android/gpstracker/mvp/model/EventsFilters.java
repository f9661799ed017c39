/*
 * Holds the user's event-filter chip selection as a set of names and tells an optional
 * ChipsSwitcher how the chips should look after each change. A null selection is the no-filter
 * state, meaning all events. Choosing ALL_EVENTS, or leaving the selection empty, nulls the set
 * and calls eventsResetToDefault. Choosing any other name makes it the only entry and calls
 * eventsRemoveAllFilter. A name-to-id map set through setMealTimesWithIds lets selected names be
 * turned into ids.
 */
package com.soltaro.android.gpstracker.mvp.model;

import com.soltaro.android.gpstracker.utils.ValueChecks;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Events Filter Model.
 */

public class EventsFilters {

    /**
     * Chip name that setSelectedChipsForEvents treats as clearing the filter, not as an event name
     * to store.
     */
    public static final String ALL_EVENTS = "allEvents";

    private ChipsSwitcher chipsSwitcher;

    private HashMap<String, String> mealTimesWithIds = new HashMap<>();

    private Set<String> selectedChipsForEvents;

    /**
     * Looks up each selected name in the map and keeps only non-blank ids. It returns null when
     * the map has entries but no chips are selected, and an empty set when the map has no entries.
     * Example: selection {"Lunch"} with map {"Lunch" -> "7"} gives {"7"}.
     */
    private Set<String> getTheMealTimeIdsSelectedByUser() {
        Set<String> selectedMealTimeIdsSet = new HashSet<>();
        if (ValueChecks.hasEntries(mealTimesWithIds)) {
            if (ValueChecks.hasElements(selectedChipsForEvents)) {
                for (String mealTimeNameSelectedByUser : selectedChipsForEvents) {
                    String mealTimeIdSelectedByUser = mealTimesWithIds.get(mealTimeNameSelectedByUser);
                    if (ValueChecks.isNotBlank(mealTimeIdSelectedByUser))
                        selectedMealTimeIdsSet.add(mealTimeIdSelectedByUser);
                }
            } else selectedMealTimeIdsSet = null;
        }
        return selectedMealTimeIdsSet;
    }

    public ChipsSwitcher getChipsSwitcher() {
        return chipsSwitcher;
    }

    public Set<String> getSelectedChipsForEvents() {
        return selectedChipsForEvents;
    }

    /**
     * Whenever the selection is left empty or null here, it is replaced by null (the no-filter
     * state) and any switcher is reset to default.
     */
    public void removeSelectedChipsForMealTimes(String removeSelectedChipName) {
        if (ValueChecks.hasElements(selectedChipsForEvents)) {
            selectedChipsForEvents.clear();
        }

        if (ValueChecks.hasElements(getSelectedChipsForEvents())) {
            selectedChipsForEvents.remove(removeSelectedChipName);
        }

        if (ValueChecks.isEmptyCollection(getSelectedChipsForEvents())) {
            selectedChipsForEvents = null;

            // The switcher is optional; without one the selection still changes.
            if (ValueChecks.hasValue(chipsSwitcher)) {
                chipsSwitcher.eventsResetToDefault();
            }
        }
    }

    public void setChipsSwitcher(ChipsSwitcher chipsSwitcher) {
        this.chipsSwitcher = chipsSwitcher;
    }

    public void setMealTimesWithIds(HashMap<String, String> mealTimesWithIds) {
        this.mealTimesWithIds = mealTimesWithIds;
    }

    public void setSelectedChipsForEvents(String eventName) {
        // Clearing first keeps at most one selection, so picking "Dinner" after "Lunch" leaves
        // only {"Dinner"}.
        if (ValueChecks.hasElements(selectedChipsForEvents)) {
            selectedChipsForEvents.clear();
        }

        // eventName must not be null, since equals is called on it.
        if (eventName.equals(ALL_EVENTS)) {
            selectedChipsForEvents = null;

            if (ValueChecks.hasValue(chipsSwitcher)) {
                chipsSwitcher.eventsResetToDefault();
            }
        } else {
            if (ValueChecks.isEmptyCollection(getSelectedChipsForEvents())) {
                selectedChipsForEvents = new HashSet<>();
            }

            selectedChipsForEvents.add(eventName);

            if (ValueChecks.hasValue(chipsSwitcher)) {
                chipsSwitcher.eventsRemoveAllFilter();
            }
        }
    }

    /**
     * Callbacks that report which chip state the UI should show; each is called only when a
     * switcher has been set.
     */
    public interface ChipsSwitcher {
        void eventsResetToDefault();

        void eventsRemoveAllFilter();
    }
}
