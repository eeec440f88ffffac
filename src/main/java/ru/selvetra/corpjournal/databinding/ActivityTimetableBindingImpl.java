/*
 * Concrete timetable binding that maps the inflated views into an array, hands the pager to the
 * parent and tracks pending work in a dirty bit mask. Bit 0x1 is set when the observed view model
 * reports field 0 changed, and invalidateAll stores the value 2. executeBindings only clears the
 * mask, so no view property is written from the view model.
 */
package ru.selvetra.corpjournal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.selvetra.corpjournal.R;
import ru.selvetra.corpjournal.ui.custom.ui.CustomViewPager;
import ru.selvetra.corpjournal.ui.hrtimetable.viewmodel.TimetableViewModel;

public class ActivityTimetableBindingImpl extends ActivityTimetableBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 1 of the bindings array holds the view with id viewPager and slot 0 is the root, so
    // mapBindings is sized 2.
    sViewsWithIds.put(R.id.viewPager, 1);
  }

  @NonNull
  private final LinearLayout mboundView0;

  /**
   * All bits are set at construction, so hasPendingBindings reports true even before invalidateAll
   * runs.
   */
  private long mDirtyFlags = -1L;

  public ActivityTimetableBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ActivityTimetableBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (CustomViewPager) bindings[1]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the tag that binding lookup read from the root layout; setRootTag then stores this
    // binding on root so it can be found again from the view.
    this.mboundView0.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 2;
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
    // Only stores the reference: it neither sets a dirty bit nor calls requestRebind.
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the view model, matching the field count of 1 passed to the parent
        // constructor.
        return onChangeViewModel((TimetableViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModel(TimetableViewModel AViewModel, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            // Field id 0 is the catch-all id for a change to the whole object, so any such
            // notification sets bit 0x1; other ids return false.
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
