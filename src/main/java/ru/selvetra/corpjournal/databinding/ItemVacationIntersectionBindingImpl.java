/*
 * Concrete data binding for item_vacation_intersection with no variables and no observed fields,
 * so the rebind cycle only has to clear its dirty flags. The constructor collects the views
 * through mapBindings, tags the root with this binding and marks everything dirty; executeBindings
 * then clears that state without writing to any view. hasPendingBindings stays true from
 * construction until the first executeBindings run. mDirtyFlags is read and written only while
 * holding this object's lock.
 */
package ru.selvetra.corpjournal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.selvetra.corpjournal.R;

public class ItemVacationIntersectionBindingImpl extends ItemVacationIntersectionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the fio id to slot 1 of the bindings array; slot 0 holds the tagged wrapper.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fio, 1);
    }
    // all bits set until the first rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemVacationIntersectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 for the wrapper and 1 for fio, matching the casts in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemVacationIntersectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (ConstraintLayout) bindings[0]
            );
        // Clears the tag on the wrapper that mapBindings used to locate it.
        this.wrapper.setTag(null);
        // Stores this binding on the root so that bind on the same view returns this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one dirty bit is used, so resetting to 0x1 marks the whole binding stale
                // before requestRebind schedules executeBindings.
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
        // Nothing is stored and true is returned for any variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields there are no observables, so no field change can need a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole bind step, since no view takes its value from a
            // variable; afterwards hasPendingBindings returns false until invalidateAll runs
            // again.
            mDirtyFlags = 0;
        }
    }
}
