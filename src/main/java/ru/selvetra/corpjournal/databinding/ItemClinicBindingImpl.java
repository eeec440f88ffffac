/*
 * Keeps the three text views of a clinic row in step with a ClinicItemViewModel. setViewModel
 * registers the model in observable slot 0 and sets flag 0x1. A property change arrives in
 * onFieldChange, which maps name, address and franchise to flags 0x2, 0x4 and 0x8. executeBindings
 * takes and clears the flags under the lock, then reads and writes only the properties whose flags
 * are set, so a change to one property refreshes only one view.
 */
package ru.selvetra.corpjournal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ru.selvetra.corpjournal.ui.dms.view.clinics.ClinicItemViewModel;

/**
 * Binds a ClinicItemViewModel to item_clinic: name, address and franchise each go to their own
 * text view and refresh on their own property change.
 *
 * The layout root carries android:tag="layout/item_clinic_0"; the name, address and franchise
 * TextViews carry android:tag="binding_1", "binding_2" and "binding_3".
 */
public class ItemClinicBindingImpl extends ItemClinicBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no id lookups: the three text views are found by their binding_N tags, which
        // place them in slots 1 to 3.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final ViewGroup mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;

    public ItemClinicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root plus the three tagged views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemClinicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the observable field count, that is, slot 0, which updateRegistration uses for
        // the view model.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (ViewGroup) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the texts are written even before a view model arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of each mask 0x13, 0x15 and 0x19, so invalidating rewrites all
                // three views.
                mDirtyFlags = 0x10L;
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
        // Any id other than BR.viewModel returns false, which tells the caller this layout has no
        // such variable.
        if (ru.selvetra.corpjournal.BR.viewModel == variableId) {
            setViewModel((ClinicItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ClinicItemViewModel ViewModel) {
        // Moves the listener in slot 0 from any previous model to the new one before the field is
        // replaced. A null model just removes the listener.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x1 alone refreshes all three views, because it is part of every mask.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of the binding itself that its viewModel property changed.
        notifyPropertyChanged(ru.selvetra.corpjournal.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable. Other slots return false, which requests no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((ClinicItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(ClinicItemViewModel ViewModel, int fieldId) {
        // BR._all means the whole model changed, so the broad flag 0x1 is set, and it covers all
        // three views.
        if (fieldId == ru.selvetra.corpjournal.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == ru.selvetra.corpjournal.BR.name) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == ru.selvetra.corpjournal.BR.address) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == ru.selvetra.corpjournal.BR.franchise) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // Unknown property ids return false and leave the flags alone.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed in one locked step, so a change that arrives during
            // this pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ClinicItemViewModel viewModel = mViewModel;
        String viewModelName = null;
        String viewModelAddress = null;
        String viewModelFranchise = null;

        // 0x1f covers all five flags; the reads below run only when some flag is set.
        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x13 means the model, its name or an invalidation. For example, a name change sets
            // only 0x2: 0x2 & 0x13 is nonzero, while 0x2 & 0x15 and 0x2 & 0x19 are zero, so only
            // the name is read and only mboundView1 is rewritten.
            if ((dirtyFlags & 0x13L) != 0) {
                // With a null model the strings stay null, and the setText calls below receive
                // null.
                if (viewModel != null) {
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                }
            }
            if ((dirtyFlags & 0x15L) != 0) {
                if (viewModel != null) {
                    // read viewModel.address
                    viewModelAddress = viewModel.getAddress();
                }
            }
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    // read viewModel.franchise
                    viewModelFranchise = viewModel.getFranchise();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x13L) != 0) {
            // Each write uses the same mask as its read, so a view is set only from a string that
            // was fetched in this pass.
            TextViewBindingAdapter.setText(this.mboundView1, viewModelName);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, viewModelAddress);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, viewModelFranchise);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.name
        flag 2 (0x4L): viewModel.address
        flag 3 (0x8L): viewModel.franchise
        flag 4 (0x10L): null
    flag mapping end*/
}
