/*
 * Declares the abstract binding for the calendar screen. It keeps final references to the picker
 * view, the left and right layouts and the toolbar, all passed in at construction. Subclasses fill
 * the viewModel slot through setViewModel.
 */
package calendar;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import rangepicker.CalendarViewModel;

public abstract class CalendarDataBinding extends ViewDataBinding {
    public final com.squareup.timessquare.CalendarPickerView calendarPickerView;
    public final LinearLayout leftLayout;
    public final LinearLayout rightLayout;
    public final Toolbar toolbar;

    protected CalendarViewModel viewModel;

    protected CalendarDataBinding(Object _bindingComponent, View _root, int _localFieldCount, com.squareup.timessquare.CalendarPickerView calendarPickerView, LinearLayout leftLayout, LinearLayout rightLayout, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.calendarPickerView = calendarPickerView;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.toolbar = toolbar;
    }

    /**
     * CalendarDataBindingImpl stores the model, marks it dirty and requests a rebind.
     */
    public abstract void setViewModel(CalendarViewModel viewModel);
}
