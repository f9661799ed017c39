package ui.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewAnimationUtils;

/*
 * Helper for circular reveal animation
 *
 * */
public abstract class CircularReveal {

    /**
     * Declared but not applied to the animator, so the animator's default duration is used.
     */
    public static int revealDuration = 400;

    /** Starts a circular reveal animation on the specified view.
     *  @param view view to be animated
     *  @param listener reveal listener
     *
     */
    public static void startReveal(final View view, final RevealListener listener) {

        /** Calculate the location of the circular reveal */
        int animPaddingPx = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 24, view.getResources().getDisplayMetrics());
        // The reveal centre sits 24dp in from the right edge, vertically centred; at density 2.0
        // that is 48px, so a 400px-wide view centres at x=352.
        int cx = view.getWidth() - animPaddingPx;
        int cy = view.getHeight() / 2;

        /** Create the animation */
        Animator anim = ViewAnimationUtils.createCircularReveal(view, cx, cy,
                0, Math.max(view.getWidth(), view.getHeight()));

        // The view must be visible before the reveal starts, or the animation runs on a hidden
        // view and nothing is shown.
        view.setVisibility(View.VISIBLE);

        // Every listener callback receives the animated view, and the listener must not be null or
        // the first callback throws.
        anim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                listener.onStarted(view);
            }
            @Override
            public void onAnimationRepeat(Animator animation) {
            }
            @Override
            public void onAnimationEnd(Animator animation) {
                listener.onFinished(view);
            }
            @Override
            public void onAnimationCancel(Animator animation) {
                listener.onCancelled(view);
            }
        });
        // A cancelled animator also calls onAnimationEnd, so onFinished can follow onCancelled.
        anim.start();
    }

    /**
     * Listener to register state of animation
     */
    public interface RevealListener {
        /**
         * onFinished interface to perform action when animation ends
         * @param view
         * @return boolean
         */
        boolean onFinished(View view);

        /**
         * onStarted interface to perform action when animation starts
         * @param view
         * @return boolean
         */
        boolean onStarted(View view);

        /**
         * onCancelled interface to perform action when animation Cancelled
         * @param view
         * @return boolean
         */
        boolean onCancelled(View view);
    }

}
