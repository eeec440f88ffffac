/*
 * Shows or removes the progress bar for progress_item according to the model's showProgress value.
 * setViewModel registers the model as local field 0, so its notifications reach onFieldChange,
 * which sets dirty bits. executeBindings then takes and clears those bits under the lock and sets
 * the bar's visibility. invalidateAll in the constructor forces a first pass, so with no model the
 * bar starts out GONE.
 */
package ru.selvetra.corpjournal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.selvetra.corpjournal.BR;

public class ProgressItemBindingImpl extends ProgressItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both tables are null because the layout's only bound view is its root, so mapBindings
        // needs a single slot.
        sViewsWithIds = null;
    }

    public ProgressItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ProgressItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is the root itself, so progressBar is both the root view and the bound
        // widget.
        super(bindingComponent, root, 1
            , (android.widget.ProgressBar) bindings[0]
            );
        this.progressBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside the 0x7 mask checked in executeBindings, so the pending pass
                // always recomputes visibility.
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
        if (104 == variableId) {
            setViewModel((ru.selvetra.corpjournal.utils.IProgressViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ru.selvetra.corpjournal.utils.IProgressViewModel ViewModel) {
        // Registering under local field 0 routes the model's change notifications to case 0 of
        // onFieldChange and drops any earlier model.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 104 is the same variable id that setVariable accepts, so observers of this binding learn
        // that the view model was replaced.
        notifyPropertyChanged(104);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((ru.selvetra.corpjournal.utils.IProgressViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(ru.selvetra.corpjournal.utils.IProgressViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // A showProgress change (case 88, flag 0x2 in the mapping) or a whole-object change
            // (BR._all) schedules a rebind. Other ids are ignored and return false.
            case 88: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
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
        ru.selvetra.corpjournal.utils.IProgressViewModel viewModel = mViewModel;
        boolean viewModelShowProgress = false;
        int viewModelShowProgressViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.showProgress
                    viewModelShowProgress = viewModel.getShowProgress();
                }
            if ((dirtyFlags & 0x7L) != 0) {
                if (viewModelShowProgress) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // viewModel.showProgress ? View.VISIBLE : View.GONE
                viewModelShowProgressViewVISIBLEViewGONE = ((viewModelShowProgress) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.progressBar.setVisibility(viewModelShowProgressViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.showProgress
        flag 2 (0x4L): null
        flag 3 (0x8L): !viewModel.showProgress
        flag 4 (0x10L): viewModel.showProgress
    flag mapping end*/
}
