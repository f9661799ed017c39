package app.maps.ipc;

import android.os.IInterface;

import binder.MarkerHandle;

/**
 * Drag listener; calls arrive as start, then any number of drags, then end.
 */
public interface MarkerDragListener extends IInterface {
  /** Called when a marker starts being dragged. */
  void onMarkerDragStart(MarkerHandle handle);

  /** Called while a marker is being dragged. */
  void onMarkerDrag(MarkerHandle handle);

  /** Called when a marker stops being dragged. */
  void onMarkerDragEnd(MarkerHandle handle);
}
