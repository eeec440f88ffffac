/*
 * Binds the vacation approval list layout. A static table places five view ids in slots 1–5 of the
 * array that mapBindings fills, and the constructor hands those views to the base class while
 * keeping the root layout from slot 0. Setting a VacationReactiveViewModel only stores it. Because
 * executeBindings writes no view, the dirty flags serve only to report pending work through
 * hasPendingBindings until the next executeBindings clears them.
 */
package ru.selvetra.corpjournal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.selvetra.corpjournal.R;

public class FragmentVacationApproveListBindingImpl extends FragmentVacationApproveListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slot numbers are positions in the bindings array. Slot 0 is reserved for the root, so
        // the size given to mapBindings is one more than the highest slot, here 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.backButton, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.approveList, 3);
        sViewsWithIds.put(R.id.emptyLabel, 4);
        sViewsWithIds.put(R.id.emptyListImage, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentVacationApproveListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentVacationApproveListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (ru.selvetra.corpjournal.ui.custom.ui.NORImageView) bindings[1]
                , (ru.selvetra.corpjournal.ui.custom.text.RobotoTextView) bindings[4]
                , (ru.selvetra.corpjournal.ui.custom.ui.NORImageView) bindings[5]
                , (ru.selvetra.corpjournal.ui.custom.text.Title) bindings[2]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 stands for "everything invalid". It replaces the flags rather than adding to
            // them, so any earlier field-change bit is subsumed.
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
        // 104 is the only variable id accepted. Any other id returns false so the caller knows
        // nothing was applied, and an object of another type under 104 fails the cast.
        if (104 == variableId) {
            setViewModel((ru.selvetra.corpjournal.ui.vacation.mainmenu.viewmodel.VacationReactiveViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable ru.selvetra.corpjournal.ui.vacation.mainmenu.viewmodel.VacationReactiveViewModel ViewModel) {
        // Only stores the reference; no dirty bit is set and no rebind is requested here.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((ru.selvetra.corpjournal.ui.vacation.mainmenu.viewmodel.VacationReactiveViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(ru.selvetra.corpjournal.ui.vacation.mainmenu.viewmodel.VacationReactiveViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Bit 0x1 records a change of the view model's field 0, and returning true
                    // tells the caller a rebind is wanted.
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
            // No expression in this layout reads the model, so executing bindings just clears
            // every pending flag.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set so the binding counts as pending from construction, before
     * invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
