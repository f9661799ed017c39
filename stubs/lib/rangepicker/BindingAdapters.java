// Stand-in for the date-time range picker library (rangepicker package, a Kotlin library not served by the Maven
// registry); it is driven by elrilin.datetimerangepicker.DateTimeRangePickerActivity.
package rangepicker;

import android.view.Menu;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

/** Binding adapters of the picker's calendar layout. */
public class BindingAdapters {

    /** Shows the view, or removes it from the layout. */
    public static void setVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /** Enables or disables the toolbar's actions (the picker's Done). */
    public static void setToolbarEnabled(Toolbar toolbar, boolean enabled) {
        Menu menu = toolbar.getMenu();
        for (int i = 0; i < menu.size(); i++) {
            menu.getItem(i).setEnabled(enabled);
        }
    }
}
