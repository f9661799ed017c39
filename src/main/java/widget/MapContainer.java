package widget;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/**
 * Frame around the map view that tells the hosting screen when the user drags the map, so the
 * screen can stop moving the camera on its own.
 */
public class MapContainer extends FrameLayout {

    /**
     * Implemented by the screen hosting the map.
     */
    public interface OnMapGestureListener {
        void onMapGesture();
    }

    public MapContainer(Context context) {
        super(context);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Only move events count, so a plain tap does not stop the camera. The listener is called
        // on every move of a drag.
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE && getContext() instanceof OnMapGestureListener) {
            ((OnMapGestureListener) getContext()).onMapGesture();
        }
        // The event is always passed on, so the map still pans.
        return super.dispatchTouchEvent(event);
    }
}
