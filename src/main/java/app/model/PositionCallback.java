/*
 * Observer for position data tied to a view. onNext casts each emitted object to Position and
 * passes it to deliverPosition, which hides loading and then calls handlePosition. On error it
 * shows no message. A 401 sends the view to login, and loading is hidden whenever the view is
 * still reachable.
 */
package app.model;

import com.soltaro.android.gpstracker.mvp.model.Position;

import mvp.view.BaseView;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.net.SocketTimeoutException;

import retrofit2.HttpException;

import io.reactivex.observers.DisposableObserver;

public abstract class PositionCallback extends DisposableObserver<Object> {
    private Position position;
    private WeakReference viewRef;

    public PositionCallback(BaseView view, Position position) {
        this.viewRef = new WeakReference(view);
        this.position = position;
    }

    @Override
    public void onError(Throwable e) {
        BaseView view = (BaseView) this.viewRef.get();
        // Only a 401 gets extra handling here; other HTTP errors, timeouts and network errors just
        // trigger hideLoading.
        if (e instanceof HttpException) {
            if (((HttpException) e).response().code() == 401 && view != null) {
                view.showLogin();
            }
        } else if (!(e instanceof SocketTimeoutException) && !(e instanceof IOException)) {
            e.getMessage();
        }
        if (view != null) {
            view.hideLoading();
        }
    }

    @Override
    public void onNext(Object o) {
        // The cast throws ClassCastException if the stream emits anything other than a Position.
        deliverPosition((Position) o);
    }

    protected abstract void handlePosition(Position position);

    @Override
    public void onComplete() {
    }

    /**
     * Public, so a caller can also deliver a Position directly; loading is hidden before the
     * subclass hook runs.
     */
    public void deliverPosition(Position position) {
        if (this.viewRef.get() != null) {
            ((BaseView) this.viewRef.get()).hideLoading();
        }
        handlePosition(position);
    }
}
