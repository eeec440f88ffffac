/*
 * Builds the review screen binding from an inflated fragment_dms_check tree. mapBindings fills
 * eleven slots, with the root at 0 and ten views at the slots in sViewsWithIds, and the private
 * constructor casts each slot into its superclass field. There are no variables or observables, so
 * a binding pass only clears the dirty flags, which are read and written under the object's lock.
 */
package ru.selvetra.corpjournal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.selvetra.corpjournal.R;
import ru.selvetra.corpjournal.ui.custom.text.RobotoEditText;
import ru.selvetra.corpjournal.ui.custom.text.RobotoTextView;

/**
 * Binds fragment_dms_check. All views are found by id; the fragment fills them itself.
 *
 * The layout root carries android:tag="layout/fragment_dms_check_0"; the other views are found by the ids in
 * sViewsWithIds.
 */
public class FragmentDmsCheckBindingImpl extends FragmentDmsCheckBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are bindings slots 1 to 10, since slot 0 is kept for the
        // root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.backBtn, 1);
        sViewsWithIds.put(R.id.phone, 2);
        sViewsWithIds.put(R.id.email, 3);
        sViewsWithIds.put(R.id.firstName, 4);
        sViewsWithIds.put(R.id.lastName, 5);
        sViewsWithIds.put(R.id.city, 6);
        sViewsWithIds.put(R.id.plan, 7);
        sViewsWithIds.put(R.id.price, 8);
        sViewsWithIds.put(R.id.photosContainer, 9);
        sViewsWithIds.put(R.id.nextBtn, 10);
    }
    @NonNull
    private final ViewGroup mboundView0;

    public FragmentDmsCheckBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root at 0 plus ten views, the highest being nextBtn at 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentDmsCheckBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass's alphabetical order, so city is read from slot 6
        // between backBtn at 1 and email at 3. The two AppCompatButton slots, 1 and 10, and the
        // six RobotoEditText slots share types. Mixing up slots within one of those groups would
        // compile and run, but would bind the wrong view.
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[1]
            , (RobotoEditText) bindings[6]
            , (RobotoEditText) bindings[3]
            , (RobotoEditText) bindings[4]
            , (RobotoEditText) bindings[5]
            , (AppCompatButton) bindings[10]
            , (RobotoEditText) bindings[2]
            , (LinearLayout) bindings[9]
            , (RobotoEditText) bindings[7]
            , (RobotoTextView) bindings[8]
            );
        this.mboundView0 = (ViewGroup) bindings[0];
        // The root's layout tag is cleared after mapping, and setRootTag then links this binding
        // to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first pass only after every field is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Set rather than ORed, because 0x1 is the only flag this binding defines.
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions are bound, so executing only clears the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
