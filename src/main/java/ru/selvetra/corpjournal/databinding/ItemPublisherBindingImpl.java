/*
 * Keeps an item_publisher row in step with a PublisherItemViewModel. The avatar view gets a photo
 * request and initials through BindingAdapters.avatarBig, and two TextViews get the name and the
 * position. setViewModel and the view model's property callbacks only set bits in mDirtyFlags and
 * request a rebind. executeBindings takes and clears the bits under the lock, reads the properties
 * whose bits are set and rewrites only the affected views. Bit 0x20 is the full-refresh bit that
 * invalidateAll sets, and every mask contains it.
 */
package ru.selvetra.corpjournal.databinding;

import android.text.SpannableStringBuilder;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.squareup.picasso.RequestCreator;

import ru.selvetra.corpjournal.base.BindingAdapters;
import ru.selvetra.corpjournal.ui.custom.ui.NORImageView;
import ru.selvetra.corpjournal.ui.publishers.PublisherItemViewModel;

/**
 * Binds a PublisherItemViewModel to item_publisher: the round avatar (photo or initials), the
 * name and the position.
 *
 * The layout root carries android:tag="layout/item_publisher_0"; the avatar NORImageView and the
 * name and position TextViews carry android:tag="binding_1", "binding_2" and "binding_3".
 */
public class ItemPublisherBindingImpl extends ItemPublisherBinding {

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
    private final NORImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;

    public ItemPublisherBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are found by binding tag: the root at 0, the avatar at 1, the name at 2 and
        // the position at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemPublisherBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observable local field, index 0, for the view model; this layout passes no
        // views up to the base class.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (ViewGroup) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (NORImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag value with 0x20, so the first pass writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Any id other than viewModel returns false and leaves the binding unchanged.
        if (ru.selvetra.corpjournal.BR.viewModel == variableId) {
            setViewModel((PublisherItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PublisherItemViewModel ViewModel) {
        // Switches the property listener to the new view model, so its changes reach onFieldChange
        // as field 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 is part of every read mask, so a new or null view model refreshes all three
            // views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(ru.selvetra.corpjournal.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((PublisherItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(PublisherItemViewModel ViewModel, int fieldId) {
        // BR._all means every property changed, and it is treated like a new view model.
        if (fieldId == ru.selvetra.corpjournal.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == ru.selvetra.corpjournal.BR.photoRequest) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == ru.selvetra.corpjournal.BR.publisherInitials) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == ru.selvetra.corpjournal.BR.name) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == ru.selvetra.corpjournal.BR.position) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // Other property ids set no bit and return false, so no rebind follows.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock keeps changes made during the pass for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PublisherItemViewModel viewModel = mViewModel;
        RequestCreator viewModelPhotoRequest = null;
        String viewModelPublisherInitials = null;
        SpannableStringBuilder viewModelName = null;
        String viewModelPosition = null;

        if ((dirtyFlags & 0x3fL) != 0) {
            // 0x27 joins photoRequest (0x2) and publisherInitials (0x4) with 0x1 and 0x20, because
            // a single adapter call needs both values. A change to only the initials, 0x4, still
            // rereads the photo request and calls avatarBig with both values.
            if ((dirtyFlags & 0x27L) != 0) {
                if (viewModel != null) {
                    // read viewModel.photoRequest
                    viewModelPhotoRequest = viewModel.getPhotoRequest();
                    // read viewModel.publisherInitials
                    viewModelPublisherInitials = viewModel.getPublisherInitials();
                }
            }
            if ((dirtyFlags & 0x29L) != 0) {
                if (viewModel != null) {
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                }
            }
            if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    // read viewModel.position
                    viewModelPosition = viewModel.getPosition();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x27L) != 0) {
            // 44 is passed unchanged along with both values; with a null view model the request
            // and the initials are both null.
            BindingAdapters.avatarBig(this.mboundView1, viewModelPhotoRequest, 44, viewModelPublisherInitials);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, viewModelName);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // A change to the position alone, 0x10, passes only this mask, 0x31, and leaves the
            // avatar and the name untouched.
            TextViewBindingAdapter.setText(this.mboundView3, viewModelPosition);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.photoRequest
        flag 2 (0x4L): viewModel.publisherInitials
        flag 3 (0x8L): viewModel.name
        flag 4 (0x10L): viewModel.position
        flag 5 (0x20L): null
    flag mapping end*/
}
