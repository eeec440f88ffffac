/*
 * Locates the views of fragment_dms_profile and binds no data to them. The constructor maps seven
 * slots from the view tree, hands them to the parent's fields, and marks itself dirty. With no
 * observed fields and no variables, executeBindings only clears that flag, so the views keep what
 * the layout gives them.
 */
package ru.selvetra.corpjournal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.selvetra.corpjournal.R;

public class FragmentDmsProfileBindingImpl extends FragmentDmsProfileBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Five views are found by id into slots 2 to 6; slot 0 (the root) and slot 1 (frameLayout) are
    // found by their tags.
    sViewsWithIds.put(R.id.dmsReadyLayout, 2);
    sViewsWithIds.put(R.id.title, 3);
    sViewsWithIds.put(R.id.text2, 4);
    sViewsWithIds.put(R.id.createBtn, 5);
    sViewsWithIds.put(R.id.cancelsBtn, 6);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FragmentDmsProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private FragmentDmsProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 means no fields are observed. Slots go to the parent's parameters in this order: 6
    // cancelsBtn, 5 createBtn, 2 dmsReadyLayout, 1 frameLayout, 4 text2, 3 title.
    super(bindingComponent, root, 0
      , (androidx.appcompat.widget.AppCompatButton) bindings[6]
      , (androidx.appcompat.widget.AppCompatButton) bindings[5]
      , (android.view.View) bindings[2]
      , (android.widget.FrameLayout) bindings[1]
      , (ru.dranerex.auth.text.ThinRobotoTextView) bindings[4]
      , (ru.dranerex.auth.text.ThinRobotoTextView) bindings[3]
      );
    // Clears the tags that located the two tagged views; views found by id keep theirs.
    this.frameLayout.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only bit used. While it is set, hasPendingBindings returns true until
        // executeBindings clears it.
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
    // Reports every variable id as set but stores nothing.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // There are no observed fields, so no change from outside ever marks this binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clearing the flag is the whole bind pass.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
