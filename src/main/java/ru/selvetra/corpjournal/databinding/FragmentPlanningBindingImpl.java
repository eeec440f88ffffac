/*
 * Binds fragment_planning to a TimetableViewModel and owns a nested binding for the included
 * bottom_sheet_timetable_planning layout. setViewModel and onFieldChange record changes as bits in
 * mDirtyFlags; executeBindings takes and clears those bits, reads getProgress() and hands it to
 * BindingAdapters.showHide for the progress bar, then runs the nested binding's pending work.
 * invalidateAll, hasPendingBindings and setLifecycleOwner are each forwarded to the nested binding
 * too, so the screen and its included sheet stay in step.
 */
package ru.selvetra.corpjournal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.selvetra.corpjournal.BR;
import ru.selvetra.corpjournal.R;
import ru.selvetra.corpjournal.ui.hrtimetable.BindingAdapters;

public class FragmentPlanningBindingImpl extends FragmentPlanningBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 18 matches the bindings array size; setIncludes(0, ...) says the view in slot 0, the
        // CoordinatorLayout, contains one include of bottom_sheet_timetable_planning whose binding
        // is stored in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, 
            new String[] {"bottom_sheet_timetable_planning"},
            new int[] {2},
            new int[] {R.layout.bottom_sheet_timetable_planning});
        sViewsWithIds = new SparseIntArray();
        // Id entries start at slot 3 because slots 0 to 2 are the coordinator, the ProgressBar and
        // the included sheet's binding.
        sViewsWithIds.put(R.id.backButton, 3);
        sViewsWithIds.put(R.id.select, 4);
        sViewsWithIds.put(R.id.calendar, 5);
        sViewsWithIds.put(R.id.info, 6);
        sViewsWithIds.put(R.id.monday, 7);
        sViewsWithIds.put(R.id.tuesday, 8);
        sViewsWithIds.put(R.id.wednesday, 9);
        sViewsWithIds.put(R.id.thursday, 10);
        sViewsWithIds.put(R.id.friday, 11);
        sViewsWithIds.put(R.id.saturday, 12);
        sViewsWithIds.put(R.id.sunday, 13);
        sViewsWithIds.put(R.id.scroll, 14);
        sViewsWithIds.put(R.id.layout, 15);
        sViewsWithIds.put(R.id.cal, 16);
        sViewsWithIds.put(R.id.bottomPlace, 17);
    }
    // views
    @NonNull
    private final ru.selvetra.corpjournal.databinding.BottomSheetTimetablePlanningBinding mboundView0;

    public FragmentPlanningBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentPlanningBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observation slot for the view model; the included binding is tied in through
        // setContainedBinding instead.
        super(bindingComponent, root, 1
            , (ru.selvetra.corpjournal.ui.custom.ui.NORImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[16]
            , (ru.selvetra.corpjournal.ui.custom.ui.NORImageView) bindings[5]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.TextView) bindings[11]
            , (ru.selvetra.corpjournal.ui.custom.ui.NORImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (androidx.core.widget.NestedScrollView) bindings[14]
            , (ru.selvetra.corpjournal.ui.custom.ui.NORImageView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.coordinator.setTag(null);
        this.mboundView0 = (ru.selvetra.corpjournal.databinding.BottomSheetTimetablePlanningBinding) bindings[2];
        // Links the included binding to this one; the cast above holds because setIncludes put a
        // binding in slot 2.
        setContainedBinding(this.mboundView0);
        this.progress.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 makes the next pass refresh the progress bar, and the nested binding is
                // invalidated as well so its views also rebind.
                mDirtyFlags = 0x4L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included sheet counts as pending for the whole screen.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 104 is accepted; any other id returns false and changes nothing.
        if (104 == variableId) {
            setViewModel((ru.selvetra.corpjournal.ui.hrtimetable.viewmodel.TimetableViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ru.selvetra.corpjournal.ui.hrtimetable.viewmodel.TimetableViewModel ViewModel) {
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the included binding so both follow one lifecycle.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((ru.selvetra.corpjournal.ui.hrtimetable.viewmodel.TimetableViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(ru.selvetra.corpjournal.ui.hrtimetable.viewmodel.TimetableViewModel ViewModel, int fieldId) {
        // BR._all sets 0x1 and field id 75 sets 0x2; any other field id returns false without
        // touching the flags.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 75) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // getProgress() yields a Boolean that may be null; safeUnbox turns null into false, so a
        // missing model or an unset progress both pass false to showHide.
        java.lang.Boolean viewModelProgress = null;
        ru.selvetra.corpjournal.ui.hrtimetable.viewmodel.TimetableViewModel viewModel = mViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelProgress = false;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.progress
                    viewModelProgress = viewModel.getProgress();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.progress)
                androidxDatabindingViewDataBindingSafeUnboxViewModelProgress = androidx.databinding.ViewDataBinding.safeUnbox(viewModelProgress);
        }
        // Runs only when bit 0x1, 0x2 or 0x4 was set; e.g. a progress-only change (0x2) gives 0x2
        // & 0x7 = 2 and showHide is called again.
        if ((dirtyFlags & 0x7L) != 0) {

            BindingAdapters.showHide(this.progress, androidxDatabindingViewDataBindingSafeUnboxViewModelProgress);
        }
        // Runs on every pass, even when none of this binding's bits were dirty, so pending changes
        // in the sheet are applied in the same pass.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.progress
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
