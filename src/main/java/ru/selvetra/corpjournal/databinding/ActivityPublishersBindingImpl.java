/*
 * Concrete publishers binding that keeps the exit-search button's click handler and the progress
 * bar's visibility in step with a PublishersViewModel. setViewModel and the model's change
 * callbacks set bits in mDirtyFlags and request a rebind. executeBindings then takes and clears
 * those bits and updates only the views whose inputs changed. Bit 0x1 marks a new model or an
 * all-properties change, 0x2 a busy change and 0x4 a full invalidation. After construction, every
 * access to mDirtyFlags is synchronized on this instance.
 */
package ru.selvetra.corpjournal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ru.selvetra.corpjournal.R;
import ru.selvetra.corpjournal.ui.custom.text.SearchEditText;
import ru.selvetra.corpjournal.ui.custom.ui.FastRecyclerView;
import ru.selvetra.corpjournal.ui.custom.ui.NORImageView;
import ru.selvetra.corpjournal.ui.publishers.PublishersViewModel;

public class ActivityPublishersBindingImpl extends ActivityPublishersBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 8 are found by id. Slots 1 and 2, the exit-search button and the progress
        // bar, are not listed because mapBindings finds them through their binding tags, and slot
        // 0 is the root.
        sViewsWithIds.put(R.id.back_button, 3);
        sViewsWithIds.put(R.id.searchLayout, 4);
        sViewsWithIds.put(R.id.searchView, 5);
        sViewsWithIds.put(R.id.refresh_layout, 6);
        sViewsWithIds.put(R.id.list, 7);
        sViewsWithIds.put(R.id.placeholder, 8);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    // listeners
    @Nullable
    private OnClickListenerImpl mViewModelStopSearchAndroidViewViewOnClickListener;

    public ActivityPublishersBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, indices 0 through 8, matching the highest index used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityPublishersBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 is the view model, registered in setViewModel through
        // updateRegistration(0, ...).
        super(bindingComponent, root, 1
            , (NORImageView) bindings[3]
            , (NORImageView) bindings[1]
            , (FastRecyclerView) bindings[7]
            , (LinearLayout) bindings[8]
            , (ProgressBar) bindings[2]
            , (SwipeRefreshLayout) bindings[6]
            , (LinearLayout) bindings[4]
            , (SearchEditText) bindings[5]
            );
        // These views carried tags used only to locate them during mapping, so the tags are
        // cleared once the views are captured.
        this.btnExitSearch.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        // Sets bit 0x4 so the first executeBindings pass applies every binding, even before a
        // model is set.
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
        // 104: viewModel variable id
        if (104 == variableId) {
            setViewModel((PublishersViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable PublishersViewModel ViewModel) {
        // Drops the listener on the previous model and listens to the new one in slot 0, so busy
        // changes on a replaced model no longer trigger rebinds.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells this binding's own observers that its viewModel property changed.
        notifyPropertyChanged(104);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((PublishersViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(PublishersViewModel ViewModel, int fieldId) {
        // Field id 0 means the model reported that all of its properties changed, so it is treated
        // like a new model: bit 0x1 refreshes both the listener and the visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // 10: busy property id
        else if (fieldId == 10) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // Any other property id is ignored and reports false, so no rebind is requested for it.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing under the lock means a change reported while views are
            // being updated sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelBusyViewVISIBLEViewINVISIBLE = 0;
        boolean viewModelBusy = false;
        PublishersViewModel viewModel = mViewModel;
        View.OnClickListener viewModelStopSearchAndroidViewViewOnClickListener = null;

        // Mask 0x7 covers all three bits. For example, a busy change alone gives dirtyFlags 0x2:
        // 0x2 & 0x7 is nonzero, so busy is re-read and the visibility is updated, while 0x2 & 0x5
        // is zero, so the click listener stays as it is.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.busy
                    viewModelBusy = viewModel.getBusy();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelBusy) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read viewModel.busy ? View.VISIBLE : View.INVISIBLE
                viewModelBusyViewVISIBLEViewINVISIBLE = ((viewModelBusy) ? (View.VISIBLE) : (View.INVISIBLE));
        }
        // The listener depends only on which model is bound, so only a new model (0x1) or a full
        // invalidation (0x4) rebuilds it.
        if ((dirtyFlags & 0x5L) != 0) {

                // With a null model the listener stays null, so the setOnClickListener call below
                // removes the exit-search button's click handler.
                if (viewModel != null) {
                    // read viewModel::stopSearch
                    viewModelStopSearchAndroidViewViewOnClickListener = (((mViewModelStopSearchAndroidViewViewOnClickListener == null) ? (mViewModelStopSearchAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelStopSearchAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }

        if ((dirtyFlags & 0x5L) != 0) {

            this.btnExitSearch.setOnClickListener(viewModelStopSearchAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // INVISIBLE keeps the bar's layout space, unlike GONE; with no model, busy stays false
            // and the bar is hidden.
            this.progressBar.setVisibility(viewModelBusyViewVISIBLEViewINVISIBLE);
        }
    }
    /**
     * Forwards clicks to stopSearch on the stored model; setValue returns null for a null model,
     * so a caller can install no listener directly from its result.
     */
    public static class OnClickListenerImpl implements View.OnClickListener{
        private PublishersViewModel value;
        public OnClickListenerImpl setValue(PublishersViewModel value) {
            this.value = value;
            return value == null ? null : this;}
        @Override
        public void onClick(View arg0) {
            value.stopSearch(arg0); 
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
