/*
 * Binds a clinics screen layout to a ClinicsViewModel and pushes three LiveData values into views:
 * the selected city and the plan info go into two text views, and the error visibility goes to a
 * not-found image and text. Observers on each LiveData, and calls to setViewModel or
 * invalidateAll, set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the lock and refreshes only the views whose bits are set. The
 * constructor ends with invalidateAll, so the first pass binds every view.
 */
package ru.selvetra.corpjournal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.selvetra.corpjournal.R;

public class ActivityClinicsBindingImpl extends ActivityClinicsBinding {

    /**
     * Null because the layout includes no other binding layouts, so mapBindings has no included
     * layouts to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Puts views that have ids but no binding expression into fixed slots 5 to 8 of the
        // bindings array; slots 0 to 4 hold the root and the four views that carry expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.searchLayout, 5);
        sViewsWithIds.put(R.id.refresh_layout, 6);
        sViewsWithIds.put(R.id.fastRecycler, 7);
        sViewsWithIds.put(R.id.descriptionButton, 8);
    }

    public ActivityClinicsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 is the size of the bindings array, one slot for each view indexed 0 to 8 in the
        // private constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityClinicsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The 3 is the number of observed local fields, matching LiveData slots 0 to 2 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (ru.selvetra.corpjournal.ui.custom.text.Title) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (ru.selvetra.corpjournal.ui.custom.ui.NORImageView) bindings[3]
            , (ru.selvetra.corpjournal.ui.custom.text.BoldRobotoTextView) bindings[4]
            , (ru.selvetra.corpjournal.ui.custom.ui.FastRecyclerView) bindings[7]
            , (ru.selvetra.corpjournal.ui.custom.text.ThinRobotoTextView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            );
        // Clears the binding tags that mapBindings relied on to find these views, so their tags
        // are free again after mapping.
        this.cityName.setTag(null);
        this.container.setTag(null);
        this.dmsClinicsNotFoundImage.setTag(null);
        this.dmsClinicsNotFoundText.setTag(null);
        this.planInfo.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 is the flag-4 bit, which every mask in
                // executeBindings includes, so all three view groups are refreshed on the next
                // pass.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than the view model's, telling the caller the variable
        // does not belong to this layout.
        boolean variableSet = true;
        // 104 is the id of the "viewModel" variable
        if (104 == variableId) {
            setViewModel((ru.selvetra.corpjournal.ui.dms.view.clinics.ClinicsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.selvetra.corpjournal.ui.dms.view.clinics.ClinicsViewModel ViewModel) {
        // The new view model's LiveData are not registered here; executeBindings re-reads them and
        // moves the observers over, because the 0x8 bit is in all three of its masks.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, and each slot sets its own
        // dirty bit; a true result signals a change that needs a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectedCity((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelErrorVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelPlanInfo((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelectedCity(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSelectedCity, int fieldId) {
        // LiveData observers report with field id 0, so only that id marks the city as dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelErrorVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPlanInfo(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPlanInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under the lock means a change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPlanInfoGet = null;
        int viewModelErrorVisibilityGetValueUnboxed = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPlanInfo = null;
        java.lang.Integer viewModelErrorVisibilityGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSelectedCity = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelErrorVisibility = null;
        java.lang.String viewModelSelectedCityGet = null;
        ru.selvetra.corpjournal.ui.dms.view.clinics.ClinicsViewModel viewModel = mViewModel;

        // 0x1f is the union of all five bits; when none is set, no value is read.
        if ((dirtyFlags & 0x1fL) != 0) {

                // 0x19 combines flag 4, the view model bit 0x8 and the city bit 0x1, so a new view
                // model or a full invalidate also refreshes the city. For example, if only
                // planInfo changed, the flags are 0x4, 0x4 & 0x19 is 0, and the city text is left
                // as it is.
                if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectedCity
                        viewModelSelectedCity = viewModel.getSelectedCity();
                    }
                        // Runs even when viewModel is null; a null LiveData drops the observer in
                        // slot 0, and the city text is then set to null.
                        updateLiveDataRegistration(0, viewModelSelectedCity);

                    if (viewModelSelectedCity != null) {
                        // read viewModel.selectedCity.getValue()
                        viewModelSelectedCityGet = viewModelSelectedCity.getValue();
                    }
                }
                // 0x1a selects flag 4, 0x8 and the error visibility bit 0x2. When the view model
                // or its value is null, safeUnbox turns the missing Integer into 0, which is
                // View.VISIBLE, so the not-found views are shown.
                if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.errorVisibility
                        viewModelErrorVisibility = viewModel.getErrorVisibility();
                    }
                        updateLiveDataRegistration(1, viewModelErrorVisibility);

                    if (viewModelErrorVisibility != null) {
                        // read viewModel.errorVisibility.getValue()
                        viewModelErrorVisibilityGetValue = viewModelErrorVisibility.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.errorVisibility.getValue())
                    viewModelErrorVisibilityGetValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelErrorVisibilityGetValue);
                }
                // 0x1c selects flag 4, 0x8 and the plan info bit 0x4.
                if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.planInfo
                        viewModelPlanInfo = viewModel.getPlanInfo();
                    }
                        updateLiveDataRegistration(2, viewModelPlanInfo);

                    if (viewModelPlanInfo != null) {
                        // read viewModel.planInfo.getValue()
                        viewModelPlanInfoGet = viewModelPlanInfo.getValue();
                    }
                }
        }
        // The writes use the same masks as the reads above, so a view is touched only when its
        // value was just read.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cityName, viewModelSelectedCityGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // One value drives both not-found views, so this binding shows or hides them together.
            this.dmsClinicsNotFoundImage.setVisibility(viewModelErrorVisibilityGetValueUnboxed);
            this.dmsClinicsNotFoundText.setVisibility(viewModelErrorVisibilityGetValueUnboxed);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.planInfo, viewModelPlanInfoGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.selectedCity
        flag 1 (0x2L): viewModel.errorVisibility
        flag 2 (0x4L): viewModel.planInfo
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
