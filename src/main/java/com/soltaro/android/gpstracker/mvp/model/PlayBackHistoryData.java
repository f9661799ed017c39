/*
 * Carries everything needed to play back a device's history on a map: positions, the markers for
 * stops, events, start and end, and distance totals. It only holds values. Nothing is computed
 * here except listSize, which setPositions keeps in step with the positions list.
 */
package com.soltaro.android.gpstracker.mvp.model;

import com.google.android.gms.maps.model.MarkerOptions;

import java.util.HashMap;
import java.util.List;

public class PlayBackHistoryData {

  /**
   * The positions used for playback. They are kept apart from retrievedOriginalPositionList, so
   * the two lists can differ.
   */
  private List<Position> positions;
  private boolean useSpacialDistance;
  private List<MarkerItem> stoppedMarkerItems;
  /**
   * Held as a double alongside distanceUnit. The class does no unit conversion.
   */
  private double totalDistanceTravelled;
  /**
   * Set only as a side effect of setPositions, since there is no setter of its own.
   */
  private int listSize;
  /**
   * Stored and returned unchanged. Nothing in this class uses it.
   */
  private double dm;
  private String distanceUnit;
  private MarkerOptions firstHistoryMarkerOption;
  /**
   * The start and end markers, bundled in a single object.
   */
  private StartAndEndMarkerOptions startAndEndMarkerOptions;
  private List<Position> retrievedOriginalPositionList;
  private List<EventMarkerItem> eventMarkerItems;
  /**
   * Event markers grouped under a string key. The grouping is built outside this class.
   */
  private HashMap<String, List<EventMarkerItem>> groupedEvents;

  public String getDistanceUnit() {
    return distanceUnit;
  }

  public double getDm() {
    return dm;
  }

  public List<EventMarkerItem> getEventMarkerItems() {
    return eventMarkerItems;
  }

  public MarkerOptions getFirstHistoryMarkerOption() {
    return firstHistoryMarkerOption;
  }

  public HashMap<String, List<EventMarkerItem>> getGroupedEvents() {
    return groupedEvents;
  }

  public int getListSize() {
    return listSize;
  }

  public List<Position> getPositions() {
    return positions;
  }

  public List<Position> getRetrievedOriginalPositionList() {
    return retrievedOriginalPositionList;
  }

  public StartAndEndMarkerOptions getStartAndEndMarkerOptions() {
    return startAndEndMarkerOptions;
  }


  public List<MarkerItem> getStoppedMarkerItems() {
    return stoppedMarkerItems;
  }

  public double getTotalDistanceTravelled() {
    return totalDistanceTravelled;
  }

  public boolean isUseSpacialDistance() {
    return useSpacialDistance;
  }

  public void setDistanceUnit(String distanceUnit) {
    this.distanceUnit = distanceUnit;
  }

  public void setDm(double dm) {
    this.dm = dm;
  }

  public void setEventMarkerItems(List<EventMarkerItem> eventMarkerItems) {
    this.eventMarkerItems = eventMarkerItems;
  }

  public void setFirstHistoryMarkerOption(MarkerOptions firstHistoryMarkerOption) {
    this.firstHistoryMarkerOption = firstHistoryMarkerOption;
  }

  public void setGroupedEvents(
          HashMap<String, List<EventMarkerItem>> groupedEvents) {
    this.groupedEvents = groupedEvents;
  }

  /**
   * listSize follows the list only when it is non-null. For example, a list of 5 gives listSize 5.
   * A later call with null sets positions to null but leaves listSize at 5.
   */
  public void setPositions(List<Position> positions) {
    this.positions = positions;
    if (positions != null) {
      this.listSize = positions.size();
    }
  }

  public void setRetrievedOriginalPositionList(List<Position> retrievedOriginalPositionList) {
    this.retrievedOriginalPositionList = retrievedOriginalPositionList;
  }

  public void setStartAndEndMarkerOptions(StartAndEndMarkerOptions startAndEndMarkerOptions) {
    this.startAndEndMarkerOptions = startAndEndMarkerOptions;
  }

  public void setStoppedMarkerItems(List<MarkerItem> stoppedMarkerItems) {
    this.stoppedMarkerItems = stoppedMarkerItems;
  }

  public void setTotalDistanceTravelled(double totalDistanceTravelled) {
    this.totalDistanceTravelled = totalDistanceTravelled;
  }

  public void setUseSpacialDistance(boolean useSpacialDistance) {
    this.useSpacialDistance = useSpacialDistance;
  }
}
