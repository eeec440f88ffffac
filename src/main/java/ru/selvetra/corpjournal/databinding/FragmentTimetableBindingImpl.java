/*
 * Keeps the planning icon's visibility in step with the view model's hasContract flag.
 * setViewModel registers the model as observed field 0. onFieldChange turns the model's
 * notifications into dirty bits: 0x1 for a new or wholly changed model and 0x2 for hasContract,
 * while invalidateAll sets 0x4. requestRebind schedules executeBindings. That method takes the
 * bits and clears them under the lock, reads hasContract once, and shows or hides planning. Views
 * are looked up once, at construction, through the id table.
 */
package ru.selvetra.corpjournal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import ru.selvetra.corpjournal.R;
import ru.selvetra.corpjournal.ui.custom.text.ThinRobotoTextView;
import ru.selvetra.corpjournal.ui.custom.ui.NORImageView;
import ru.selvetra.corpjournal.ui.hrtimetable.viewmodel.TimetableViewModel;

public class FragmentTimetableBindingImpl extends FragmentTimetableBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids fill slots 2 to 7. planning takes slot 1, which has no entry in this table.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back_button, 2);
        sViewsWithIds.put(R.id.info, 3);
        sViewsWithIds.put(R.id.left_arrow, 4);
        sViewsWithIds.put(R.id.date, 5);
        sViewsWithIds.put(R.id.right_arrow, 6);
        sViewsWithIds.put(R.id.viewPager2, 7);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentTimetableBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 slots cover indices 0 to 7, which the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentTimetableBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves index 0 for the single observable, the view model.
        super(bindingComponent, root, 1
            , (NORImageView) bindings[2]
            , (ThinRobotoTextView) bindings[5]
            , (NORImageView) bindings[3]
            , (ImageView) bindings[4]
            , (NORImageView) bindings[1]
            , (ImageView) bindings[6]
            , (ViewPager) bindings[7]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root in slot 0 and planning both have their tags cleared after mapping.
        this.mboundView0.setTag(null);
        this.planning.setTag(null);
        setRootTag(root);
        // Sets only bit 0x4. The mask 0x7 in executeBindings includes it, so the first pass
        // recomputes planning.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 104: binding id of viewModel
        if (104 == variableId) {
            setViewModel((TimetableViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TimetableViewModel ViewModel) {
        // Registration moves the property listener at index 0 to the new model before the field is
        // replaced.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that viewModel changed, then schedules a rebind.
        notifyPropertyChanged(104);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Index 0 is the only registered field.
                return onChangeViewModel((TimetableViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Returns true only for a whole-object change (0) or a hasContract change (38). That marks the
     * binding dirty. Other property ids return false, because nothing here reads them.
     */
    private boolean onChangeViewModel(TimetableViewModel ViewModel, int fieldId) {
        // 0: whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // 38: binding id of hasContract
        else if (fieldId == 38) {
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
            // The bits are copied and zeroed under the lock, so a change that arrives during this
            // pass sets fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelHasContract = false;
        int planningAndroidVisibilityVisibleInvisible = 0;
        TimetableViewModel viewModel = mViewModel;

        // The mask 0x7 covers all three bits. For example, a hasContract-only change gives 0x2,
        // and 0x2 & 0x7 = 2, so the branch runs.
        if ((dirtyFlags & 0x7L) != 0) {
                // A null model leaves hasContract false, so planning ends up invisible.
                if (viewModel != null) {
                    viewModelHasContract = viewModel.getHasContract();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelHasContract) {
                        // Bits 0x10 and 0x8 only record which branch was taken; nothing later in
                        // this method reads them.
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        if (viewModelHasContract) {
            planningAndroidVisibilityVisibleInvisible = View.VISIBLE;
        } else {
            // INVISIBLE keeps the icon's space in the layout, so neighbouring views do not move.
            planningAndroidVisibilityVisibleInvisible = View.INVISIBLE;
        }
        }
        // Same mask as the computation above, so the visibility is applied exactly when it was
        // recomputed.
        if ((dirtyFlags & 0x7L) != 0) {
            this.planning.setVisibility(planningAndroidVisibilityVisibleInvisible);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
