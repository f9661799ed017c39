/*
 * Turns touches on a RecyclerView into item click and long-click callbacks through a
 * GestureDetector, without ever consuming the touch. Scrolling and the rows' own touch handling
 * therefore continue as usual. Setting interceptDisabled suppresses both callbacks.
 */
package filebrowser;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerItemClickListener implements RecyclerView.OnItemTouchListener {
  private OnItemClickListener listener;

  GestureDetector gestureDetector;

  private boolean interceptDisabled = false;

  public interface OnItemClickListener {
    public void onItemClick(View view, int position);

    public void onItemLongClick(View view, int position);
  }

  public boolean getInterceptDisabled() {
    return interceptDisabled;
  }

  public void setInterceptDisabled(boolean interceptDisabled) {
    this.interceptDisabled = interceptDisabled;
  }

  public RecyclerItemClickListener(Context context, final RecyclerView recyclerView, OnItemClickListener listener) {
    this.listener = listener;
    gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
      // Returning true makes the detector report the lift of a single tap, which is what triggers
      // onItemClick in onInterceptTouchEvent.
      @Override
      public boolean onSingleTapUp(MotionEvent e) {
        return true;
      }

      @Override
      public void onLongPress(MotionEvent e) {
        View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
        if (child != null && RecyclerItemClickListener.this.listener != null && !getInterceptDisabled()) {
          RecyclerItemClickListener.this.listener.onItemLongClick(child, recyclerView.getChildAdapterPosition(child));
        }
      }
    });
  }

  @Override
  public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
    View child = rv.findChildViewUnder(e.getX(), e.getY());
    // Because the checks before it short-circuit, the detector only sees events that land on a
    // row; it still sees them while interception is disabled, so gesture tracking stays current.
    if (child != null && listener != null && gestureDetector.onTouchEvent(e) && !getInterceptDisabled()) {
      listener.onItemClick(child, rv.getChildAdapterPosition(child));
    }
    // Always false, so this listener never claims the gesture and the empty onTouchEvent below is
    // not reached for it.
    return false;
  }

  @Override
  public void onTouchEvent(RecyclerView rv, MotionEvent e) {
  }

  @Override
  public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
  }
}
