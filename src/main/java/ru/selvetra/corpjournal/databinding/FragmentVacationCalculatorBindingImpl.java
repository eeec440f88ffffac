/*
 * Shows four integer counts, held in MutableLiveData by VacationCalculatorViewModel, as text in
 * plannedDays, remainingDays, requiredDays and recommendedDays. Each LiveData is registered under
 * its own local field slot: 0 planned, 1 remaining, 2 required, 3 recommended. A change in one
 * sets its own dirty bit through onFieldChange, a new view model sets 0x10, and invalidateAll sets
 * 0x20. executeBindings takes and clears the flags under the lock, re-reads and re-registers only
 * the sources whose masks match, writes their text, then runs pending bindings of the error stub's
 * inflated layout.
 */
package ru.selvetra.corpjournal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.selvetra.corpjournal.R;

public class FragmentVacationCalculatorBindingImpl extends FragmentVacationCalculatorBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Views found by id take slots 5–16. Slots 1–4 are the four day-count TextViews, which
        // mapBindings finds by their binding tags, and slot 0 is the root, giving the array size
        // of 17.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.backButton, 5);
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(ru.dranerex.auth.R.id.progressBar, 7);
        sViewsWithIds.put(R.id.errorViewStub, 8);
        sViewsWithIds.put(R.id.wrapper, 9);
        sViewsWithIds.put(R.id.remainingLabel, 10);
        sViewsWithIds.put(R.id.stub, 11);
        sViewsWithIds.put(R.id.plannedLabel, 12);
        sViewsWithIds.put(R.id.requiredLabel, 13);
        sViewsWithIds.put(R.id.recommendedLabel, 14);
        sViewsWithIds.put(R.id.view11, 15);
        sViewsWithIds.put(R.id.selectDateBtn, 16);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentVacationCalculatorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private FragmentVacationCalculatorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local field slots, one per observed LiveData.
        super(bindingComponent, root, 4
                , (ru.selvetra.corpjournal.ui.custom.ui.NORImageView) bindings[5]
                , (androidx.databinding.ViewStubProxy) new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[8])
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[12]
                , (android.widget.ProgressBar) bindings[7]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[13]
                , (android.widget.Button) bindings[16]
                , (android.view.View) bindings[11]
                , (ru.selvetra.corpjournal.ui.custom.text.Title) bindings[6]
                , (android.view.View) bindings[15]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
        );
        // Links the stub proxy to this binding, so a binding created when the stub inflates is
        // attached to this one.
        this.errorViewStub.setContainingBinding(this);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the binding tags on the four bound TextViews once mapBindings has found them.
        this.plannedDays.setTag(null);
        this.recommendedDays.setTag(null);
        this.remainingDays.setTag(null);
        this.requiredDays.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is included in all four text masks, so the first bind writes all four texts.
            mDirtyFlags = 0x20L;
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
        if (104 == variableId) {
            setViewModel((ru.selvetra.corpjournal.ui.vacation.mainmenu.viewmodel.VacationCalculatorViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable ru.selvetra.corpjournal.ui.vacation.mainmenu.viewmodel.VacationCalculatorViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x10 marks a new model, and every text mask includes it, so each LiveData is read
            // and registered again. notifyPropertyChanged(104) informs listeners of the bindable
            // model property, and requestRebind schedules executeBindings.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration; the casts rely on every
        // slot holding a MutableLiveData<Integer>.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelPlanned((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1:
                return onChangeViewModelRemaining((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2:
                return onChangeViewModelRequired((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3:
                return onChangeViewModelRecommended((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelPlanned(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelPlanned, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Field 0 of a LiveData is its value; a change sets the planned bit and
                    // returns true to request a rebind.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelRemaining(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelRemaining, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelRequired(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelRequired, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelRecommended(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelRecommended, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are copied and reset together under the lock, so a change arriving during the
            // rest of this method sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.selvetra.corpjournal.ui.vacation.mainmenu.viewmodel.VacationCalculatorViewModel viewModel = mViewModel;
        java.lang.Integer viewModelPlannedInt = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelPlanned = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelRecommended = null;
        java.lang.Integer viewModelRecommendedInt = null;
        java.lang.String viewModelPlannedJavaLangObjectNull = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelRemaining = null;
        java.lang.String viewModelRecommendedJavaLangObjectNull = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelRequired = null;
        java.lang.Integer viewModelRemainingInt = null;
        java.lang.String viewModelRemainingJavaLangObjectNull = null;
        java.lang.Integer viewModelRequiredInt = null;
        java.lang.String viewModelRequiredJavaLangObjectNull = null;

        // 0x3f is the union of all six bits.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Example: if only remaining changed, dirtyFlags is 0x2. Since 0x2 & 0x31 is 0,
            // planned is skipped, and only the 0x32 branch runs, so remainingDays alone is
            // rewritten.
            if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.planned
                    ViewModelPlanned = viewModel.getPlanned();
                }
                // Registering after the read means later changes of this LiveData come back as
                // local field 0. With no model, null is passed and the slot is left without a
                // LiveData.
                updateLiveDataRegistration(0, ViewModelPlanned);


                if (ViewModelPlanned != null) {
                    // read viewModel.planned.getValue()
                    viewModelPlannedInt = ViewModelPlanned.getValue();
                }


                // read String.valueOf(viewModel.planned.getValue()), a missing value shown as 0
                viewModelPlannedJavaLangObjectNull = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(viewModelPlannedInt));
            }
            if ((dirtyFlags & 0x38L) != 0) {


                if (viewModel != null) {
                    // read viewModel.recommended
                    ViewModelRecommended = viewModel.getRecommended();
                }
                // Slot 3 has to match the onFieldChange case that routes to
                // onChangeViewModelRecommended.
                updateLiveDataRegistration(3, ViewModelRecommended);


                if (ViewModelRecommended != null) {
                    // read viewModel.recommended.getValue()
                    viewModelRecommendedInt = ViewModelRecommended.getValue();
                }


                // read String.valueOf(viewModel.recommended.getValue()), a missing value shown as 0
                viewModelRecommendedJavaLangObjectNull = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(viewModelRecommendedInt));
            }
            if ((dirtyFlags & 0x32L) != 0) {


                if (viewModel != null) {
                    // read viewModel.remaining
                    ViewModelRemaining = viewModel.getRemaining();
                }
                updateLiveDataRegistration(1, ViewModelRemaining);



                if (ViewModelRemaining != null) {
                    // read viewModel.remaining.getValue()
                    viewModelRemainingInt = ViewModelRemaining.getValue();
                }


                // read String.valueOf(viewModel.remaining.getValue()), a missing value shown as 0
                viewModelRemainingJavaLangObjectNull = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(viewModelRemainingInt));
            }
            if ((dirtyFlags & 0x34L) != 0) {

                if (viewModel != null) {
                    // read viewModel.required
                    ViewModelRequired = viewModel.getRequired();
                }
                updateLiveDataRegistration(2, ViewModelRequired);



                if (ViewModelRequired != null) {
                    // read viewModel.required.getValue()
                    viewModelRequiredInt = ViewModelRequired.getValue();
                }


                // read String.valueOf(viewModel.required.getValue()), a missing value shown as 0
                viewModelRequiredJavaLangObjectNull = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(viewModelRequiredInt));
            }
        }
        // Views are written only after all values are computed, each under the same mask as its
        // read. A view is therefore touched only when its source or the model changed, or
        // everything was invalidated.
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.plannedDays,  viewModelPlannedJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.recommendedDays, viewModelRecommendedJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.remainingDays, viewModelRemainingJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.requiredDays,  viewModelRequiredJavaLangObjectNull);
        }
        // The stub has a binding only after it inflates; until then nothing is executed for it.
        if (errorViewStub.getBinding() != null) {
            executeBindingsOn(errorViewStub.getBinding());
        }
    }
    /**
     * All bits start set so pending work is reported from construction; the constructor's
     * invalidateAll then replaces them with 0x20.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
