/*
 * Wires the camera and gallery text views of the file-source sheet to click handlers on a
 * PhotoDialog. Setting the model marks flag 0 and requests a rebind. executeBindings then points
 * two reusable listener objects at the model and installs them, so a click calls the model's
 * camera or gallery method with the clicked view. The model is not registered as an observable, so
 * only setViewModel or invalidateAll starts a new pass.
 */
package ru.selvetra.corpjournal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class SelectFileSourceSheetBindingImpl extends SelectFileSourceSheetBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No view needs an id-only lookup, so only the tagged views are mapped.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // variables
    @Nullable
    private SelectFileSourceSheetBindingImpl.OnClickListenerImpl mViewModelGalleryAndroidViewViewOnClickListener;
    @Nullable
    private SelectFileSourceSheetBindingImpl.OnClickListenerImpl1 mViewModelCameraAndroidViewViewOnClickListener;

    /**
     * All bits are set at creation, so hasPendingBindings is true before the constructor's
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public SelectFileSourceSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root layout, 1 is the camera view, and 2 is the gallery view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SelectFileSourceSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots are reserved, which matches setViewModel registering nothing.
        super(bindingComponent, root, 0
            , (ru.dranerex.auth.text.RobotoTextView) bindings[1]
            , (ru.dranerex.auth.text.RobotoTextView) bindings[2]
            );
        this.fileSourceCamera.setTag(null);
        this.fileSourceGallery.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies outside flag 0 but inside the 0x3 mask of executeBindings, so a full
                // invalidate reinstalls both listeners.
                mDirtyFlags = 0x2L;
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

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 104: viewModel
        if (104 == variableId) {
            setViewModel((ru.selvetra.corpjournal.utils.PhotoDialog) variable);
        }
        else {
            // Any id other than the viewModel one returns false, which tells the caller the
            // variable does not belong to this layout.
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable ru.selvetra.corpjournal.utils.PhotoDialog ViewModel) {
        // Unlike an observed model, nothing is registered here, so later changes inside the
        // PhotoDialog cause no rebind.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable is ever registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SelectFileSourceSheetBindingImpl.OnClickListenerImpl viewModelGalleryAndroidViewViewOnClickListener = null;
        SelectFileSourceSheetBindingImpl.OnClickListenerImpl1 viewModelCameraAndroidViewViewOnClickListener = null;
        ru.selvetra.corpjournal.utils.PhotoDialog viewModel = mViewModel;

        // Example: after setViewModel the mask is 0x1, and 0x1 & 0x3 = 1, so the listeners are
        // rebuilt; with a null model both locals stay null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel::gallery
                    viewModelGalleryAndroidViewViewOnClickListener = ((mViewModelGalleryAndroidViewViewOnClickListener == null) ? (mViewModelGalleryAndroidViewViewOnClickListener = new SelectFileSourceSheetBindingImpl.OnClickListenerImpl()) : mViewModelGalleryAndroidViewViewOnClickListener).setValue(viewModel);
                    // read viewModel::camera
                    viewModelCameraAndroidViewViewOnClickListener = ((mViewModelCameraAndroidViewViewOnClickListener == null) ? (mViewModelCameraAndroidViewViewOnClickListener = new SelectFileSourceSheetBindingImpl.OnClickListenerImpl1()) : mViewModelCameraAndroidViewViewOnClickListener).setValue(viewModel);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null model both views get null listeners, which removes any earlier click
            // handling.
            this.fileSourceCamera.setOnClickListener(viewModelCameraAndroidViewViewOnClickListener);
            this.fileSourceGallery.setOnClickListener(viewModelGalleryAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private ru.selvetra.corpjournal.utils.PhotoDialog value;
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null here, because setValue returns null for a null model and so this
            // listener is only installed when a model is set.
            this.value.gallery(arg0);
        }
        public SelectFileSourceSheetBindingImpl.OnClickListenerImpl setValue(ru.selvetra.corpjournal.utils.PhotoDialog value) {
            this.value = value;
            // Returning null for a null model lets the caller install no listener at all.
            return value == null ? null : this;
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private ru.selvetra.corpjournal.utils.PhotoDialog value;
        @Override
        public void onClick(android.view.View arg0) {
            // Follows the same pattern as the gallery listener but forwards to the camera method.
            this.value.camera(arg0);
        }
        public SelectFileSourceSheetBindingImpl.OnClickListenerImpl1 setValue(ru.selvetra.corpjournal.utils.PhotoDialog value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
      flag mapping end*/
}
