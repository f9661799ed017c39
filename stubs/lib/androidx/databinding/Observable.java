// Stand-in for AndroidX data binding (androidx.databinding:databinding-runtime/-common, not served by the Maven registry).
package androidx.databinding;

/** An object whose changes can be watched, one property id at a time (0 means all properties). */
public interface Observable {

    void addOnPropertyChangedCallback(OnPropertyChangedCallback callback);

    void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback);

    /** Told when a property of the sender changes. */
    abstract class OnPropertyChangedCallback {
        public abstract void onPropertyChanged(Observable sender, int propertyId);
    }
}
