// Stand-in for AndroidX data binding (androidx.databinding:databinding-runtime, not served by the Maven registry).
package androidx.databinding;

import android.view.View;

import java.util.List;

/**
 * Maps a module's layout ids to their generated bindings; a module's mapper lists the mappers of the
 * modules it depends on.
 */
public abstract class DataBinderMapper {

    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId);

    public abstract int getLayoutId(String tag);

    public abstract String convertBrIdToString(int id);

    public List<DataBinderMapper> collectDependencies() {
        return java.util.Collections.emptyList();
    }
}
