/*
 * Connects a vacation date-selection card to a VacationReactiveViewModel. setViewModel stores the
 * model and observes it. executeBindings reads four LiveData sources from the model and writes the
 * results into two buttons and three text views. onFieldChange turns each LiveData change into one
 * bit of mDirtyFlags, so a pass recomputes and writes only the views whose source bits are set.
 * mDirtyFlags is guarded by the instance lock: callers set bits and request a rebind, and
 * executeBindings takes and clears all the bits in one step.
 */
package ru.selvetra.corpjournal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.selvetra.corpjournal.R;

public class FragmentVacationPlanDateSelectionLayoutBindingImpl extends FragmentVacationPlanDateSelectionLayoutBinding {

    /**
     * Null because the layout pulls in no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the vacationRangeText id to slot 6, so mapBindings stores that view at the index
        // the private constructor reads it from.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vacationRangeText, 6);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public FragmentVacationPlanDateSelectionLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 7-slot array: slot 0 is the card, slots 1 to 5 are the switch label,
        // tooltip, count and two buttons, and slot 6 is vacationRangeText. The count must be the
        // highest slot plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentVacationPlanDateSelectionLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed local fields, slots 0 to 4 in onFieldChange. The view
        // casts must follow the order of the superclass constructor's parameters.
        super(bindingComponent, root, 5
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            );
        // Resets the tags of the views in slots 0 to 5; vacationRangeText in slot 6 is not reset
        // here.
        this.addPeriodButton.setTag(null);
        this.confirmPlanningButton.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.remainingDaysCount.setTag(null);
        this.remainingDaysTooltip.setTag(null);
        this.unpaidVacationSwitch.setTag(null);
        // Associates the root view with this binding instance.
        setRootTag(root);
        // Forces the first full pass: invalidateAll replaces the initial all-ones flag value with
        // 0x20, and every mask in executeBindings contains 0x20.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit and is part of 0x3f, 0x31, 0x32, 0x34 and 0x38.
                // Assigning it instead of OR-ing drops other pending bits, which the full pass
                // covers anyway.
                mDirtyFlags = 0x20L;
        }
        // Schedules executeBindings rather than running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means a pass is still owed, including the all-ones start value;
        // executeBindings resets the flags to 0.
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
        // Only variable id 104 is accepted, and its value must be a VacationReactiveViewModel or
        // the cast throws ClassCastException. Any other id returns false to report that the value
        // was not taken.
        if (104 == variableId) {
            setViewModel((ru.selvetra.corpjournal.ui.vacation.mainmenu.viewmodel.VacationReactiveViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.selvetra.corpjournal.ui.vacation.mainmenu.viewmodel.VacationReactiveViewModel ViewModel) {
        // Registers the model as local field 4, so later change notifications from it reach
        // onFieldChange case 4.
        updateRegistration(4, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in every mask. For example, switching models marks 0x10, and the next
            // pass rereads all four sources and rewrites every bound view.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to the registration calls: 0 requiredDaysState, 1
        // selectionDatesValid, 2 applyButtonText, 3 unpaidVacation, 4 the model. An unknown slot
        // returns false and triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRequiredDaysState((androidx.lifecycle.MutableLiveData<ru.selvetra.corpjournal.ui.vacation.mainmenu.model.VacationPlanRequiredDaysState>) object, fieldId);
            case 1 :
                return onChangeViewModelSelectionDatesValid((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelApplyButtonText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelUnpaidVacation((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModel((ru.selvetra.corpjournal.ui.vacation.mainmenu.viewmodel.VacationReactiveViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRequiredDaysState(androidx.lifecycle.MutableLiveData<ru.selvetra.corpjournal.ui.vacation.mainmenu.model.VacationPlanRequiredDaysState> ViewModelRequiredDaysState, int fieldId) {
        // Only fieldId 0 marks the bit. Any other property id returns false and leaves the flags
        // untouched; the same rule holds in the handlers below.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectionDatesValid(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelSelectionDatesValid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelApplyButtonText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelApplyButtonText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUnpaidVacation(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelUnpaidVacation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(ru.selvetra.corpjournal.ui.vacation.mainmenu.viewmodel.VacationReactiveViewModel ViewModel, int fieldId) {
        // Unlike the LiveData handlers, this one marks 0x10, the model's own bit, so a change to
        // the model rereads every source.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means a change that arrives during the
        // pass sets fresh bits for the next pass instead of being cleared.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults reach the views when the model or a value is null: null text, false for
        // enabled, and 0 (View.VISIBLE) for visibility.
        java.lang.String viewModelRequiredDaysStateRemainingDaysCountText = null;
        boolean viewModelSelectionDatesValid = false;
        androidx.lifecycle.MutableLiveData<ru.selvetra.corpjournal.ui.vacation.mainmenu.model.VacationPlanRequiredDaysState> viewModelRequiredDaysState = null;
        ru.selvetra.corpjournal.ui.vacation.mainmenu.model.VacationPlanRequiredDaysState viewModelRequiredDaysStateValue = null;
        ru.selvetra.corpjournal.ui.vacation.mainmenu.viewmodel.VacationReactiveViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelApplyButtonText = null;
        int viewModelRequiredDaysStateRemainingDaysTooltiVisibility = 0;
        java.lang.String viewModelApplyButtonTextValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelUnpaidVacation = null;
        boolean viewModelUnpaidVacationValue = false;
        boolean viewModelRequiredDaysStateConfirmButtonEnabled = false;
        java.lang.String viewModelRequiredDaysStateRemainingDaysTooltipText = null;
        java.lang.String viewModelUnpaidVacationJavaLangObjectNullViewModelUnpaidVacationJavaLangObjectR7ViewModelUnpaidVacation = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSelectionDatesValid1 = null;
        int viewModelRequiredDaysStateRemainingDaysCountVisibility = 0;

        // 0x3f covers bits 0 to 5; the 0x40 and 0x80 bits computed below lie outside it.
        if ((dirtyFlags & 0x3fL) != 0) {


                // 0x31 is requiredDaysState (0x1), model (0x10) and full refresh (0x20). If only
                // requiredDaysState changed, dirtyFlags is 0x1, so this block and its matching
                // view writes run while the 0x32, 0x34 and 0x38 blocks are skipped.
                if ((dirtyFlags & 0x31L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.requiredDaysState
                            viewModelRequiredDaysState = viewModel.getRequiredDaysState();
                        }
                        // Called even with a null source, so the slot-0 observer always follows
                        // the LiveData of the current model and replaces the one taken from an
                        // earlier model.
                        updateLiveDataRegistration(0, viewModelRequiredDaysState);

                        if (viewModelRequiredDaysState != null) {
                            // read viewModel.requiredDaysState.value
                            viewModelRequiredDaysStateValue = viewModelRequiredDaysState.getValue();
                        }


                    if((dirtyFlags & 0x31L) != 0) {
                        // With a null state value all five outputs keep their defaults: the
                        // confirm button is disabled, and both texts are cleared but stay visible.
                        if(viewModelRequiredDaysStateValue != null) {
                            // read viewModel.requiredDaysState.value.remainingDaysCountText
                            java.lang.String viewModelRequiredDaysStateRemainingDaysCountText1 = viewModelRequiredDaysStateValue.getRemainingDaysCountText();
                            // read viewModel.requiredDaysState.value.remainingDaysTooltiVisibility
                            int viewModelRequiredDaysStateRemainingDaysTooltiVisibility1 = viewModelRequiredDaysStateValue.getRemainingDaysTooltiVisibility();
                            // read viewModel.requiredDaysState.value.remainingDaysTooltipText
                            java.lang.String viewModelRequiredDaysStateRemainingDaysTooltipText1 = viewModelRequiredDaysStateValue.getRemainingDaysTooltipText();
                            // read viewModel.requiredDaysState.value.confirmButtonEnabled
                            boolean viewModelRequiredDaysStateConfirmButtonEnabled1 = viewModelRequiredDaysStateValue.getConfirmButtonEnabled();
                            // read viewModel.requiredDaysState.value.remainingDaysCountVisibility
                            int viewModelRequiredDaysStateRemainingDaysCountVisibility1 = viewModelRequiredDaysStateValue.getRemainingDaysCountVisibility();

                            viewModelRequiredDaysStateRemainingDaysCountText = viewModelRequiredDaysStateRemainingDaysCountText1;
                            viewModelRequiredDaysStateRemainingDaysTooltiVisibility = viewModelRequiredDaysStateRemainingDaysTooltiVisibility1;
                            viewModelRequiredDaysStateRemainingDaysTooltipText = viewModelRequiredDaysStateRemainingDaysTooltipText1;
                            viewModelRequiredDaysStateConfirmButtonEnabled = viewModelRequiredDaysStateConfirmButtonEnabled1;
                            viewModelRequiredDaysStateRemainingDaysCountVisibility = viewModelRequiredDaysStateRemainingDaysCountVisibility1;
                        }
                    }
                }

                // 0x32 is selectionDatesValid, model and full refresh.
                if ((dirtyFlags & 0x32L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.selectionDatesValid
                            viewModelSelectionDatesValid1 = viewModel.getSelectionDatesValid();
                        }
                        // safeUnbox below turns a null LiveData or a null value into false, so
                        // addPeriodButton stays disabled until the model reports true.
                        updateLiveDataRegistration(1, viewModelSelectionDatesValid1);

                        // read viewModel.selectionDatesValid.value
                        viewModelSelectionDatesValid = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSelectionDatesValid1 != null ? viewModelSelectionDatesValid1.getValue() : null);
                }

                // 0x34 is applyButtonText, model and full refresh; a null LiveData or a null value
                // leaves the button text null.
                if ((dirtyFlags & 0x34L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.applyButtonText
                            viewModelApplyButtonText = viewModel.getApplyButtonText();
                        }
                        updateLiveDataRegistration(2, viewModelApplyButtonText);

                        if (viewModelApplyButtonText != null) {
                            // read viewModel.applyButtonText.value
                            viewModelApplyButtonTextValue = viewModelApplyButtonText.getValue();
                        }
                }

                // 0x38 is unpaidVacation, model and full refresh; a null value unboxes to false.
                if ((dirtyFlags & 0x38L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.unpaidVacation
                            viewModelUnpaidVacation = viewModel.getUnpaidVacation();
                        }
                        updateLiveDataRegistration(3, viewModelUnpaidVacation);

                        // read viewModel.unpaidVacation.value
                        viewModelUnpaidVacationValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelUnpaidVacation != null ? viewModelUnpaidVacation.getValue() : null);

                    // Records the chosen branch in the local copy only, 0x80 for true and 0x40 for
                    // false; mDirtyFlags itself is not changed.
                    if((dirtyFlags & 0x38L) != 0) {
                        if(viewModelUnpaidVacationValue) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }

                        // switch label for the unpaid / annual vacation type
                        viewModelUnpaidVacationJavaLangObjectNullViewModelUnpaidVacationJavaLangObjectR7ViewModelUnpaidVacation = ((viewModelUnpaidVacationValue) ? ("Отпуск без сохранения з/п") : ("Ежегодный отпуск"));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x32L) != 0) {

            // View writes start only after all values are read, each under the same mask as its
            // read block. A pass with only bit 0x4 set touches just addPeriodButton's text.
            this.addPeriodButton.setEnabled(viewModelSelectionDatesValid);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addPeriodButton, viewModelApplyButtonTextValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The five requiredDaysState outputs are written together because they share one flag.
            // The visibility ints go straight to setVisibility, so they must be View visibility
            // constants.
            this.confirmPlanningButton.setEnabled(viewModelRequiredDaysStateConfirmButtonEnabled);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.remainingDaysCount, viewModelRequiredDaysStateRemainingDaysCountText);
            this.remainingDaysCount.setVisibility(viewModelRequiredDaysStateRemainingDaysCountVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.remainingDaysTooltip, viewModelRequiredDaysStateRemainingDaysTooltipText);
            this.remainingDaysTooltip.setVisibility(viewModelRequiredDaysStateRemainingDaysTooltiVisibility);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // Shows the first label when unpaidVacation is true and the second when it is false or
            // null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.unpaidVacationSwitch, viewModelUnpaidVacationJavaLangObjectNullViewModelUnpaidVacationJavaLangObjectR7ViewModelUnpaidVacation);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.requiredDaysState
        flag 1 (0x2L): viewModel.selectionDatesValid
        flag 2 (0x4L): viewModel.applyButtonText
        flag 3 (0x8L): viewModel.unpaidVacation
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.unpaidVacation ? true : false
        flag 7 (0x80L): viewModel.unpaidVacation ? true : false
    flag mapping end*/
}
