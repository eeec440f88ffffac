/*
 * Concrete binding for the planning bottom sheet. mapBindings fills a 14-slot array, with the root
 * at slot 0 and the 13 ids at slots 1 to 13, and the constructor hands them to the parent in its
 * field order. The view model is observed as local field 0: a change to its field 0 sets bit 0x1,
 * and invalidateAll stores 2. executeBindings just resets the mask and writes nothing to the
 * views.
 */
package ru.selvetra.corpjournal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.selvetra.corpjournal.R;
import ru.selvetra.corpjournal.ui.custom.text.RobotoEditText;
import ru.selvetra.corpjournal.ui.custom.text.RobotoTextView;
import ru.selvetra.corpjournal.ui.hrtimetable.viewmodel.TimetableViewModel;

public class BottomSheetTimetablePlanningBindingImpl extends BottomSheetTimetablePlanningBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The numbers are slots in the bindings array in layout order; each view needs its own slot
    // below 14.
    sViewsWithIds.put(R.id.btnCancel, 1);
    sViewsWithIds.put(R.id.btnPlanning, 2);
    sViewsWithIds.put(R.id.dropdownShifts, 3);
    sViewsWithIds.put(R.id.radioWork, 4);
    sViewsWithIds.put(R.id.radioDayOff, 5);
    sViewsWithIds.put(R.id.radioActivity, 6);
    sViewsWithIds.put(R.id.layoutPlanning, 7);
    sViewsWithIds.put(R.id.timeLayout, 8);
    sViewsWithIds.put(R.id.startTimeEdit, 9);
    sViewsWithIds.put(R.id.endTimeEdit, 10);
    sViewsWithIds.put(R.id.comment, 11);
    sViewsWithIds.put(R.id.dropdownComments, 12);
    sViewsWithIds.put(R.id.btnRemove, 13);
  }

  private long mDirtyFlags = -1L;

  public BottomSheetTimetablePlanningBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 14 is root slot 0 plus the 13 entries put above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private BottomSheetTimetablePlanningBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root, Object[] bindings) {
    // A local field count of 1 reserves field 0 for the view model.
    super(bindingComponent, root, 1
        , (ConstraintLayout) bindings[0]
        , (RobotoTextView) bindings[1]
        , (RobotoTextView) bindings[2]
        , (AppCompatButton) bindings[13]
        , (RobotoEditText) bindings[11]
        , (Spinner) bindings[12]
        , (Spinner) bindings[3]
        , (RobotoTextView) bindings[10]
        , (LinearLayout) bindings[7]
        , (RadioButton) bindings[6]
        , (RadioButton) bindings[5]
        , (RadioGroup) bindings[4]
        , (RobotoTextView) bindings[9]
        , (LinearLayout) bindings[8]
        );
    // bottomSheetTimetablePlanning is slot 0, the root layout, so clearing its tag removes the
    // lookup tag before setRootTag stores this binding on root.
    this.bottomSheetTimetablePlanning.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 2 is the bit for a full rebind, distinct from the 0x1 bit set by onChangeViewModel.
      mDirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        // Pending as long as any bit is set, including the initial value of -1.
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 104 is the generated id of the viewModel variable
    if (104 == variableId) {
      setViewModel((TimetableViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setViewModel(@Nullable TimetableViewModel ViewModel) {
    // Only assigns the field; nothing is marked dirty and no rebind is requested here.
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModel((TimetableViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModel(TimetableViewModel AViewModel, int fieldId) {
    switch (fieldId) {
      // Field id 0 is the catch-all id for a change to the whole object, so such a change marks
      // bit 0x1; any other id returns false.
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
          return true;
      }
      default:
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
