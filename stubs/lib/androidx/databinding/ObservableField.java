// Stand-in for AndroidX data binding (androidx.databinding:databinding-runtime/-common, not served by the Maven registry).
package androidx.databinding;

/** A watched value; setting a different value tells the callbacks. */
public class ObservableField<T> extends BaseObservable {

    private T value;

    public ObservableField() {
    }

    public ObservableField(T value) {
        this.value = value;
    }

    public T get() {
        return value;
    }

    public void set(T value) {
        if (value != this.value) {
            this.value = value;
            notifyChange();
        }
    }
}
