/*
 * Binds one comment row to a CommentItemViewModel: author avatar, name, date, body, like count and
 * like colour, and whether the more button shows. setViewModel registers the model as observed
 * field 0. Each property change that onFieldChange reports sets one bit in mDirtyFlags, and
 * invalidateAll sets bit 0x200. executeBindings takes and clears those bits under the lock, reads
 * only the model values whose bits are set, then pushes them into the views. Two reusable
 * click-listener holders forward taps on the like controls and on the avatar and name to the
 * model.
 */
package ru.selvetra.corpjournal.databinding;

import android.os.Build.VERSION;
import android.os.Build.VERSION_CODES;
import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.squareup.picasso.RequestCreator;

import ru.selvetra.corpjournal.R;
import ru.selvetra.corpjournal.base.BindingAdapters;
import ru.selvetra.corpjournal.ui.custom.text.BoldRobotoTextView;
import ru.selvetra.corpjournal.ui.custom.text.RobotoTextView;
import ru.selvetra.corpjournal.ui.custom.text.ThinRobotoTextView;
import ru.selvetra.corpjournal.ui.custom.ui.NORImageView;
import ru.selvetra.corpjournal.ui.post.CommentItemViewModel;

public class CommentItemBindingImpl extends CommentItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The avatar card and reply button are found by id and land in slots 8 and 9 of the array that
     * mapBindings fills.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    private final LinearLayout rootLayout;
    private final NORImageView photoView;
    private final BoldRobotoTextView nameView;
    private final BoldRobotoTextView dateView;

    private OnClickListenerImpl mLikeListener;
    private OnClickListenerImpl1 mPublisherDetailsListener;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x200 before
     * the first bind. Bits 0x1 to 0x100 mark a new model or a single property change, and 0x200
     * marks a full rebind.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.avatar, 8);
        sViewsWithIds.put(R.id.replyBtn, 9);
    }

    public CommentItemBindingImpl(@NonNull DataBindingComponent component, @NonNull View root) {
        // 10 is the size of the bindings array: slots 0 to 7 hold the tagged views, and slots 8
        // and 9 come from sViewsWithIds.
        this(
                component,
                root,
                mapBindings(component, root, 10, sIncludes, sViewsWithIds)
        );
    }

    private CommentItemBindingImpl(@NonNull DataBindingComponent component, @NonNull View root, Object[] bindings) {
        //noinspection unchecked
        super(component, root, 1,
                (CardView) bindings[8],
                (ThinRobotoTextView) bindings[3],
                (NORImageView) bindings[6],
                (RobotoTextView) bindings[7],
                (NORImageView) bindings[5],
                (NORImageView) bindings[9]
        );

        // Tags are cleared after mapBindings has used them to place these views in the array.
        this.bodyView.setTag(null);
        this.likeButton.setTag(null);
        this.likesCount.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.photoView = (NORImageView) bindings[1];
        this.photoView.setTag(null);
        this.nameView = (BoldRobotoTextView) bindings[2];
        this.nameView.setTag(null);
        this.dateView = (BoldRobotoTextView) bindings[4];
        this.dateView.setTag(null);
        this.moreBtn.setTag(null);

        setRootTag(root);
        // Forces a first full bind even before a model is set. With a null model the texts are
        // empty, the like count reads "0", both colours are fontGrey and the more button is
        // hidden.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x200 is part of every mask tested in executeBindings, so every view refreshes.
            mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean isSet = true;
        // Only variable id 104 is accepted; any other id returns false so the caller knows nothing
        // was set.
        if (104 == variableId) {
            setViewModel((CommentItemViewModel) variable);
        } else {
            isSet = false;
        }
        return isSet;
    }

    @Override
    public void setViewModel(@Nullable CommentItemViewModel viewModel) {
        // updateRegistration moves observation from any previous model to this one, so this
        // model's property notifications reach onFieldChange with localFieldId 0.
        updateRegistration(0, viewModel);
        mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x1 is in every mask, so a new model refreshes all views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((CommentItemViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(CommentItemViewModel viewModel, int fieldId) {
        // Field id 0 sets the same bit 0x1 that setViewModel sets, so every view refreshes.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        //noinspection SimplifiableIfStatement
        if (fieldId == 70) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 78) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 6) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 9) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 77) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 60) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == 49) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        } else if (fieldId == 50) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared inside the lock, so a change that arrives during
            // binding sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        String title1 = null;
        SpannableString title2 = null;
        OnClickListenerImpl modelLike_LikeAndroidViewViewOnClickListener = null;
        String integerLiteral1 = null;
        RequestCreator data1 = null;
        String data2 = null;
        String model2 = null;
        int visibilityState = 0;
        int color = 0;
        boolean modelIsLikedByMe1 = false;
        int colortint = 0;
        OnClickListenerImpl1 modelShowPublisherDetailsAndroidViewViewOnClickListener1 = null;


        // 1023 = 0x3FF covers every bit from 0x1 to 0x200, so the model is read only when some bit
        // is set.
        if ((dirtyFlags & 1023) != 0) {
            CommentItemViewModel model = mViewModel;
            // 641 = 0x281 is full rebind, new model or property bit 0x80. With a null model
            // isLikedByMe stays false, so both colours resolve to fontGrey.
            if ((dirtyFlags & 641) != 0) {
                if (model != null) {
                    modelIsLikedByMe1 = model.isLikedByMe();
                }
                if ((dirtyFlags & 641) != 0) {
                    colortint = androidx.databinding.ViewDataBinding.getColorFromResource(likesCount, modelIsLikedByMe1 ? R.color.red_color : R.color.fontGrey);
                }
                if ((dirtyFlags & 641) != 0) {
                    color = androidx.databinding.ViewDataBinding.getColorFromResource(likeButton, modelIsLikedByMe1 ? R.color.red_color : R.color.fontGrey);
                }
            }
            if ((dirtyFlags & 513) != 0) {
                if (model != null) {
                    // Both holders are created once and reused across rebinds. When the model is
                    // null this branch is skipped, both listener locals stay null, and the views
                    // below lose their click listeners.
                    OnClickListenerImpl likeClickListener = this.mLikeListener;
                    if (likeClickListener == null) {
                        likeClickListener = new OnClickListenerImpl();
                        this.mLikeListener = likeClickListener;
                    }
                    modelLike_LikeAndroidViewViewOnClickListener = likeClickListener.setValue(model);
                    OnClickListenerImpl1 mPublisherDetailsClickListener = this.mPublisherDetailsListener;
                    if (mPublisherDetailsClickListener == null) {
                        mPublisherDetailsClickListener = new OnClickListenerImpl1();
                        this.mPublisherDetailsListener = mPublisherDetailsClickListener;
                    }
                    modelShowPublisherDetailsAndroidViewViewOnClickListener1 = mPublisherDetailsClickListener.setValue(model);
                }
            }
            if ((dirtyFlags & 521) != 0) {
                if (model != null) {
                    title1 = model.getAuthor();
                }
            }
            // 519 = 0x207 includes property bits 0x2 and 0x4, so a change to either one reloads
            // the photo request and the initials together.
            if ((dirtyFlags & 519) != 0) {
                if (model != null) {
                    data1 = model.getPhotoRequest();
                    data2 = model.getPublisherInitials();
                }
            }
            if ((dirtyFlags & 545) != 0) {
                if (model != null) {
                    model2 = model.getPublishDate();
                }
            }
            if ((dirtyFlags & 529) != 0) {
                if (model != null) {
                    title2 = model.getBody();
                }
            }
            if ((dirtyFlags & 769) != 0) {
                // 769 = 0x301 reacts to bit 0x100. A null model shows "0" rather than empty text.
                integerLiteral1 = String.valueOf(model != null ? model.getLikesNum() : 0);
            }
            if ((dirtyFlags & 577) != 0) {
                // 577 = 0x241 reacts to bit 0x40. A null model counts as not the user's own
                // comment, which hides the more button.
                boolean modelIsMyComment = model != null ? model.isMyComment() : false;
                if ((dirtyFlags & 577) != 0) {
                    dirtyFlags |= modelIsMyComment ? 0x8000L : 0x4000L;
                }
                visibilityState = modelIsMyComment ? View.VISIBLE : View.GONE;
            }
        }
        if ((dirtyFlags & 529) != 0) {
            TextViewBindingAdapter.setText(bodyView, title2);
        }
        if ((dirtyFlags & 641) != 0) {
            // Image tint lists need API 21 or later; on older devices only the like count's text
            // colour changes.
            if (VERSION.SDK_INT >= VERSION_CODES.LOLLIPOP) {
                this.likeButton.setImageTintList(Converters.convertColorToColorStateList(color));
            }
            this.likesCount.setTextColor(colortint);
        }
        if ((dirtyFlags & 513) != 0) {
            this.likeButton.setOnClickListener(modelLike_LikeAndroidViewViewOnClickListener);
            this.likesCount.setOnClickListener(modelLike_LikeAndroidViewViewOnClickListener);
            this.photoView.setOnClickListener(modelShowPublisherDetailsAndroidViewViewOnClickListener1);
            this.nameView.setOnClickListener(modelShowPublisherDetailsAndroidViewViewOnClickListener1);

        }
        if ((dirtyFlags & 769) != 0) {
            TextViewBindingAdapter.setText(this.likesCount, integerLiteral1);
        }
        if ((dirtyFlags & 519) != 0) {
            // The photo request and initials go together to BindingAdapters.avatarSmall with the
            // fixed argument 28.
            BindingAdapters.avatarSmall(this.photoView, data1, 28, data2);
        }
        if ((dirtyFlags & 521) != 0) {
            TextViewBindingAdapter.setText(this.nameView, title1);
        }
        if ((dirtyFlags & 545) != 0) {
            TextViewBindingAdapter.setText(this.dateView, model2);
        }
        if ((dirtyFlags & 577) != 0) {
            this.moreBtn.setVisibility(visibilityState);
        }
    }

    /**
     * Holds the current model for like taps. One instance is reused across rebinds, and setValue
     * swaps the model.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private CommentItemViewModel value;

        public OnClickListenerImpl setValue(CommentItemViewModel value) {
            this.value = value;
            // Returning null for a null model lets the caller clear the listener instead of
            // installing one whose onClick would dereference null.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Receives the tapped view, either the like button or the like count.
            value.like(arg0);
        }
    }

    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private CommentItemViewModel value;

        public OnClickListenerImpl1 setValue(CommentItemViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Receives the tapped view, either the avatar or the name.
            value.showPublisherDetails(arg0);
        }
    }
}
