// Stand-in for AndroidX data binding (androidx.databinding:databinding-runtime/-common, not served by the Maven registry).
package androidx.databinding;

/** Supplies instance binding adapters to generated bindings; the bindings here use static ones only. */
public interface DataBindingComponent {
}
