/*
 * Binds the vacation intersection layout. A static table places four view ids in slots 1–4 of the
 * array mapBindings fills, and the constructor passes them to the base class while keeping the
 * root from slot 0. No view reads the view model, so setViewModel only stores it. executeBindings
 * only clears the dirty flags that invalidateAll and onChangeViewModel set.
 */
package ru.selvetra.corpjournal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.selvetra.corpjournal.R;
import ru.selvetra.corpjournal.ui.vacation.mainmenu.viewmodel.VacationReactiveViewModel;

public class FragmentVacationIntersectionBindingImpl extends FragmentVacationIntersectionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root, so four ids need an array of size 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.backButton, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.switch1, 3);
        sViewsWithIds.put(R.id.employeeList, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentVacationIntersectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentVacationIntersectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (ru.selvetra.corpjournal.ui.custom.ui.NORImageView) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (android.widget.Switch) bindings[3]
                , (ru.selvetra.corpjournal.ui.custom.text.Title) bindings[2]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Drops the tag used to mark the root for binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 overwrites all flags, marking a full rebind.
            mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Only id 104 is accepted; any other id returns false and leaves the model unchanged.
        if (104 == variableId) {
            setViewModel((VacationReactiveViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable VacationReactiveViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the single observed field, matching the count of 1 given to the base
        // constructor; any other slot returns false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((VacationReactiveViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(VacationReactiveViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // 0x1 records a change of the model's field 0, and returning true asks for a
                    // rebind.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Set to all ones so pending work is reported before the constructor's invalidateAll narrows
     * it to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
