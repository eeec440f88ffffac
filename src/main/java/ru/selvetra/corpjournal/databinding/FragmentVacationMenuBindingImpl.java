/*
 * Binds the vacation menu layout to a VacationReactiveViewModel, tracking what must be redrawn in
 * a ten-bit dirty mask. Setting the view model, a property change reported by it, or a new value
 * in one of seven watched LiveData objects sets bits in mDirtyFlags under the object's lock and
 * asks for a rebind. executeBindings later takes and clears the mask, re-reads only the view-model
 * values whose bits are set, renews the LiveData registrations it passes through and pushes the
 * results into the matching views. Flag 9 comes only from invalidateAll and forces every section,
 * including the one-time line setting on the custom progress bar.
 */
package ru.selvetra.corpjournal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import ru.selvetra.corpjournal.R;

public class FragmentVacationMenuBindingImpl extends FragmentVacationMenuBinding  {

    /**
     * No layouts are merged in through include tags, so this stays null and mapBindings receives
     * nothing to expand.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the bindings array. The views in slots 1 to 8 and the root in
     * slot 0 have no entry here; mapBindings finds them through the tags the layout gives them.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.backButton, 9);
        sViewsWithIds.put(R.id.title, 10);
        sViewsWithIds.put(ru.dranerex.auth.R.id.progressBar, 11);
        sViewsWithIds.put(R.id.errorViewStub, 12);
        sViewsWithIds.put(R.id.wrapper, 13);
        sViewsWithIds.put(R.id.textViewActivity, 14);
        sViewsWithIds.put(R.id.statsLabel, 15);
        sViewsWithIds.put(R.id.plannedLabel, 16);
        sViewsWithIds.put(R.id.remainingLabel, 17);
        sViewsWithIds.put(R.id.slash, 18);
        sViewsWithIds.put(R.id.myVacationMenuItem, 19);
        sViewsWithIds.put(R.id.hr_image, 20);
        sViewsWithIds.put(R.id.hr_title, 21);
        sViewsWithIds.put(R.id.calculatorMenuItem, 22);
        sViewsWithIds.put(R.id.calculator_clickable, 23);
        sViewsWithIds.put(R.id.calculator_image, 24);
        sViewsWithIds.put(R.id.calculator_title, 25);
        sViewsWithIds.put(R.id.calculator_tooltip, 26);
        sViewsWithIds.put(R.id.approveBtn, 27);
        sViewsWithIds.put(R.id.approve_image, 28);
        sViewsWithIds.put(R.id.approve_title, 29);
        sViewsWithIds.put(R.id.approve_tooltip, 30);
        sViewsWithIds.put(R.id.calendarView, 31);
    }
    /**
     * Kept separately because slot 0, the root, has no field in the parent class.
     */
    @NonNull
    private final ConstraintLayout rootLayout;

