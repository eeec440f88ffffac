/*
 * Fills in the calendar activity binding. A static table gives four view ids slots 1 to 4 in the
 * array that mapBindings builds, and slot 0 holds the root ConstraintLayout. The constructor wraps
 * the stub in a proxy, tags the root and marks everything dirty. The dirty flags are read and
 * written under synchronized(this). executeBindings clears them and then runs any binding inflated
 * from the error stub.
 */
package ru.selvetra.corpjournal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.viewpager.widget.ViewPager;

import ru.selvetra.corpjournal.R;
import ru.selvetra.corpjournal.ui.custom.ui.NORImageView;
import ru.selvetra.corpjournal.ui.custom.ui.TabLayout;
import ru.selvetra.corpjournal.ui.vacation.calendar.viewmodel.CalendarViewModel;

public class CalendarActivityBindingImpl extends CalendarActivityBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Each value is an index into the bindings array. That is why mapBindings is asked for 5
    // slots: these four plus the root at 0.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.backButton, 1);
    sViewsWithIds.put(R.id.tabs, 2);
    sViewsWithIds.put(R.id.pager, 3);
    sViewsWithIds.put(R.id.error_view_stub_calendar, 4);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public CalendarActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // sIncludes is null, so the layout has no included sub-layouts to map.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private CalendarActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means no observable fields are watched, which is why onFieldChange
    // always returns false.
    super(bindingComponent, root, 0
        , (NORImageView) bindings[1]
        , new ViewStubProxy((ViewStub) bindings[4])
        , (ViewPager) bindings[3]
        , (TabLayout) bindings[2]
        );
    // Links the proxy to this binding, so that a binding inflated from the stub later can be
    // reached through getBinding in executeBindings.
    this.errorViewStubCalendar.setContainingBinding(this);

    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Tags the root with this binding so lookups from the view find it. mboundView0's own tag is
    // cleared first.
    setRootTag(root);
    // Runs after every field is assigned. It replaces the all-ones initial flag value with 0x2 and
    // schedules the first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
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
    // 104: id of the viewModel binding variable
    if (104 == variableId) {
      setViewModel((CalendarViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setViewModel(@Nullable CalendarViewModel ViewModel) {
    // Only assigns the field. It sets no dirty bit and requests no rebind.
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Flags are cleared before the work, so an invalidation that arrives during execution
        // marks the binding dirty again.
        mDirtyFlags = 0;
    }
    // getBinding stays null until the stub is inflated.
    if (this.errorViewStubCalendar.getBinding() != null) {
      executeBindingsOn(this.errorViewStubCalendar.getBinding());
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
