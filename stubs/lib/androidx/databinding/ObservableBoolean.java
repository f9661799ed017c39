// Stand-in for AndroidX data binding (androidx.databinding:databinding-runtime/-common, not served by the Maven registry).
package androidx.databinding;

/** A watched boolean; setting a different value tells the callbacks. */
public class ObservableBoolean extends BaseObservable {

    private boolean value;

    public ObservableBoolean() {
    }

    public ObservableBoolean(boolean value) {
        this.value = value;
    }

    public boolean get() {
        return value;
    }

    public void set(boolean value) {
        if (value != this.value) {
            this.value = value;
            notifyChange();
        }
    }
}
