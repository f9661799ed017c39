/*
 * Binds a CalendarViewModel to the calendar layout. Seven observable fields on the model drive
 * four text views, two pairs of views with opposite visibility, and the toolbar's enabled state. A
 * long bitmask records what changed: setViewModel and markAllDirty set bits and request a rebind,
 * and onFieldChange sets one bit per observable. Later, executeBindings takes and clears the mask,
 * re-reads only the fields whose bits are set, re-registers listeners on them and writes the
 * values into the views. Every read and write of the mask happens under the object's lock.
 */
package calendar;

import android.view.View;

import in.co.trackline.trackline.gpstracker.R;

import rangepicker.BR;
import rangepicker.BindingAdapters;
import rangepicker.CalendarViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class CalendarDataBindingImpl extends CalendarDataBinding {

    /**
     * Maps view ids to binding array slots for views that are found by id rather than by tag. Only
     * the calendar picker, at slot 10, is found this way.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    /**
     * Dirty bits: 0x1 startText, 0x2 leftLayoutVisible, 0x4 rightLayoutVisible, 0x8 endText, 0x10
     * label, 0x20 toolbarEnabled, 0x40 title, 0x80 view model replaced, 0x100 full rebind. The
     * field starts at -1 (every bit set), and the constructor's markAllDirty narrows it to 0x100.
     */
    private long mDirtyFlags = -1L;

    /**
     * The numeric suffixes do not follow the binding array slots: mboundView1 comes from slot 2,
     * mboundView3 to mboundView5 from slots 4 to 6, and mboundView6 and mboundView7 from slots 8
     * and 9.
     */
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView4;
    private final android.widget.TextView mboundView5;
    private final android.widget.TextView mboundView6;
    private final android.widget.TextView mboundView7;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.calendarPickerView, 10);
    }
    public CalendarDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root view and fills an 11-slot array (indices 0 to 10) with the
        // tagged views and the id-mapped picker.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private CalendarDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observable slots, matching ids 0 to 6 in onFieldChange and
        // updateRegistration. Slots 10, 7, 3 and 1 become the picker, the left layout, the right
        // layout and the toolbar.
        super(bindingComponent, root, 7
            , (com.squareup.timessquare.CalendarPickerView) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each view's tag is cleared once the view has been located in the array.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[2];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[4];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[5];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[6];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[8];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[9];
        this.mboundView7.setTag(null);
        leftLayout.setTag(null);
        rightLayout.setTag(null);
        this.toolbar.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view.
        setRootTag(root);
        // Ensures the first executeBindings pass writes every view.
        markAllDirty();
    }

    public void markAllDirty() {
        synchronized(this) {
            // Assigning instead of OR-ing replaces any pending bits with 0x100. This still runs
            // every block, because every block mask in executeBindings contains 0x100.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the lone 0x100 left by markAllDirty.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when a registered observable notifies. localFieldId is the slot given to
        // updateRegistration, so slot 3 is endText and slot 6 is title. Returning true asks the
        // base class to schedule a rebind, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStartText((androidx.databinding.ObservableField) object, fieldId);
            case 1 :
                return onChangeViewModelLeftLayoutVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelRightLayoutVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelEndText((androidx.databinding.ObservableField) object, fieldId);
            case 4 :
                return onChangeViewModelLabel((androidx.databinding.ObservableField) object, fieldId);
            case 5 :
                return onChangeViewModelToolbarEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelStartText(androidx.databinding.ObservableField ViewModelStartText, int fieldId) {
        // Only a whole-object change (BR._all, which ObservableField and ObservableBoolean send
        // from set) marks the bit. Any other field id is ignored and returns false. The six
        // handlers below follow the same pattern with their own bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLeftLayoutVisible(androidx.databinding.ObservableBoolean ViewModelLeftLayoutVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRightLayoutVisible(androidx.databinding.ObservableBoolean ViewModelRightLayoutVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEndText(androidx.databinding.ObservableField ViewModelEndText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLabel(androidx.databinding.ObservableField ViewModelLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelToolbarEnabled(androidx.databinding.ObservableBoolean ViewModelToolbarEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField ViewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and clearing under the lock means a change that arrives mid-pass sets
            // fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelStartTextField = null;
        java.lang.String viewModelStartTextGet = null;
        androidx.databinding.ObservableBoolean viewModelLeftLayoutVisibleField = null;
        boolean viewModelLeftLayoutVisible = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLeftLayoutVisibleGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelEndTextField = null;
        java.lang.String viewModelEndTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelLabelField = null;
        java.lang.String viewModelLabelGet = null;
        androidx.databinding.ObservableBoolean viewModelRightLayoutVisibleField = null;
        boolean viewModelRightLayoutVisibleGet = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelRightLayoutVisibleGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitleField = null;
        java.lang.String viewModelTitleGet = null;
        androidx.databinding.ObservableBoolean viewModelToolbarEnabledField = null;
        boolean viewModelToolbarEnabled = false;
        // The model is read once into a local, so a concurrent setViewModel cannot swap it halfway
        // through this pass.
        CalendarViewModel viewModel = this.viewModel;

        // 0x1ff covers all nine bits. Each inner mask is one field bit plus 0x80 and 0x100; for
        // example, 0x181 runs when startText changed, the model was replaced, or everything is
        // dirty.
        if ((dirtyFlags & 0x1ffL) != 0) {


            if ((dirtyFlags & 0x181L) != 0) {

                    // With a null model the field stays null, updateRegistration drops the old
                    // listener, and startText binds as null.
                    if (viewModel != null) {
                        // read viewModel.startText
                        viewModelStartTextField = viewModel.getStartText();
                    }
                    // Re-registering on each pass moves the listener from an old model's field to
                    // the current one. Slot 0 routes notifications back to
                    // onChangeViewModelStartText.
                    updateRegistration(0, viewModelStartTextField);

                    if (viewModelStartTextField != null) {
                        // read viewModel.startText.get()
                        viewModelStartTextGet = viewModelStartTextField.get();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.leftLayoutVisible
                        viewModelLeftLayoutVisibleField = viewModel.getLeftLayoutVisible();
                    }
                    updateRegistration(1, viewModelLeftLayoutVisibleField);

                    // The flag is read and then negated. The negation feeds mboundView5, so
                    // mboundView5 and leftLayout always show opposite states.
                    if (viewModelLeftLayoutVisibleField != null) {
                        // read viewModel.leftLayoutVisible.get()
                        viewModelLeftLayoutVisible = viewModelLeftLayoutVisibleField.get();
                    }


                    // read !viewModel.leftLayoutVisible.get()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelLeftLayoutVisibleGet = !viewModelLeftLayoutVisible;
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.endText
                        viewModelEndTextField = viewModel.getEndText();
                    }
                    updateRegistration(3, viewModelEndTextField);

                    if (viewModelEndTextField != null) {
                        // read viewModel.endText.get()
                        viewModelEndTextGet = viewModelEndTextField.get();
                    }
            }
            // Label and title are read into separate locals and end up on different text views
            // (mboundView7 and mboundView4).
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.label
                        viewModelLabelField = viewModel.getLabel();
                    }
                    updateRegistration(4, viewModelLabelField);

                    if (viewModelLabelField != null) {
                        // read viewModel.label.get()
                        viewModelLabelGet = viewModelLabelField.get();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.rightLayoutVisible
                        viewModelRightLayoutVisibleField = viewModel.getRightLayoutVisible();
                    }
                    updateRegistration(2, viewModelRightLayoutVisibleField);

                    // With no model or no field, the flag stays false, so its negation is true.
                    if (viewModelRightLayoutVisibleField != null) {
                        // read viewModel.rightLayoutVisible.get()
                        viewModelRightLayoutVisibleGet = viewModelRightLayoutVisibleField.get();
                    }


                    // read !viewModel.rightLayoutVisible.get()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelRightLayoutVisibleGet = !viewModelRightLayoutVisibleGet;
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitleField = viewModel.getTitle();
                    }
                    updateRegistration(6, viewModelTitleField);

                    if (viewModelTitleField != null) {
                        // read viewModel.title.get()
                        viewModelTitleGet = viewModelTitleField.get();
                    }
            }
            // With no model, toolbarEnabled stays false and the toolbar is set disabled.
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.toolbarEnabled
                        viewModelToolbarEnabledField = viewModel.getToolbarEnabled();
                    }
                    updateRegistration(5, viewModelToolbarEnabledField);

                    if (viewModelToolbarEnabledField != null) {
                        // read viewModel.toolbarEnabled.get()
                        viewModelToolbarEnabled = viewModelToolbarEnabledField.get();
                    }
            }
        }
        // Example: rightLayoutVisible true shows rightLayout and hides mboundView1. With no model
        // both reads are false, so mboundView1 shows and rightLayout hides.
        if ((dirtyFlags & 0x184L) != 0) {

            BindingAdapters.setVisible(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxViewModelRightLayoutVisibleGet);
            BindingAdapters.setVisible(this.rightLayout, viewModelRightLayoutVisibleGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // Writes run only for blocks whose bits were set, so a title-only change (0x40) leaves
            // the end text untouched.
            TextViewBindingAdapter.setText(this.mboundView3, viewModelEndTextGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView4, viewModelTitleGet);
        }
        // The left pair mirrors the right pair: mboundView5 gets the negated flag and leftLayout
        // gets the raw flag.
        if ((dirtyFlags & 0x182L) != 0) {

            BindingAdapters.setVisible(this.mboundView5, androidxDatabindingViewDataBindingSafeUnboxViewModelLeftLayoutVisibleGet);
            BindingAdapters.setVisible(this.leftLayout, viewModelLeftLayoutVisible);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // startText lands on mboundView6, which is array slot 8.
            TextViewBindingAdapter.setText(this.mboundView6, viewModelStartTextGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView7, viewModelLabelGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            // Visibility and enabled state go through the project's own BindingAdapters, while
            // text goes through the library's TextViewBindingAdapter.
            BindingAdapters.setToolbarEnabled(this.toolbar, viewModelToolbarEnabled);
        }
    }

    @Override
    public void setViewModel(CalendarViewModel ViewModel) {
        // The field is assigned before the bit is set, so the scheduled pass reads the new model.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Tells observers of this binding that the viewModel variable changed. requestRebind then
        // schedules executeBindings, where bit 0x80 is in all seven block masks, so every field is
        // re-read from the new model.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
}
