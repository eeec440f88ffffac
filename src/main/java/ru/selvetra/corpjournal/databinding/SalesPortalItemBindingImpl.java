/*
 * Keeps a list item's title text in step with its view model. The model is registered as an
 * observable at local slot 0, and its change callbacks set bits in a dirty mask. Setting a new
 * model, a change of the whole model, or a change of its title each lead to a rebind request.
 * executeBindings takes and clears the mask under the object's lock before it reads the model, so
 * bits set during a pass are kept for the next pass. It copies the title into the title view only
 * when some bit in the mask is set.
 */
package ru.selvetra.corpjournal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.selvetra.corpjournal.R;

public class SalesPortalItemBindingImpl extends SalesPortalItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These three views have ids but no binding expressions. mapBindings puts them at slots 2
        // to 4 of the bindings array, and the constructor passes them to the superclass in its own
        // order.
        sViewsWithIds.put(R.id.parent, 2);
        sViewsWithIds.put(R.id.textView, 3);
        sViewsWithIds.put(R.id.avatar, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    /**
     * All bits are set at creation, so a pending pass is reported even before invalidateAll runs
     * in the constructor.
     */
    private long mDirtyFlags = -1L;

    public SalesPortalItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root layout, 1 is the tagged title view, and 2 to 4 are the id-only
        // views listed above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SalesPortalItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (ru.selvetra.corpjournal.ui.custom.text.BoldRobotoTextView) bindings[3]
            , (ru.selvetra.corpjournal.ui.custom.text.ThinRobotoTextView) bindings[1]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // The tags were only needed to find these views during mapping, so they are reset to null
        // once the views are found.
        this.rootLayout.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies outside both named flags but inside the 0x7 mask tested in
                // executeBindings, so a full invalidate still forces the title to be set again.
                mDirtyFlags = 0x4L;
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

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 104: viewModel
        if (104 == variableId) {
            setViewModel((ru.selvetra.corpjournal.ui.posts.SalesPortalItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable ru.selvetra.corpjournal.ui.posts.SalesPortalItemViewModel ViewModel) {
        // Moves the observer registration from the previous model to the new one, so title changes
        // on the new model reach onChangeViewModel; passing null drops the registration.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeViewModel((ru.selvetra.corpjournal.ui.posts.SalesPortalItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(ru.selvetra.corpjournal.ui.posts.SalesPortalItemViewModel ViewModel, int fieldId) {
        // 0: whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    // A whole-object change is recorded as flag 0, the same bit that setViewModel
                    // sets.
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class that the change needs a rebind.
            return true;
        }
        // 95: title
        else if (fieldId == 95) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // Any other property id of the model is ignored and causes no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.selvetra.corpjournal.ui.posts.SalesPortalItemViewModel viewModel = mViewModel;
        android.text.SpannableString viewModelTitle = null;
        // Example: after invalidateAll the mask is 0x4, and 0x4 & 0x7 = 4, so the title is set; a
        // mask of 0 skips both blocks.
        long dirtyFlagsOrJ0x7L = dirtyFlags & 0x7L;

        if (dirtyFlagsOrJ0x7L != 0) {
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
        }
        if (dirtyFlagsOrJ0x7L != 0) {
            // With a null model, viewModelTitle stays null and the title view's text is cleared.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelTitle);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.title
      flag mapping end*/
}
