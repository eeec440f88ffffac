/*
 * Binds the vacation plan screen to a VacationReactiveViewModel: it finds the layout's views once,
 * observes the model and its LiveData fields, and copies their current values into the views. Each
 * observed source has a local field id and a bit in mDirtyFlags. A change sets that bit through
 * onFieldChange. executeBindings then takes and clears the flags, re-reads only the sources whose
 * masks match, and updates only the views that depend on them. The included date selection binding
 * gets the same model and lifecycle owner, and its bindings run at the end of each pass.
 */
package ru.selvetra.corpjournal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.selvetra.corpjournal.R;
import ru.selvetra.corpjournal.base.BindingAdapters;

public class FragmentVacationPlanBindingImpl extends FragmentVacationPlanBinding  {

  /**
   * In the 25-slot bindings array, the view in slot 2 (the wrapper) contains the date selection
   * layout, and that layout's binding goes into slot 11.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps view ids to slots for slot 10 and slots 12 to 24; slots 0 to 9 have no entry here, and
   * they are the views whose tags the constructor clears.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(25);
    sIncludes.setIncludes(2, 
        new String[] {"fragment_vacation_plan_date_selection_layout"},
        new int[] {11},
        new int[] {R.layout.fragment_vacation_plan_date_selection_layout});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.legend, 10);
    sViewsWithIds.put(R.id.backButton, 12);
    sViewsWithIds.put(R.id.filterButton, 13);
    // This id comes from a different module's R class than the other ids.
    sViewsWithIds.put(ru.dranerex.auth.R.id.progressBar, 14);
    sViewsWithIds.put(R.id.errorViewStub, 15);
    sViewsWithIds.put(R.id.calendarView, 16);
    sViewsWithIds.put(R.id.confirmPlanLayout, 17);
    sViewsWithIds.put(R.id.plannedDatesList, 18);
    sViewsWithIds.put(R.id.plannedList, 19);
    sViewsWithIds.put(R.id.approverListTitle, 20);
    sViewsWithIds.put(R.id.planButton, 21);
    sViewsWithIds.put(R.id.cancelButton, 22);
    sViewsWithIds.put(R.id.approveButton, 23);
    sViewsWithIds.put(R.id.declineButton, 24);
  }
  /**
   * The root ConstraintLayout from slot 0, kept only here and not exposed as a public field.
   */
  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Bits 0x1 to 0x80 are local fields 0 to 7 (bit = 1 << id), 0x100 is the view model (field 8),
   * 0x200 is its property 96 and 0x400 is invalidateAll; all access is under synchronized(this).
   * The initial all-ones value is replaced by 0x400 when the constructor calls invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public FragmentVacationPlanBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the root and fills a 25-element array with the views and the included
    // binding, using the two static tables above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
  }
  private FragmentVacationPlanBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 9 here is the number of local observable slots, ids 0 to 8, matching the cases in
    // onFieldChange. Each argument is cast from its slot in the array; for example approveButton
    // comes from slot 23, as listed in sViewsWithIds.
    super(bindingComponent, root, 9
        , (Button) bindings[23]
        , (androidx.cardview.widget.CardView) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (ru.selvetra.corpjournal.ui.custom.text.BoldRobotoTextView) bindings[20]
        , (ru.selvetra.corpjournal.ui.custom.ui.NORImageView) bindings[12]
        , (com.kizitonwose.calendarview.CalendarView) bindings[16]
        , (Button) bindings[22]
        , (androidx.cardview.widget.CardView) bindings[17]
        , (ru.selvetra.corpjournal.databinding.FragmentVacationPlanDateSelectionLayoutBinding) bindings[11]
        , (android.widget.TextView) bindings[3]
        , (Button) bindings[24]
        , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[15])
        , (ru.selvetra.corpjournal.ui.custom.ui.NORImageView) bindings[13]
        , (ru.selvetra.corpjournal.ui.custom.text.BoldRobotoTextView) bindings[8]
        , (androidx.recyclerview.widget.RecyclerView) bindings[9]
        , bindings[10] != null ? CalendarDayLegendBinding.bind((android.view.View) bindings[10]) : null
        , (ru.selvetra.corpjournal.ui.custom.text.RobotoTextView) bindings[7]
        , (Button) bindings[21]
        , (ru.selvetra.corpjournal.ui.custom.text.BoldRobotoTextView) bindings[18]
        , (androidx.recyclerview.widget.RecyclerView) bindings[19]
        , (android.widget.ProgressBar) bindings[14]
        , (ru.selvetra.corpjournal.ui.custom.text.Title) bindings[1]
        , (ru.selvetra.corpjournal.ui.custom.text.BoldRobotoTextView) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        );
        // These views have no entry in sViewsWithIds, and their tags are cleared once the bindings
        // array has been built.
        this.approveCardLayout.setTag(null);
    this.approverList.setTag(null);
    // Registers the included layout's binding as a child of this one.
    setContainedBinding(this.dateSelectionLayout);
    this.daysTotal.setTag(null);
    // Ties the stub's future binding to this binding, so that executeBindings can reach it through
    // getBinding after inflation.
    this.errorViewStub.setContainingBinding(this);
    this.intersectionsLabel.setTag(null);
    this.intersectionsList.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.periodLabel.setTag(null);
    this.title.setTag(null);
    this.vacationTypeText.setTag(null);
    this.wrapper.setTag(null);
    // Tags the root view with this binding, so later lookups from the root return it.
    setRootTag(root);
    // Schedules the first full bind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
          // Assigns rather than ORs. 0x400 is part of every mask in executeBindings, so the next
          // pass re-reads every source and updates every view.
          mDirtyFlags = 0x400L;
    }
    // The nested binding is invalidated too, so it also rebinds everything on its next pass.
    dateSelectionLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Pending when this binding has any dirty bit or the nested binding has work of its own.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (dateSelectionLayout.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 104 is accepted and routed to setViewModel; any other id returns false so
    // the caller knows nothing was set.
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
    // Observes the new model as local field 8, replacing any earlier registration, so its property
    // notifications reach onChangeViewModel.
    updateRegistration(8, ViewModel);
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x100 is in every mask, so all values are re-read from the new model. With a null model
      // every value keeps its default; for example the card visibility stays 0, which is
      // View.VISIBLE.
      mDirtyFlags |= 0x100L;
    }
    // Notifies this binding's own observers that variable 104 changed.
    notifyPropertyChanged(104);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The nested layout observes LiveData of the same model, so it gets the same lifecycle owner.
    dateSelectionLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Each local field id goes to a handler that sets one dirty bit. A true result tells the base
    // class the change needs a rebind, and unknown ids return false.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelListApprovers((androidx.lifecycle.MutableLiveData<java.util.List<ru.selvetra.corpjournal.ui.vacation.base.network.restmodel.RestGetApprovers>>) object, fieldId);
      case 1 :
        return onChangeViewModelDateSelectionVisible((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
      case 2 :
        return onChangeDateSelectionLayout((ru.selvetra.corpjournal.databinding.FragmentVacationPlanDateSelectionLayoutBinding) object, fieldId);
      case 3 :
        return onChangeViewModelVacationApprovalTypeText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
      case 4 :
        return onChangeViewModelTempDaysString((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
      case 5 :
        return onChangeViewModelApprovalFIOs((androidx.lifecycle.LiveData<java.util.List<java.lang.String>>) object, fieldId);
      case 6 :
        return onChangeViewModelApprovalCardVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
      case 7 :
        return onChangeViewModelVacationApprovalDateText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
      case 8 :
        return onChangeViewModel((ru.selvetra.corpjournal.ui.vacation.mainmenu.viewmodel.VacationReactiveViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelListApprovers(
      androidx.lifecycle.MutableLiveData<java.util.List<ru.selvetra.corpjournal.ui.vacation.base.network.restmodel.RestGetApprovers>> ViewModelListApprovers, int fieldId) {
    // Only field id 0, the change of the whole value, marks the bit; any other id returns false
    // and is ignored.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelDateSelectionVisible(
      androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelDateSelectionVisible, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeDateSelectionLayout(
      ru.selvetra.corpjournal.databinding.FragmentVacationPlanDateSelectionLayoutBinding DateSelectionLayout, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelVacationApprovalTypeText(
      androidx.lifecycle.LiveData<java.lang.String> ViewModelVacationApprovalTypeText, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelTempDaysString(
      androidx.lifecycle.LiveData<java.lang.String> ViewModelTempDaysString, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelApprovalFIOs(
      androidx.lifecycle.LiveData<java.util.List<java.lang.String>> ViewModelApprovalFIOs, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelApprovalCardVisibility(
      androidx.lifecycle.LiveData<java.lang.Integer> ViewModelApprovalCardVisibility, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelVacationApprovalDateText(
      androidx.lifecycle.LiveData<java.lang.String> ViewModelVacationApprovalDateText, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModel(
      ru.selvetra.corpjournal.ui.vacation.mainmenu.viewmodel.VacationReactiveViewModel ViewModel, int fieldId) {
    // Id 0 marks 0x100 and refreshes everything. Property id 96 marks 0x200, which only the title
    // mask 0x700 contains, so that change re-reads and sets only titleText.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x100L;
      }
      return true;
    }
    else if (fieldId == 96) {
      synchronized(this) {
          mDirtyFlags |= 0x200L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // The flags are copied and cleared under the lock, so a change arriving during the pass sets
    // fresh bits for the next pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.lifecycle.MutableLiveData<java.util.List<ru.selvetra.corpjournal.ui.vacation.base.network.restmodel.RestGetApprovers>> viewModelListApprovers = null;
    int viewModelDateSelectionVisibleGetValue = 0;
    androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelDateSelectionVisible = null;
    java.lang.String viewModelTitleText = null;
    androidx.lifecycle.LiveData<java.lang.String> viewModelVacationApprovalTypeText = null;
    java.util.List<ru.selvetra.corpjournal.ui.vacation.base.network.restmodel.RestGetApprovers> viewModelListApproversGetValue = null;
    java.util.List<java.lang.String> viewModelApprovalFIOsGetValue = null;
    int viewModelApprovalCardVisibilityGetValue = 0;
    boolean viewModelApprovalFIOsEmpty = false;
    androidx.lifecycle.LiveData<java.util.List<java.lang.String>> viewModelApprovalFIOs = null;
    androidx.lifecycle.LiveData<java.lang.String> viewModelVacationApprovalDateText = null;
    int viewModelApprovalFIOsEmptyViewGONEViewVISIBLE = 0;
    java.lang.String viewModelVacationApprovalTypeTextGetValue = null;
    java.lang.String viewModelVacationApprovalDateTextGetValue = null;
    java.lang.String viewModelTempDaysStringGetValue = null;
    androidx.lifecycle.LiveData<java.lang.Integer> viewModelApprovalCardVisibility = null;
    androidx.lifecycle.LiveData<java.lang.String> viewModelTempDaysString = null;
    // The model is read once, so the whole pass uses one consistent instance.
    ru.selvetra.corpjournal.ui.vacation.mainmenu.viewmodel.VacationReactiveViewModel viewModel = mViewModel;

    // 0x7ff covers every stored bit; when none is set, all reads are skipped and only the nested
    // passes at the end run.
    if ((dirtyFlags & 0x7ffL) != 0) {


      // 0x501 is the list's own bit 0x1 plus 0x100 (model replaced) and 0x400 (invalidate all);
      // every block below combines its own bit with these two in the same way.
      if ((dirtyFlags & 0x501L) != 0) {

          if (viewModel != null) {
            // read ViewModel.listApprovers
            viewModelListApprovers = viewModel.getListApprovers();
          }
        // Registering the current LiveData, or null when there is no model, drops the observer on
        // any earlier instance, so a replaced LiveData no longer marks bit 0x1.
        updateLiveDataRegistration(0, viewModelListApprovers);


        if (viewModelListApprovers != null) {
          // read ViewModel.listApprovers.getValue()
          viewModelListApproversGetValue = viewModelListApprovers.getValue();
        }
      }
      if ((dirtyFlags & 0x502L) != 0) {

          if (viewModel != null) {
            // read ViewModel.dateSelectionVisible
            viewModelDateSelectionVisible = viewModel.getDateSelectionVisible();
          }
        updateLiveDataRegistration(1, viewModelDateSelectionVisible);


        // safeUnbox turns a null Integer into 0, so an unset value shows the section as
        // View.VISIBLE.
        if (viewModelDateSelectionVisible != null) {
          // read ViewModel.dateSelectionVisible.getValue()
          viewModelDateSelectionVisibleGetValue = ViewDataBinding.safeUnbox(viewModelDateSelectionVisible.getValue());
        }
      }
      // titleText is read through a plain getter, not LiveData, so nothing is registered for it;
      // it refreshes only on 0x100, 0x200 or 0x400.
      if ((dirtyFlags & 0x700L) != 0) {


          if (viewModel != null) {
            // read ViewModel.titleText
            viewModelTitleText = viewModel.getTitleText();
          }
      }
      if ((dirtyFlags & 0x508L) != 0) {

          if (viewModel != null) {
            // read ViewModel.vacationApprovalTypeText
            viewModelVacationApprovalTypeText = viewModel.getVacationApprovalTypeText();
          }
        updateLiveDataRegistration(3, viewModelVacationApprovalTypeText);


        if (viewModelVacationApprovalTypeText != null) {
          // read ViewModel.vacationApprovalTypeText.getValue()
          viewModelVacationApprovalTypeTextGetValue = viewModelVacationApprovalTypeText.getValue();
        }
      }
      if ((dirtyFlags & 0x510L) != 0) {

          if (viewModel != null) {
            // read ViewModel.tempDaysString
            viewModelTempDaysString = viewModel.getTempDaysString();
          }
        updateLiveDataRegistration(4, viewModelTempDaysString);


        if (viewModelTempDaysString != null) {
          // read ViewModel.tempDaysString.getValue()
          viewModelTempDaysStringGetValue = viewModelTempDaysString.getValue();
        }
      }
      if ((dirtyFlags & 0x520L) != 0) {

          if (viewModel != null) {
            // read ViewModel.approvalFIOs
            viewModelApprovalFIOs = viewModel.getApprovalFIOs();
          }
        updateLiveDataRegistration(5, viewModelApprovalFIOs);


        if (viewModelApprovalFIOs != null) {
          // read ViewModel.approvalFIOs.getValue()
          viewModelApprovalFIOsGetValue = viewModelApprovalFIOs.getValue();
        }


        // A null list leaves viewModelApprovalFIOsEmpty false. For example, a value of [] gives
        // View.GONE, while a null value or a non-empty list gives View.VISIBLE.
        if (viewModelApprovalFIOsGetValue != null) {
          // read ViewModel.approvalFIOs.getValue().isEmpty()
          viewModelApprovalFIOsEmpty = viewModelApprovalFIOsGetValue.isEmpty();
        }
        // Records which branch of the conditional applied, only in the local copy of the flags.
        if((dirtyFlags & 0x520L) != 0) {
          if(viewModelApprovalFIOsEmpty) {
                dirtyFlags |= 0x1000L;
          }
          else {
                dirtyFlags |= 0x800L;
          }
        }

          // read ViewModel.approvalFIOs.getValue().isEmpty() ? View.GONE : View.VISIBLE
          viewModelApprovalFIOsEmptyViewGONEViewVISIBLE = ((viewModelApprovalFIOsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
      }
      if ((dirtyFlags & 0x540L) != 0) {

          if (viewModel != null) {
            // read ViewModel.approvalCardVisibility
            viewModelApprovalCardVisibility = viewModel.getApprovalCardVisibility();
          }
        updateLiveDataRegistration(6, viewModelApprovalCardVisibility);


        if (viewModelApprovalCardVisibility != null) {
          // read ViewModel.approvalCardVisibility.getValue()
          viewModelApprovalCardVisibilityGetValue = ViewDataBinding.safeUnbox(viewModelApprovalCardVisibility.getValue());
        }
      }
      if ((dirtyFlags & 0x580L) != 0) {

          if (viewModel != null) {
            // read ViewModel.vacationApprovalDateText
            viewModelVacationApprovalDateText = viewModel.getVacationApprovalDateText();
          }
        updateLiveDataRegistration(7, viewModelVacationApprovalDateText);


        if (viewModelVacationApprovalDateText != null) {
          // read ViewModel.vacationApprovalDateText.getValue()
          viewModelVacationApprovalDateTextGetValue = viewModelVacationApprovalDateText.getValue();
        }
      }
    }
    // Views are updated only when their mask matches, with the values computed above. Those values
    // stay 0 or null when the model or its LiveData is null.
    if ((dirtyFlags & 0x540L) != 0) {

      this.approveCardLayout.setVisibility(viewModelApprovalCardVisibilityGetValue);
    }
    if ((dirtyFlags & 0x501L) != 0) {

      // The list goes to the RecyclerView through the project's BindingAdapters.submitList.
      BindingAdapters.submitList(this.approverList, viewModelListApproversGetValue);
    }
    if ((dirtyFlags & 0x500L) != 0) {

      // The nested layout gets the same model whenever the model is replaced or everything is
      // invalidated.
      this.dateSelectionLayout.setViewModel(viewModel);
    }
    if ((dirtyFlags & 0x502L) != 0) {

      // The visibility applies to the nested layout's root view, hiding or showing the whole
      // section.
      this.dateSelectionLayout.getRoot().setVisibility(viewModelDateSelectionVisibleGetValue);
    }
    if ((dirtyFlags & 0x510L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.daysTotal, viewModelTempDaysStringGetValue);
    }
    if ((dirtyFlags & 0x520L) != 0) {

      // The label and the list always share one visibility, derived from whether the name list is
      // empty.
      this.intersectionsLabel.setVisibility(viewModelApprovalFIOsEmptyViewGONEViewVISIBLE);
      this.intersectionsList.setVisibility(viewModelApprovalFIOsEmptyViewGONEViewVISIBLE);
    }
    if ((dirtyFlags & 0x580L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.periodLabel, viewModelVacationApprovalDateTextGetValue);
    }
    if ((dirtyFlags & 0x700L) != 0) {

      // Title is a custom view, and its own setText is called directly.
      this.title.setText(viewModelTitleText);
    }
    if ((dirtyFlags & 0x508L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vacationTypeText, viewModelVacationApprovalTypeTextGetValue);
    }
    // Runs the nested binding's pending work in this same pass, after its model was set above.
    executeBindingsOn(dateSelectionLayout);
    // The stub has a binding only after it has been inflated, so a null result skips it.
    if(this.errorViewStub.getBinding() != null) {
      executeBindingsOn(errorViewStub.getBinding());
    }
  }
}
