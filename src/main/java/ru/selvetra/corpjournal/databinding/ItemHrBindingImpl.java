/*
 * Maps the item_hr views without binding any data. There are no variables or observed fields, so
 * setVariable, onFieldChange and executeBindings store or update nothing. A single dirty bit, set
 * by invalidateAll and cleared by executeBindings, is the only state, and hasPendingBindings
 * reports it.
 */
package ru.selvetra.corpjournal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.selvetra.corpjournal.R;

public class ItemHrBindingImpl extends ItemHrBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // hr_image and hr_title are id-only views in slots 1 and 2; slot 0 is the root parent
        // layout.
        sViewsWithIds.put(R.id.hr_image, 1);
        sViewsWithIds.put(R.id.hr_title, 2);
    }

    public ItemHrBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the size of the bindings array, covering slots 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemHrBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ru.selvetra.corpjournal.ui.custom.ui.NORImageView) bindings[1]
            , (ru.selvetra.corpjournal.ui.custom.text.ThinRobotoTextView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Only the parent's tag is reset, because the image and title are located through
        // sViewsWithIds.
        this.parent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            // Every variable id is reported as accepted, yet nothing is stored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole bind and ends the pending state from invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
}
