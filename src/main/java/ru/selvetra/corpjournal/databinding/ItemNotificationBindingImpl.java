/*
 * Keeps an item_notification row in step with a NotificationItemViewModel. The icon ImageView gets
 * its resource and tint through BindingAdapters, and the title and date TextViews get text.
 * setViewModel and the view model's property callbacks only set bits in mDirtyFlags and ask for a
 * rebind. executeBindings later takes and clears those bits under the object lock, reads just the
 * properties whose bits are set and updates only the matching views. Bit 0x20 stands for a full
 * refresh and is part of every mask, so after construction or invalidateAll every view is written
 * once.
 */
package ru.selvetra.corpjournal.databinding;

import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ru.selvetra.corpjournal.base.BindingAdapters;
import ru.selvetra.corpjournal.ui.custom.text.RobotoTextView;
import ru.selvetra.corpjournal.ui.notifications.NotificationItemViewModel;

/**
 * Binds a NotificationItemViewModel to item_notification: the type icon with its tint, the title
 * and the date.
 *
 * The layout root carries android:tag="layout/item_notification_0"; the icon ImageView, the title
 * (id txtTitle) and the date TextView carry android:tag="binding_1", "binding_2" and "binding_3".
 */
public class ItemNotificationBindingImpl extends ItemNotificationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final ViewGroup mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView3;

    public ItemNotificationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are filled: the root at index 0 and the three tagged views at 1 to 3, matched
        // by their binding tags because no ids are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemNotificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observable local field, index 0, which is the view model watched through
        // updateRegistration.
        super(bindingComponent, root, 1
            , (RobotoTextView) bindings[2]
            );
        this.mboundView0 = (ViewGroup) bindings[0];
        // Clearing the binding tags after mapping leaves the views' tags free for other uses;
        // setRootTag then marks the root as belonging to this binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.txtTitle.setTag(null);
        setRootTag(root);
        // The mDirtyFlags initializer runs before this body, so this call replaces its all-ones
        // value with just the full-refresh bit 0x20.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x20 alone already selects every view update in
                // executeBindings.
                mDirtyFlags = 0x20L;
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
        // Only the viewModel id is accepted; any other id returns false and changes nothing.
        if (ru.selvetra.corpjournal.BR.viewModel == variableId) {
            setViewModel((NotificationItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable NotificationItemViewModel ViewModel) {
        // Moves the property-change listener to the new view model, so its notifications arrive in
        // onFieldChange as local field 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 marks the whole view model as changed and is part of every read mask, so a
            // new or null view model refreshes all four view values.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its viewModel property changed, before the rebind
        // is scheduled.
        notifyPropertyChanged(ru.selvetra.corpjournal.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((NotificationItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(NotificationItemViewModel ViewModel, int fieldId) {
        // BR._all means the view model reported every property as changed, and it is handled the
        // same way as replacing the view model.
        if (fieldId == ru.selvetra.corpjournal.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == ru.selvetra.corpjournal.BR.icon) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == ru.selvetra.corpjournal.BR.tint) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == ru.selvetra.corpjournal.BR.title) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == ru.selvetra.corpjournal.BR.publishDate) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // Unknown property ids set no bit and return false, so no rebind follows.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock means a change that arrives while views
            // are being written sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NotificationItemViewModel viewModel = mViewModel;
        Integer viewModelIcon = null;
        Integer viewModelTint = null;
        int viewModelTintUnboxed = 0;
        SpannableString viewModelTitle = null;
        String viewModelPublishDate = null;

        // 0x3f covers all six bits, and each inner mask is one property bit plus 0x1 (view model
        // replaced) and 0x20 (full refresh). For example, a tint change sets 0x4: 0x4 & 0x25 is
        // nonzero but 0x4 & 0x23, 0x29 and 0x31 are zero, so only the tint is read and applied.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x23L) != 0) {
                if (viewModel != null) {
                    // read viewModel.icon
                    viewModelIcon = viewModel.getIcon();
                }
            }
            if ((dirtyFlags & 0x25L) != 0) {
                if (viewModel != null) {
                    // read viewModel.tint
                    viewModelTint = viewModel.getTint();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.tint)
                viewModelTintUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTint);
            }
            if ((dirtyFlags & 0x29L) != 0) {
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
            }
            if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    // read viewModel.publishDate
                    viewModelPublishDate = viewModel.getPublishDate();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x23L) != 0) {
            // All writes happen after all reads; with a null view model the icon gets null, the
            // tint 0 and both texts null.
            BindingAdapters.setImageViewResource(this.mboundView1, viewModelIcon);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            BindingAdapters.setTint(this.mboundView1, viewModelTintUnboxed);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, viewModelPublishDate);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            // The SpannableString title is passed as a CharSequence, so any spans it carries stay
            // in the displayed text.
            TextViewBindingAdapter.setText(this.txtTitle, viewModelTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.icon
        flag 2 (0x4L): viewModel.tint
        flag 3 (0x8L): viewModel.title
        flag 4 (0x10L): viewModel.publishDate
        flag 5 (0x20L): null
    flag mapping end*/
}
