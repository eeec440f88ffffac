/*
 * Binds one post view model to a feed item layout: avatar, photo, title, preview text, tags, date,
 * and the like, view and comment counters. setViewModel registers the model as observed slot 0.
 * Property changes arriving through onFieldChange become bits in mDirtyFlags, and requestRebind
 * later leads to executeBindings, which reads the bits, calls only the getters it needs and
 * updates only the views whose bit mask matched. invalidateAll sets bit 0x4000 and a new model
 * sets bit 0x1; every mask contains both, so either one forces a full refresh. The like button and
 * the likes counter share one reusable click listener that forwards taps to the model's like
 * method.
 */
package ru.selvetra.corpjournal.databinding;

import android.text.SpannableString;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.squareup.picasso.RequestCreator;

import java.util.List;

import ru.selvetra.corpjournal.R;
import ru.selvetra.corpjournal.base.BindingAdapters;
import ru.selvetra.corpjournal.utils.StringUtils;

public class ItemFeedLightweightBindingImpl extends ItemFeedLightweightBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no binding expression: mapBindings puts eye and comment in slots 11
        // and 12 of the bindings array, after slots 0 to 10, which hold the bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.eye, 11);
        sViewsWithIds.put(R.id.comment, 12);
    }
    /**
     * Created on the first bind that has a non-null model and reused after that; each later bind
     * only re-points it at the current model.
     */
    private OnClickListenerImpl likeClickListener;

    public ItemFeedLightweightBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the size of the bindings array, covering slots 0 to 12, the highest index the
        // private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemFeedLightweightBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed fields, which is only the view model in slot 0. Each
        // bindings slot is cast to the view type the base constructor expects, and slot 0 is the
        // root RelativeLayout.
        super(bindingComponent, root, 1
            , (ru.selvetra.corpjournal.ui.custom.ui.NORImageView) bindings[1]
            , (ru.selvetra.corpjournal.ui.custom.ui.NORImageView) bindings[12]
            , (ru.selvetra.corpjournal.ui.custom.text.RobotoTextView) bindings[8]
            , (ru.selvetra.corpjournal.ui.custom.text.BoldRobotoTextView) bindings[6]
            , (ru.selvetra.corpjournal.ui.custom.ui.NORImageView) bindings[11]
            , (android.widget.RelativeLayout) bindings[0]
            , (ru.selvetra.corpjournal.ui.custom.ui.NORImageView) bindings[9]
            , (ru.selvetra.corpjournal.ui.custom.text.RobotoTextView) bindings[10]
            , (ru.selvetra.corpjournal.ui.custom.ui.NORImageView) bindings[2]
            , (ru.selvetra.corpjournal.ui.custom.text.ThinRobotoTextView) bindings[5]
            , (ru.selvetra.corpjournal.ui.custom.text.BoldRobotoTextView) bindings[3]
            , (ru.selvetra.corpjournal.ui.custom.text.BlackRobotoTextView) bindings[4]
            , (ru.selvetra.corpjournal.ui.custom.text.RobotoTextView) bindings[7]
            );
        // Resets the tags that mapBindings read to locate each bound view, now that the views are
        // held in fields.
        this.avatar.setTag(null);
        this.commentsCount.setTag(null);
        this.date.setTag(null);
        this.layout.setTag(null);
        this.likeButton.setTag(null);
        this.likesCount.setTag(null);
        this.photo.setTag(null);
        this.preview.setTag(null);
        this.title.setTag(null);
        this.txtTags.setTag(null);
        this.viewsCount.setTag(null);
        // setRootTag records this binding on the root, and invalidateAll schedules the first full
        // bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: the single bit 0x4000 is part of every mask in
                // executeBindings, so all views refresh whatever other bits were pending.
                mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from invalidateAll or any property change until executeBindings clears
            // the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 104 is accepted. Any other id returns false with nothing stored, which
        // tells the caller this layout has no such variable.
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
        // Moves the property-change observer in slot 0 from the previous model to this one.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is in every section mask, so a new model rebinds every view.
            mDirtyFlags |= 0x1L;
        }
        // Listeners on the binding itself are told that variable 104 changed, and then the rebind
        // is scheduled.
        notifyPropertyChanged(104);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the only registered field, so a change from any other slot falls through
            // to false and is ignored.
            case 0 :
                return onChangeViewModel((ru.selvetra.corpjournal.ui.posts.PostItemViewModel) object, fieldId);
        }
        return false;
    }
    // Each observed property id of the view model marks its own dirty bit.
    private boolean onChangeViewModel(ru.selvetra.corpjournal.ui.posts.PostItemViewModel ViewModel, int fieldId) {
        // Field id 0 sets bit 0x1, the same bit setViewModel sets, so it refreshes every section.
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
        else if (fieldId == 43) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 42) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 44) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 95) {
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
        // An unknown field id returns false, and no rebind is requested for it.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change arriving while views are being
            // written sets new bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        ru.selvetra.corpjournal.ui.posts.PostItemViewModel viewModel = mViewModel;
        // These defaults are what the views receive when the model is null: the counters fall back
        // to 0 and show "0", and the image requests and texts stay null.
        int imgWidth = 0;
        int imgHeight = 0;
        RequestCreator viewModelImageRequest = null;
        int photoVisibility = 0;
        OnClickListenerImpl viewModelLikeListener = null;
        String likesNumText = null;
        RequestCreator viewModelPhotoRequest = null;
        String viewModelPublisherInitials = null;
        SpannableString viewModelTitle = null;
        String viewModelDescription = null;
        int previewVisibility = 0;
        List<String> viewModelTags = null;
        boolean tagsNull = false;
        int likesCountColor = 0;
        int likeButtonTint = 0;
        String commentsCountText = null;
        String viewsCountText = null;
        String viewModelPublishDate = null;

        // 0x7fff covers bits 0x1 through 0x4000, which are all the bits that onChangeViewModel,
        // setViewModel or invalidateAll can set.
        if ((dirtyFlags & 0x7fffL) != 0) {
            // 0x4039 combines 0x1, 0x8, 0x10, 0x20 and 0x4000. Bits 0x8, 0x10 and 0x20 come from
            // field ids 43, 42 and 44, so a change in any of those refetches the image size and
            // request together.
            if ((dirtyFlags & 0x4039L) != 0) {
                if (viewModel != null) {
                    imgWidth = viewModel.getImageWidth();
                    imgHeight = viewModel.getImageHeight();
                    viewModelImageRequest = viewModel.getImageRequest();
                }
                // Photo visibility depends only on the request (field id 43, bit 0x8). A null
                // request hides the photo with GONE, so it takes no space.
                if ((dirtyFlags & 0x4009L) != 0) {
                    boolean imageRequestNull = viewModelImageRequest == null;
                    if (imageRequestNull) {
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                    photoVisibility = imageRequestNull ? View.GONE : View.VISIBLE;
                }
            }
            // The cached listener is re-pointed at the current model. With a null model it is left
            // alone and viewModelLikeListener stays null, so the later setOnClickListener calls
            // remove the click handlers.
            if ((dirtyFlags & 0x4001L) != 0 && viewModel != null) {
                if (likeClickListener == null) {
                    likeClickListener = new OnClickListenerImpl();
                }
                viewModelLikeListener = likeClickListener.setValue(viewModel);
            }
            // Field id 50 sets bit 0x2000, which is inside 0x6001. If only the likes number
            // changes, say to 7, the pass rewrites just the likesCount text to "7" and leaves the
            // tint and listeners alone.
            if ((dirtyFlags & 0x6001L) != 0) {
                likesNumText = String.valueOf(viewModel != null ? viewModel.getLikesNum() : 0);
            }
            // The avatar photo request and the initials share mask 0x4007 (field ids 70 and 78,
            // bits 0x2 and 0x4), because BindingAdapters.avatar receives both in one call.
            if ((dirtyFlags & 0x4007L) != 0 && viewModel != null) {
                viewModelPhotoRequest = viewModel.getPhotoRequest();
                viewModelPublisherInitials = viewModel.getPublisherInitials();
            }
            if ((dirtyFlags & 0x4041L) != 0 && viewModel != null) {
                viewModelTitle = viewModel.getTitle();
            }
            if ((dirtyFlags & 0x4101L) != 0) {
                if (viewModel != null) {
                    viewModelDescription = viewModel.getDescription();
                }
                // When StringUtils.isNullOrEmpty reports the description empty, the preview is
                // hidden with GONE; otherwise it is shown.
                boolean descriptionEmpty = StringUtils.isNullOrEmpty(viewModelDescription);
                if (descriptionEmpty) {
                    dirtyFlags |= 0x400000L;
                } else {
                    dirtyFlags |= 0x200000L;
                }
                previewVisibility = descriptionEmpty ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x4081L) != 0) {
                if (viewModel != null) {
                    viewModelTags = viewModel.getTags();
                }
                // Only the null test happens here. The empty check comes after this block because
                // it relies on bit 0x80000, which this branch sets for a non-null list.
                tagsNull = viewModelTags == null;
                if (tagsNull) {
                    dirtyFlags |= 0x100000L;
                } else {
                    dirtyFlags |= 0x80000L;
                }
            }
            // Field id 49 sets bit 0x1000. A post liked by the user gets red_color for both the
            // counter text and the button tint; any other post gets fontGrey.
            if ((dirtyFlags & 0x5001L) != 0) {
                boolean likedByMe = viewModel != null ? viewModel.isLikedByMe() : false;
                if (likedByMe) {
                    dirtyFlags |= 0x1000000L;
                    dirtyFlags |= 0x4000000L;
                } else {
                    dirtyFlags |= 0x800000L;
                    dirtyFlags |= 0x2000000L;
                }
                likesCountColor = likedByMe ? getColorFromResource(likesCount, R.color.red_color) : getColorFromResource(likesCount, R.color.fontGrey);
                likeButtonTint = likedByMe ? getColorFromResource(likeButton, R.color.red_color) : getColorFromResource(likeButton, R.color.fontGrey);
            }
            if ((dirtyFlags & 0x4801L) != 0) {
                commentsCountText = String.valueOf(viewModel != null ? viewModel.getCommentsCount() : 0);
            }
            if ((dirtyFlags & 0x4401L) != 0) {
                viewsCountText = String.valueOf(viewModel != null ? viewModel.getViewsCount() : 0);
            }
            if ((dirtyFlags & 0x4201L) != 0 && viewModel != null) {
                viewModelPublishDate = viewModel.getPublishDate();
            }
        }
        // Evaluated after the main block using bit 0x80000 from this same pass, so isEmpty is only
        // ever called on a list known to be non-null.
        boolean tagsEmpty = (dirtyFlags & 0x80000L) != 0 && viewModelTags != null ? viewModelTags.isEmpty() : false;
        int txtTagsVisibility = 0;
        // Tags use mask 0x4081, driven by field id 92 (bit 0x80).
        if ((dirtyFlags & 0x4081L) != 0) {
            // tags are hidden when the list is missing or empty
            boolean hideTags = tagsNull ? true : tagsEmpty;
            if (hideTags) {
                dirtyFlags |= 0x40000L;
            } else {
                dirtyFlags |= 0x20000L;
            }
            txtTagsVisibility = hideTags ? View.GONE : View.VISIBLE;
        }
        // Each view is written only when its mask matches the mask that computed its value above,
        // so no default left over from a skipped section reaches a view.
        if ((dirtyFlags & 0x4007L) != 0) {
            BindingAdapters.avatar(this.avatar, viewModelPhotoRequest, 32, viewModelPublisherInitials);
        }
        if ((dirtyFlags & 0x4801L) != 0) {
            TextViewBindingAdapter.setText(this.commentsCount, commentsCountText);
        }
        if ((dirtyFlags & 0x4201L) != 0) {
            TextViewBindingAdapter.setText(this.date, viewModelPublishDate);
        }
        if ((dirtyFlags & 0x4001L) != 0) {
            // The heart and the count both respond to taps with the same listener.
            this.likeButton.setOnClickListener(viewModelLikeListener);
            this.likesCount.setOnClickListener(viewModelLikeListener);
        }
        if ((dirtyFlags & 0x5001L) != 0) {
            // setImageTintList exists only from API 21. Older devices keep the button's default
            // tint, while the counter's text color still switches.
            if (getBuildSdkInt() >= 21) {
                this.likeButton.setImageTintList(Converters.convertColorToColorStateList(likeButtonTint));
            }
            this.likesCount.setTextColor(likesCountColor);
        }
        if ((dirtyFlags & 0x6001L) != 0) {
            TextViewBindingAdapter.setText(this.likesCount, likesNumText);
        }
        if ((dirtyFlags & 0x4009L) != 0) {
            this.photo.setVisibility(photoVisibility);
        }
        // Image loading uses the wider mask 0x4039, so a change to field id 42 or 44 reloads the
        // photo with the current request and size even when field id 43 is unchanged.
        if ((dirtyFlags & 0x4039L) != 0) {
            BindingAdapters.loadImage(this.photo, viewModelImageRequest, imgWidth, imgHeight);
        }
        if ((dirtyFlags & 0x4101L) != 0) {
            TextViewBindingAdapter.setText(this.preview, viewModelDescription);
            this.preview.setVisibility(previewVisibility);
        }
        if ((dirtyFlags & 0x4041L) != 0) {
            TextViewBindingAdapter.setText(this.title, viewModelTitle);
        }
        if ((dirtyFlags & 0x4081L) != 0) {
            this.txtTags.setVisibility(txtTagsVisibility);
            // Visibility is set before BindingAdapters.tags fills the view; a null list hides the
            // view and still passes null to the adapter.
            BindingAdapters.tags(this.txtTags, viewModelTags);
        }
        if ((dirtyFlags & 0x4401L) != 0) {
            TextViewBindingAdapter.setText(this.viewsCount, viewsCountText);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private ru.selvetra.corpjournal.ui.posts.PostItemViewModel value;
        /**
         * Returns null for a null model, so callers install no listener at all instead of one
         * holding a null model.
         */
        public OnClickListenerImpl setValue(ru.selvetra.corpjournal.ui.posts.PostItemViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Passes the tapped view to the model's like method, using the model from the most
            // recent setValue.
            value.like(view);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
}