    public FragmentVacationMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 32 is the size of the bindings array: slot 0 for the root, 1 to 8 for tagged views and 9
        // to 31 for the ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private FragmentVacationMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 local fields are the observation slots 0 to 7 that onFieldChange switches on: seven
        // LiveData values and the view model itself.
        super(bindingComponent, root, 8
            , (ru.selvetra.corpjournal.ui.custom.ui.NORImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (ru.selvetra.corpjournal.ui.custom.ui.NORImageView) bindings[28]
            , (android.widget.LinearLayout) bindings[7]
            , (ru.selvetra.corpjournal.ui.custom.text.ThinRobotoTextView) bindings[29]
            , (ru.selvetra.corpjournal.ui.custom.text.ThinRobotoTextView) bindings[30]
            , (ru.selvetra.corpjournal.ui.custom.ui.NORImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (ru.selvetra.corpjournal.ui.custom.ui.NORImageView) bindings[24]
            , (android.widget.LinearLayout) bindings[22]
            , (ru.selvetra.corpjournal.ui.custom.text.ThinRobotoTextView) bindings[25]
            , (ru.selvetra.corpjournal.ui.custom.text.ThinRobotoTextView) bindings[26]
            , (com.kizitonwose.calendarview.CalendarView) bindings[31]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[12])
            , (ru.selvetra.corpjournal.ui.custom.ui.NORImageView) bindings[20]
            , (ru.selvetra.corpjournal.ui.custom.text.ThinRobotoTextView) bindings[21]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ProgressBar) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[14]
            , (ru.selvetra.corpjournal.ui.vacation.mainmenu.view.CustomProgressBar) bindings[1]
            , (ru.selvetra.corpjournal.ui.custom.text.Title) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (ru.selvetra.corpjournal.ui.custom.text.ThinRobotoTextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            );
        // The views found by tag are cleared of those tags once mapped, so the tags no longer sit
        // on the views as their getTag value.
        this.approvalWarning.setTag(null);
        this.approveMenuItem.setTag(null);
        // Links the stub to this binding so that a layout it inflates later can join this
        // binding's rebind passes.
        this.errorViewStub.setContainingBinding(this);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.plannedDays.setTag(null);
        this.progressText.setTag(null);
        this.remainingDays.setTag(null);
        this.textViewActivity2.setTag(null);
        this.totalText.setTag(null);
        this.vacationStartTitle.setTag(null);
        // Stores this binding on the root view, which lets a later bind call on the same root find
        // it.
        setRootTag(root);
        // Marks everything dirty so the first pass fills every view even before a view model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, dropping any pending bits, because 0x200 alone
                // already falls inside every section mask that executeBindings tests.
                mDirtyFlags = 0x200L;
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
        // 104: id of the viewModel variable
        if (104 == variableId) {
            setViewModel((ru.selvetra.corpjournal.ui.vacation.mainmenu.viewmodel.VacationReactiveViewModel) variable);
        }
        else {
            // Unknown ids are ignored without error; the variable is simply reported as not set.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Does not check whether the model is unchanged; a repeat call with the same object still
     * marks flag 7 dirty and rebinds every section.
     */
    public void setViewModel(@Nullable ru.selvetra.corpjournal.ui.vacation.mainmenu.viewmodel.VacationReactiveViewModel ViewModel) {
        // Slot 7 observes the view model itself; registering a new object there stops watching the
        // one held before.
        updateRegistration(7, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 7 falls within every section mask except the 0x200 test, so a new model
            // re-reads every value and re-registers every LiveData slot.
            mDirtyFlags |= 0x80L;
        }
        // Lets anything watching this binding learn that its viewModel variable, id 104, was
        // replaced.
        notifyPropertyChanged(104);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slots 0 to 6 hold LiveData, where fieldId 0 marks a changed value; the casts
                // rely on each slot having been registered with the type named here.
                return onChangeViewModelTotalDays((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelManagerToolVisibilityGetValue((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                // Slot 2 holds a LiveData whose value is itself a LiveData; slot 1 watches that
                // inner one, so a change at either level updates the manager-tool visibility.
                return onChangeViewModelManagerToolVisibility((androidx.lifecycle.LiveData<androidx.lifecycle.LiveData<java.lang.Integer>>) object, fieldId);
            case 3 :
                return onChangeViewModelApproveNotificationVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelRemainingDaysEndOfYear((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelMyFirstVacationTextMenu((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelPlannedDaysToday((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 7 :
                // Slot 7 is the view model itself, which reports property changes by property id
                // instead of value changes.
                return onChangeViewModel((ru.selvetra.corpjournal.ui.vacation.mainmenu.viewmodel.VacationReactiveViewModel) object, fieldId);
        }
        // A slot outside 0 to 7 cannot be registered by this class and is ignored.
        return false;
    }
    /**
     * Each of the seven LiveData handlers follows this pattern: on fieldId 0 it ORs in the bit
     * named in the flag table and reports true. For example, a new totalDays value sets 0x1, and
     * on the next pass only the 0x281 section runs, updating progressText and leaving the other
     * views untouched.
     */
    private boolean onChangeViewModelTotalDays(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelTotalDays, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelManagerToolVisibilityGetValue(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelManagerToolVisibilityGetValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelManagerToolVisibility(androidx.lifecycle.LiveData<androidx.lifecycle.LiveData<java.lang.Integer>> ViewModelManagerToolVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelApproveNotificationVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelApproveNotificationVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRemainingDaysEndOfYear(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelRemainingDaysEndOfYear, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMyFirstVacationTextMenu(androidx.lifecycle.LiveData<java.lang.String> ViewModelMyFirstVacationTextMenu, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPlannedDaysToday(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelPlannedDaysToday, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * fieldId 0 means all properties may have changed, so the whole model is treated as new
     * through flag 7; id 23 touches only the dateText flag. Other ids change nothing.
     */
    private boolean onChangeViewModel(ru.selvetra.corpjournal.ui.vacation.mainmenu.viewmodel.VacationReactiveViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // 23: id of the dateText property
        else if (fieldId == 23) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means bits set by callbacks during this pass wait
        // for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelTotalDaysGetValue = 0;
        int viewModelManagerToolVisibilityGetValueGetValue = 0;
        int viewModelRemainingDaysEndOfYearGetValue = 0;
        java.lang.String viewModelMyFirstVacationTextMenuGetValue = null;
        int approveNotificationVisibilityGetValue = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelRemainingDaysEndOfYear = null;
        int viewModelPlannedDaysTodayGetValue = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelApproveNotificationVisibility = null;
        java.lang.String viewModelDateText = null;
        java.lang.String viewModelRemainingDaysEndOfYearGetValueConvertValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelTotalDays = null;
        java.lang.String viewModelPlannedDaysTodayGetValueConvertValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelPlannedDaysToday = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelManagerToolVisibilityGetValue = null;
        // Read once into a local so the whole pass works on one model, even if setViewModel runs
        // meanwhile.
        ru.selvetra.corpjournal.ui.vacation.mainmenu.viewmodel.VacationReactiveViewModel viewModel = mViewModel;
        java.lang.String viewModelTotalDaysGetValueConvertValue = null;
        java.lang.Integer viewModelTotalDaysGetValue1 = null;
        androidx.lifecycle.LiveData<androidx.lifecycle.LiveData<java.lang.Integer>> viewModelManagerToolVisibility = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelMyFirstVacationTextMenu = null;

        // 0x3ff covers all ten flags; this guards only the reading phase, and the view writes
        // below repeat each section's own test.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // 0x281 is flags 0, 7 and 9: the totalDays value, a new model, or a full invalidation.
            if ((dirtyFlags & 0x281L) != 0) {
                    // read viewModel.totalDays
                    viewModelTotalDays = (viewModel != null) ? viewModel.getTotalDays() : null;
                    // Registering on every pass keeps slot 0 on the LiveData the current model
                    // returns; passing null when there is no model stops the watch.
                    updateLiveDataRegistration(0, viewModelTotalDays);


                    if((dirtyFlags & 0x281L) != 0) {
                        if(viewModelTotalDays != null) {
                            // read viewModel.totalDays.getValue()
                            viewModelTotalDaysGetValue1 = viewModelTotalDays.getValue();
                        }
                    

                    // A null value, from a missing model or an unset LiveData, unboxes to 0, so
                    // progressText then shows "0" rather than being left blank.
                    viewModelTotalDaysGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTotalDaysGetValue1);
                    // read String.valueOf(viewModel.totalDays.getValue())
                    viewModelTotalDaysGetValueConvertValue = java.lang.String.valueOf(viewModelTotalDaysGetValue);
                    }
            }
            if ((dirtyFlags & 0x2a0L) != 0) {
                    // read viewModel.myFirstVacationTextMenu
                    viewModelMyFirstVacationTextMenu = (viewModel != null) ? viewModel.getMyFirstVacationTextMenu() : null;
                    // Strings need no unboxing, so with no model or value vacationStartTitle is
                    // set to null and appears empty.
                    updateLiveDataRegistration(5, viewModelMyFirstVacationTextMenu);


                    if((dirtyFlags & 0x2a0L) != 0) {
                        if(viewModelMyFirstVacationTextMenu != null) {
                            // read viewModel.myFirstVacationTextMenu.getValue()
                            viewModelMyFirstVacationTextMenuGetValue = viewModelMyFirstVacationTextMenu.getValue();
                        }
                    }
            }
            if ((dirtyFlags & 0x2c0L) != 0) {
                    // read viewModel.plannedDaysToday
                    viewModelPlannedDaysToday = (viewModel != null) ? viewModel.getPlannedDaysToday() : null;
                    updateLiveDataRegistration(6, viewModelPlannedDaysToday);


                    if((dirtyFlags & 0x2c0L) != 0) {
                        if(viewModelPlannedDaysToday != null) {
                            // read viewModel.plannedDaysToday.getValue()
                            viewModelPlannedDaysTodayGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPlannedDaysToday.getValue());
                        }
                    

                    // read String.valueOf(viewModel.plannedDaysToday.getValue())
                    viewModelPlannedDaysTodayGetValueConvertValue = java.lang.String.valueOf(viewModelPlannedDaysTodayGetValue);
                    }
            }
            // 0x286 is flags 1, 2, 7 and 9: either level of the nested visibility LiveData, a new
            // model, or a full invalidation.
            if ((dirtyFlags & 0x286L) != 0) {
                    // read viewModel.managerToolVisibility
                    viewModelManagerToolVisibility = (viewModel != null) ? viewModel.getManagerToolVisibility() : null;
                    // The outer LiveData is watched first so that when it emits a different inner
                    // LiveData, the next pass re-registers slot 1 on that new one below.
                    updateLiveDataRegistration(2, viewModelManagerToolVisibility);


                    // read viewModel.managerToolVisibility.getValue()
                    viewModelManagerToolVisibilityGetValue = (viewModelManagerToolVisibility != null) ? viewModelManagerToolVisibility.getValue() : null;
                    // Slot 1 is re-pointed on each pass that reads the outer value, so the binding
                    // never keeps watching an inner LiveData the outer one no longer holds.
                    updateLiveDataRegistration(1, viewModelManagerToolVisibilityGetValue);


                    if((dirtyFlags & 0x286L) != 0) {
                        if(viewModelManagerToolVisibilityGetValue != null) {
                            // read viewModel.managerToolVisibility.getValue().getValue()
                            viewModelManagerToolVisibilityGetValueGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelManagerToolVisibilityGetValue.getValue());
                        }
                    }
            }
            // 0x288 is flags 3, 7 and 9; the approval warning's visibility comes straight from
            // this MutableLiveData.
            if ((dirtyFlags & 0x288L) != 0) {
                    // read viewModel.approveNotificationVisibility
                    viewModelApproveNotificationVisibility = (viewModel != null) ? viewModel.getApproveNotificationVisibility() : null;
                    updateLiveDataRegistration(3, viewModelApproveNotificationVisibility);


                    if((dirtyFlags & 0x288L) != 0) {
                        if(viewModelApproveNotificationVisibility != null) {
                            // read viewModel.approveNotificationVisibility.getValue()
                            approveNotificationVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelApproveNotificationVisibility.getValue());
                        }
                    }
            }
            // 0x290 is flags 4, 7 and 9; the single unboxed value feeds both the remainingDays
            // text and the custom progress bar below.
            if ((dirtyFlags & 0x290L) != 0) {
                    // read viewModel.remainingDaysEndOfYear
                    viewModelRemainingDaysEndOfYear = (viewModel != null) ? viewModel.getRemainingDaysEndOfYear() : null;
                    updateLiveDataRegistration(4, viewModelRemainingDaysEndOfYear);


                    if((dirtyFlags & 0x290L) != 0) {
                        if(viewModelRemainingDaysEndOfYear != null) {
                            // read viewModel.remainingDaysEndOfYear.getValue()
                            viewModelRemainingDaysEndOfYearGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRemainingDaysEndOfYear.getValue());
                        }
                    

                    // read String.valueOf(viewModel.remainingDaysEndOfYear.getValue())
                    viewModelRemainingDaysEndOfYearGetValueConvertValue = java.lang.String.valueOf(viewModelRemainingDaysEndOfYearGetValue);
                    }
            }
            // dateText is a plain getter, not LiveData. It is refreshed only through flag 8, which
            // a property-change event with id 23 sets (the view model sends it when endmn is set),
            // or through flags 7 and 9.
            if ((dirtyFlags & 0x380L) != 0) {
                    // read viewModel.dateText
                    viewModelDateText = (viewModel != null) ? viewModel.getDateText() : null;
            }
        }
        if ((dirtyFlags & 0x288L) != 0) {

            // The integer goes directly to setVisibility, so a null or missing value unboxes to 0,
            // which Android treats as View.VISIBLE, and the warning is shown.
            this.approvalWarning.setVisibility(approveNotificationVisibilityGetValue);
        }
        if ((dirtyFlags & 0x286L) != 0) {

            // Same rule for the whole approve menu item: it stays visible unless the inner
            // LiveData holds another visibility constant.
            this.approveMenuItem.setVisibility(viewModelManagerToolVisibilityGetValueGetValue);
        }
        if ((dirtyFlags & 0x2c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.plannedDays, viewModelPlannedDaysTodayGetValueConvertValue);
        }
        if ((dirtyFlags & 0x281L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.progressText, viewModelTotalDaysGetValueConvertValue);
        }
        if ((dirtyFlags & 0x290L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.remainingDays, viewModelRemainingDaysEndOfYearGetValueConvertValue);
            // With a remaining-days value of 12, the text reads "12" and both setters here receive
            // 12.
            this.textViewActivity2.setProgress(viewModelRemainingDaysEndOfYearGetValue);
            this.textViewActivity2.setTotal(viewModelRemainingDaysEndOfYearGetValue);
        }
        // Only flag 9 reaches this branch, so the line setting is applied once after invalidateAll
        // and not on ordinary value changes.
        if ((dirtyFlags & 0x200L) != 0) {

            this.textViewActivity2.setLine(15);
        }
        // Runs on a new model, on property id 23, or on full invalidation; dateText has no
        // LiveData slot, so other updates to the model do not reach this text.
        if ((dirtyFlags & 0x380L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalText, viewModelDateText);
        }
        if ((dirtyFlags & 0x2a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vacationStartTitle, viewModelMyFirstVacationTextMenuGetValue);
        }
        // An inflated error layout is bound in the same pass so that its views stay in step with
        // this one; before inflation there is nothing to run.
        if (this.errorViewStub.getBinding() != null) {
            executeBindingsOn(this.errorViewStub.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.totalDays
        flag 1 (0x2L): viewModel.managerToolVisibility.getValue()
        flag 2 (0x4L): viewModel.managerToolVisibility
        flag 3 (0x8L): viewModel.approveNotificationVisibility
        flag 4 (0x10L): viewModel.remainingDaysEndOfYear
        flag 5 (0x20L): viewModel.myFirstVacationTextMenu
        flag 6 (0x40L): viewModel.plannedDaysToday
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): viewModel.dateText
        flag 9 (0x200L): null
    flag mapping end*/
}
