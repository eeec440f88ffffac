/*
 * Binds one feed post row to a PostItemViewModel, pushing the model's text, counts, images, like
 * state and click handling into the row's views. Each kind of change sets a bit in mDirtyFlags,
 * and requestRebind later runs executeBindings. That pass snapshots and clears the bits and
 * updates only the views whose masks match. setViewModel registers the model as local field 0, so
 * its property changes come back through onFieldChange and set single bits. invalidateAll sets bit
 * 0x4000, which every view mask includes, so a full pass refreshes every bound view.
 */
package ru.selvetra.corpjournal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.selvetra.corpjournal.R;
import ru.selvetra.corpjournal.utils.StringUtils;

public class ItemFeedBindingImpl extends ItemFeedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that have an id but no bound expression; slots 11 and 12 are the eye and comment
        // icons passed to the superclass.
        sViewsWithIds.put(R.id.eye, 11);
        sViewsWithIds.put(R.id.comment, 12);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    private ru.selvetra.corpjournal.databinding.ItemFeedBindingImpl.OnClickListenerImpl mViewModelLikeAndroidViewViewOnClickListener;

    private long mDirtyFlags = -1L;

    public ItemFeedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Finds 13 views under root into an array whose indexes the private constructor relies on;
        // slot 0 is the root ConstraintLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ItemFeedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (ru.selvetra.corpjournal.ui.custom.ui.NORImageView) bindings[1]
                , (ru.selvetra.corpjournal.ui.custom.ui.NORImageView) bindings[12]
                , (ru.selvetra.corpjournal.ui.custom.text.RobotoTextView) bindings[8]
                , (ru.selvetra.corpjournal.ui.custom.text.BoldRobotoTextView) bindings[6]
                , (ru.selvetra.corpjournal.ui.custom.ui.NORImageView) bindings[11]
                , (ru.selvetra.corpjournal.ui.custom.ui.NORImageView) bindings[9]
                , (ru.selvetra.corpjournal.ui.custom.text.RobotoTextView) bindings[10]
                , (ru.selvetra.corpjournal.ui.custom.ui.NORImageView) bindings[3]
                , (ru.selvetra.corpjournal.ui.custom.text.ThinRobotoTextView) bindings[5]
                , (ru.selvetra.corpjournal.ui.custom.text.BoldRobotoTextView) bindings[2]
                , (ru.selvetra.corpjournal.ui.custom.text.BlackRobotoTextView) bindings[4]
                , (ru.selvetra.corpjournal.ui.custom.text.RobotoTextView) bindings[7]
        );
        // Clears the tag each bound view carries in the layout so data binding can locate it;
        // setRootTag then marks the root as owned by this binding.
        this.avatar.setTag(null);
        this.commentsCount.setTag(null);
        this.date.setTag(null);
        this.likeButton.setTag(null);
        this.likesCount.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.photo.setTag(null);
        this.preview.setTag(null);
        this.title.setTag(null);
        this.txtTags.setTag(null);
        this.viewsCount.setTag(null);
        setRootTag(root);
        // Starts with every view due for a bind, so the row fills even if a model is never set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces rather than ORs, since bit 0x4000 alone already selects every update block
            // in executeBindings.
            mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the invalidateAll bit, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 104 is the only variable this layout takes; any other id returns false so the caller
        // knows it was not applied.
        if (104 == variableId) {
            setViewModel((ru.selvetra.corpjournal.ui.posts.PostItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.selvetra.corpjournal.ui.posts.PostItemViewModel ViewModel) {
        // Observes the new model as local field 0, so its property notifications reach
        // onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 means the whole model changed; each view mask includes it, so a new model
            // refreshes every view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the view model, the only observed field here.
                return onChangeViewModel((ru.selvetra.corpjournal.ui.posts.PostItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(ru.selvetra.corpjournal.ui.posts.PostItemViewModel ViewModel, int fieldId) {
        // Id 0 is what an observable reports when all its properties change, so it maps to the
        // whole-model bit; each other id gets its own bit from 0x2 up to 0x2000. Returning true
        // schedules a rebind, and unknown ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 70) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 78) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 95) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 43) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 42) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 44) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 92) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 26) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 77) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 105) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 18) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 49) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 50) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change during this pass sets fresh bits
            // and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.selvetra.corpjournal.ui.posts.PostItemViewModel viewModel = mViewModel;
        java.lang.String viewModelLikesNumString = null;
        com.squareup.picasso.RequestCreator viewModelPhotoRequest = null;
        java.lang.String viewModelPublisherInitials = null;
        java.lang.String viewModelPublishDate = null;
        java.lang.String viewModelCommentsCountString = null;
        java.lang.String viewModelViewsCountString = null;
        android.text.SpannableString viewModelTitle = null;
        java.lang.String viewModelDescription = null;
        java.util.List<java.lang.String> viewModelTags = null;
        com.squareup.picasso.RequestCreator viewModelImageRequest = null;
        int viewModelImageWidth = 0;
        int viewModelImageHeight = 0;
        int photoVisibility = 0;
        int previewVisibility = 0;
        int txtTagsVisibility = 0;
        int likeButtonTint = 0;
        int likesCountColor = 0;
        boolean viewModelTagsNull = false;
        boolean isEmptyViewModelTags = false;
        ru.selvetra.corpjournal.databinding.ItemFeedBindingImpl.OnClickListenerImpl viewModelLikeAndroidViewViewOnClickListener = null;

        // Any bit from 0x1 to 0x4000 needs model values. For example, a change to field 95 sets
        // only 0x8, so just the title block (0x4009) reads and binds; every other block is
        // skipped.
        if ((dirtyFlags & 0x7fffL) != 0) {

            if ((dirtyFlags & 0x4071L) != 0) {
                // Width, height and image request are read together because loadImage needs all
                // three whenever any one of them changes.
                if (viewModel != null) {
                    viewModelImageWidth = viewModel.getImageWidth();
                    viewModelImageHeight = viewModel.getImageHeight();
                    viewModelImageRequest = viewModel.getImageRequest();
                }
                if ((dirtyFlags & 0x4011L) != 0) {
                    boolean viewModelImageRequestNull = viewModelImageRequest == null;
                    if (viewModelImageRequestNull) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                    // the photo is hidden while there is no image to load
                    photoVisibility = viewModelImageRequestNull ? 8 : 0;
                }
            }
            if ((dirtyFlags & 0x4001L) != 0 && viewModel != null) {
                // One listener instance is kept and repointed at the current model, so rebinding
                // does not create a new listener.
                if (mViewModelLikeAndroidViewViewOnClickListener == null) {
                    mViewModelLikeAndroidViewViewOnClickListener = new ru.selvetra.corpjournal.databinding.ItemFeedBindingImpl.OnClickListenerImpl();
                }
                viewModelLikeAndroidViewViewOnClickListener = mViewModelLikeAndroidViewViewOnClickListener.setValue(viewModel);
            }
            if ((dirtyFlags & 0x6001L) != 0) {
                    // A null model shows "0" instead of leaving the count blank; the comments and
                    // views counts below work the same way.
                    viewModelLikesNumString = java.lang.String.valueOf(viewModel != null ? viewModel.getLikesNum() : 0);
            }
            if ((dirtyFlags & 0x4007L) != 0 && viewModel != null) {
                    viewModelPhotoRequest = viewModel.getPhotoRequest();
                    viewModelPublisherInitials = viewModel.getPublisherInitials();
            }
            if ((dirtyFlags & 0x4009L) != 0 && viewModel != null) {
                    viewModelTitle = viewModel.getTitle();
            }
            if ((dirtyFlags & 0x4101L) != 0) {
                    if (viewModel != null) {
                        viewModelDescription = viewModel.getDescription();
                    }
                    // Null and empty descriptions are treated alike: the preview text is still set
                    // but the view is hidden.
                    boolean isEmptyViewModelDescription = StringUtils.isNullOrEmpty(viewModelDescription);
                    if (isEmptyViewModelDescription) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                    previewVisibility = isEmptyViewModelDescription ? 8 : 0;
            }
            if ((dirtyFlags & 0x4081L) != 0) {
                    if (viewModel != null) {
                        viewModelTags = viewModel.getTags();
                    }
                    viewModelTagsNull = viewModelTags == null;
                    if (viewModelTagsNull) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
            }
            if ((dirtyFlags & 0x5001L) != 0) {
                    // A null model counts as not liked, so the count and button use the grey
                    // colour.
                    boolean viewModelLikedByMe = viewModel != null && viewModel.isLikedByMe();
                    if (viewModelLikedByMe) {
                            dirtyFlags |= 0x1000000L;
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                            dirtyFlags |= 0x2000000L;
                    }
                    // Colours are resolved against each target view, and each depends only on the
                    // liked state.
                    likesCountColor = viewModelLikedByMe ? getColorFromResource(likesCount, R.color.red_color) : getColorFromResource(likesCount, R.color.fontGrey);
                    likeButtonTint = viewModelLikedByMe ? getColorFromResource(likeButton, R.color.red_color) : getColorFromResource(likeButton, R.color.fontGrey);
            }
            if ((dirtyFlags & 0x4801L) != 0) {
                    viewModelCommentsCountString = java.lang.String.valueOf(viewModel != null ? viewModel.getCommentsCount() : 0);
            }
            if ((dirtyFlags & 0x4401L) != 0) {
                    viewModelViewsCountString = java.lang.String.valueOf(viewModel != null ? viewModel.getViewsCount() : 0);
            }
            if ((dirtyFlags & 0x4201L) != 0 && viewModel != null) {
                    viewModelPublishDate = viewModel.getPublishDate();
            }
        }

        // Bit 0x80000 is set only when the tags are non-null, so isEmpty is never called on null.
        if ((dirtyFlags & 0x80000L) != 0 && viewModelTags != null) {
                isEmptyViewModelTags = viewModelTags.isEmpty();
        }
        if ((dirtyFlags & 0x4081L) != 0) {
                // tags are hidden when missing or empty
                boolean hideTags = viewModelTagsNull ? true : isEmptyViewModelTags;
                if (hideTags) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
                txtTagsVisibility = hideTags ? 8 : 0;
        }
        if ((dirtyFlags & 0x4007L) != 0) {
            // Photo request and initials are passed together so the adapter can choose between
            // them; 32 is passed through unchanged.
            ru.selvetra.corpjournal.base.BindingAdapters.avatar(this.avatar, viewModelPhotoRequest, 32, viewModelPublisherInitials);
        }
        if ((dirtyFlags & 0x4801L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentsCount, viewModelCommentsCountString);
        }
        if ((dirtyFlags & 0x4201L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.date, viewModelPublishDate);
        }
        if ((dirtyFlags & 0x4001L) != 0) {
            // Both the button and the count forward taps to the same like call; with a null model
            // the listener is null and taps do nothing.
            this.likeButton.setOnClickListener(viewModelLikeAndroidViewViewOnClickListener);
            this.likesCount.setOnClickListener(viewModelLikeAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x5001L) != 0) {
            // setImageTintList exists only from API 21, so older devices get no tint while the
            // count colour still changes.
            if (getBuildSdkInt() >= 21) {
                this.likeButton.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(likeButtonTint));
            }
            this.likesCount.setTextColor(likesCountColor);
        }
        if ((dirtyFlags & 0x6001L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.likesCount, viewModelLikesNumString);
        }
        if ((dirtyFlags & 0x4011L) != 0) {
            this.photo.setVisibility(photoVisibility);
        }
        if ((dirtyFlags & 0x4071L) != 0) {
            // Loaded even when the request is null, leaving null handling to the adapter.
            ru.selvetra.corpjournal.base.BindingAdapters.loadImage(this.photo, viewModelImageRequest, viewModelImageWidth, viewModelImageHeight);
        }
        if ((dirtyFlags & 0x4101L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.preview, viewModelDescription);
            this.preview.setVisibility(previewVisibility);
        }
        if ((dirtyFlags & 0x4009L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelTitle);
        }
        if ((dirtyFlags & 0x4081L) != 0) {
            this.txtTags.setVisibility(txtTagsVisibility);
            // Visibility is set before the adapter fills the tags, so missing or empty tags leave
            // the view gone whatever the adapter does.
            ru.selvetra.corpjournal.base.BindingAdapters.tags(this.txtTags, viewModelTags);
        }
        if ((dirtyFlags & 0x4401L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewsCount, viewModelViewsCountString);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model the next click forwards to; replaced on each bind of a non-null model.
         */
        private ru.selvetra.corpjournal.ui.posts.PostItemViewModel value;
        public OnClickListenerImpl setValue(ru.selvetra.corpjournal.ui.posts.PostItemViewModel value) {
            this.value = value;
            // Returning null for a null model lets the caller clear the click listener rather than
            // install one that has no model.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.like(arg0); 
        }
    }
}
