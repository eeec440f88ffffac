/*
 * Keeps the progress bar's visibility in step with the view model's busy value for the
 * posts_fragment layout. setViewModel registers the model as local field 0, so its change
 * notifications reach onFieldChange, which sets bits in mDirtyFlags. requestRebind then leads to
 * executeBindings, which reads and clears the flags under the object's lock and applies the
 * result. The constructor calls invalidateAll, so a first pass runs before any model is set and
 * leaves the bar invisible.
 */
package ru.selvetra.corpjournal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.selvetra.corpjournal.BR;
import ru.selvetra.corpjournal.R;

public class PostsFragmentBindingImpl extends PostsFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of refresh_layout, list and placeholder to slots 2, 3 and 4 of the array
        // that mapBindings fills. Slots 0 and 1 hold the root FrameLayout and the ProgressBar,
        // which are bound without these ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh_layout, 2);
        sViewsWithIds.put(R.id.list, 3);
        sViewsWithIds.put(R.id.placeholder, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ProgressBar mboundView1;

    public PostsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of that array, one slot per bound view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PostsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 matches the single observable this binding registers, the view model at local field 0.
        super(bindingComponent, root, 1
            , (ru.selvetra.corpjournal.ui.custom.ui.FastRecyclerView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag once the view has been mapped; the root gets the binding's own tag from
        // setRootTag below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags rather than ORing into them. 0x4 falls inside the 0x7 mask,
                // so the next executeBindings recomputes visibility.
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
            setViewModel((ru.selvetra.corpjournal.ui.posts.PostsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ru.selvetra.corpjournal.ui.posts.PostsViewModel ViewModel) {
        // Switches observation to the new model, so notifications from an earlier model no longer
        // mark this binding dirty.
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
                return onChangeViewModel((ru.selvetra.corpjournal.ui.posts.PostsViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * A busy change (case 10, flag 0x2 in the mapping) or a whole-object change (BR._all) sets a
     * bit inside the 0x7 mask and returns true. Any other field id returns false and schedules
     * nothing.
     */
    private boolean onChangeViewModel(ru.selvetra.corpjournal.ui.posts.PostsViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 10: {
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
            // Copying and zeroing the flags under the lock means a change that arrives mid-pass
            // sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.selvetra.corpjournal.ui.posts.PostsViewModel viewModel = mViewModel;
        boolean viewModelBusy = false;
        int viewModelBusyViewVISIBLEViewINVISIBLE = 0;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.busy
                    viewModelBusy = viewModel.getBusy();
                }
            if ((dirtyFlags & 0x7L) != 0) {
                if (viewModelBusy) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // viewModel.busy ? View.VISIBLE : View.INVISIBLE
                viewModelBusyViewVISIBLEViewINVISIBLE = ((viewModelBusy) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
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
        flag 2 (0x4L): null
        flag 3 (0x8L): !viewModel.busy
        flag 4 (0x10L): viewModel.busy
    flag mapping end*/
}
