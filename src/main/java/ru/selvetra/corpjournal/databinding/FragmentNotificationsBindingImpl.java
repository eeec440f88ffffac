/*
 * Keeps a single ProgressBar's visibility in step with NotificationsViewModel.getBusy(). Changes
 * arrive through setViewModel or onFieldChange, which only set bits in mDirtyFlags and ask for a
 * rebind; executeBindings later takes and clears those bits under the lock, reads busy once, and
 * shows or hides the bar. Every read and write of mDirtyFlags sits inside synchronized(this), so a
 * change that arrives while bindings run is kept for the next pass instead of being lost.
 */
package ru.selvetra.corpjournal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.selvetra.corpjournal.BR;
import ru.selvetra.corpjournal.R;

public class FragmentNotificationsBindingImpl extends FragmentNotificationsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array, e.g. R.id.list to slot 4, which the
        // constructor casts to FastRecyclerView; slots 0 and 1 have no id entry and hold the root
        // FrameLayout and the ProgressBar.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.backButton, 2);
        sViewsWithIds.put(R.id.list, 4);
        sViewsWithIds.put(R.id.refresh_layout, 3);
        sViewsWithIds.put(R.id.placeholder, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ProgressBar mboundView1;

    public FragmentNotificationsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentNotificationsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observation slot, slot 0, which setViewModel fills through
        // updateRegistration.
        super(bindingComponent, root, 1
            , (ru.selvetra.corpjournal.ui.custom.ui.NORImageView) bindings[2]
            , (ru.selvetra.corpjournal.ui.custom.ui.FastRecyclerView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Forces a first pass; with no view model yet, busy reads as false and the bar is set
        // INVISIBLE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x4 alone suffices, since 0x4 & 0x7 is nonzero and
                // executeBindings then refreshes the bar.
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
        // Any other id returns false and changes nothing; a value that is not a
        // NotificationsViewModel throws ClassCastException.
        if (104 == variableId) {
            setViewModel((ru.selvetra.corpjournal.ui.notifications.NotificationsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ru.selvetra.corpjournal.ui.notifications.NotificationsViewModel ViewModel) {
        // Moves observation slot 0 to the new model, so its later property changes reach
        // onFieldChange case 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((ru.selvetra.corpjournal.ui.notifications.NotificationsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(ru.selvetra.corpjournal.ui.notifications.NotificationsViewModel ViewModel, int fieldId) {
        // BR._all sets bit 0x1 and field id 10 sets bit 0x2; any other field id returns false and
        // leaves the flags untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 10) {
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
            // Copying then zeroing under the lock means flags set by another thread after this
            // point lead to their own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelBusy = false;
        ru.selvetra.corpjournal.ui.notifications.NotificationsViewModel viewModel = mViewModel;
        int viewModelBusyViewVISIBLEViewINVISIBLE = 0;

        // Mask 0x7 covers bits 0 to 2, so a new model, a busy change or invalidateAll all lead
        // here; e.g. dirtyFlags 0x2 gives 0x2 & 0x7 = 2 and busy is re-read. A null model leaves
        // busy false.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.busy
                    viewModelBusy = viewModel.getBusy();
                }
        if((dirtyFlags & 0x7L) != 0) {
            // Bits 0x10 and 0x8 are set only in the local copy; nothing later in this method reads
            // them.
            if(viewModelBusy) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }


                // read viewModel.busy ? View.VISIBLE : View.INVISIBLE
                viewModelBusyViewVISIBLEViewINVISIBLE = (viewModelBusy) ? View.VISIBLE : View.INVISIBLE;
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView1.setVisibility(viewModelBusyViewVISIBLEViewINVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.busy
        flag 2 (0x4L): invalidate all
        flag 3 (0x8L): viewModel.busy ? View.VISIBLE : View.INVISIBLE
        flag 4 (0x10L): viewModel.busy ? View.VISIBLE : View.INVISIBLE
        flag mapping end*/
}
