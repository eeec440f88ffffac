/*
 * Concrete binding for custom_day with no variables and no observed fields. Construction maps the
 * root and four child views into the holder, and executeBindings only clears the pending flag, so
 * a rebind never changes view content.
 */
package ru.selvetra.corpjournal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.selvetra.corpjournal.R;

public class CustomDayBindingImpl extends CustomDayBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Four child ids map to slots 1 to 4; the root fills slot 0 of the five-slot array that
        // mapBindings builds.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.day, 1);
        sViewsWithIds.put(R.id.timeLayout, 2);
        sViewsWithIds.put(R.id.timeStart, 3);
        sViewsWithIds.put(R.id.timeEnd, 4);
    }

    /**
     * Starts at -1, then the constructor's invalidateAll sets it to 0x1, the only bit this class
     * uses.
     */
    private long mDirtyFlags = -1L;

    public CustomDayBindingImpl(@NonNull DataBindingComponent component, @NonNull View root) {
        this(component, root, mapBindings(component, root, 5, sIncludes, sViewsWithIds));
    }

    private CustomDayBindingImpl(@NonNull DataBindingComponent component, @NonNull View root, Object[] bindings) {
        //noinspection unchecked
        super(component, root, 0
                , (TextView) bindings[1]
                , (FrameLayout) bindings[0]
                , (TextView) bindings[4]
                , (LinearLayout) bindings[2]
                , (TextView) bindings[3]
        );

        // Only the root's tag is cleared; the children were found by id.
        this.parent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and stores nothing; this class has no variable fields.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero observed fields were passed to the base constructor, so there is nothing to react
        // to and no rebind is requested.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole bind, and it makes hasPendingBindings return false.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
