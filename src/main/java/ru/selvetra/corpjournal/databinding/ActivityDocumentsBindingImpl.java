/*
 * Binds the documents screen's title text to DocumentsViewModel.getTitle. setViewModel registers
 * the view model as an observable in slot 0, so its property-change callbacks reach onFieldChange,
 * which sets a dirty bit and leads to a rebind. executeBindings takes and clears the bits. When
 * any of the three bits is set, it reads the title again and writes it to the title view.
 */
package ru.selvetra.corpjournal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.selvetra.corpjournal.R;

public class ActivityDocumentsBindingImpl extends ActivityDocumentsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the back button needs an id slot. The title is found through its binding tag in
        // slot 1, and the root sits in slot 0.
        sViewsWithIds.put(R.id.back_button, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityDocumentsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityDocumentsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // One local field slot, filled with the view model by updateRegistration in setViewModel.
        super(bindingComponent, root, 1
            , (ru.selvetra.corpjournal.ui.custom.ui.NORImageView) bindings[2]
            , (ru.selvetra.corpjournal.ui.custom.text.Title) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tag so the title view's tag is free after mapping.
        this.title.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is flag 2, which the 0x7 mask in executeBindings includes, so the first pass
                // writes the title.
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
        // 104 is the id of the "viewModel" variable
        if (104 == variableId) {
            setViewModel((ru.selvetra.corpjournal.ui.hrdocuments.viewmodel.DocumentsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.selvetra.corpjournal.ui.hrdocuments.viewmodel.DocumentsViewModel ViewModel) {
        // Registering first moves the observer from any previous view model to this one; a null
        // argument only removes it.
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
                return onChangeViewModel((ru.selvetra.corpjournal.ui.hrdocuments.viewmodel.DocumentsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(ru.selvetra.corpjournal.ui.hrdocuments.viewmodel.DocumentsViewModel ViewModel, int fieldId) {
        // Field id 0 reports that any property may have changed, so it sets the same bit as a new
        // view model.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // 95 is the id of the "title" property
        else if (fieldId == 95) {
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
        // Taking and zeroing the flags under the lock keeps any change that arrives during the
        // pass for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitle = null;
        ru.selvetra.corpjournal.ui.hrdocuments.viewmodel.DocumentsViewModel viewModel = mViewModel;

        // Every bit is in 0x7, so any change (a new view model, a title change or an invalidate)
        // re-reads the title. For example, a title change sets 0x2, and 0x2 & 0x7 is non-zero.
        // With a null view model the title text becomes null.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x7L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getTitle()
                        viewModelTitle = viewModel.getTitle();
                    }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.title
        flag 2 (0x4L): null
    flag mapping end*/
}
