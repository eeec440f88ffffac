/*
 * Connects a PostViewModel to the post screen's views. Each observed property change sets one bit
 * in mDirtyFlags, and executeBindings later reads only the properties whose bits are set, or the
 * view-model bit or full-invalidate bit, and writes them into text, visibility, colors, alpha and
 * click listeners. The constructor gets the views found under the root, clears their tags and
 * calls invalidateAll, so the first pass writes everything. setViewModel observes the model in
 * slot 0, so its notifications arrive through onFieldChange and onChangeViewModel. Typed comment
 * text flows back through commentInputandroidTextAttrChanged into setCommentBody, and the four
 * listener classes forward clicks to the current view model.
 */
package ru.selvetra.corpjournal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.squareup.picasso.RequestCreator;

import java.util.List;

import ru.selvetra.corpjournal.R;
import ru.selvetra.corpjournal.base.BindingAdapters;
import ru.selvetra.corpjournal.ui.custom.text.BlackRobotoTextView;
import ru.selvetra.corpjournal.ui.custom.text.BoldRobotoTextView;
import ru.selvetra.corpjournal.ui.custom.text.CommentInput;
import ru.selvetra.corpjournal.ui.custom.text.RobotoTextView;
import ru.selvetra.corpjournal.ui.custom.text.ThinRobotoTextView;
import ru.selvetra.corpjournal.ui.custom.ui.NORImageView;
import ru.selvetra.corpjournal.ui.post.PostViewModel;
import ru.selvetra.corpjournal.utils.StringUtils;

public class ActivityPostBindingImpl extends ActivityPostBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an id but get no bound value are mapped to slots 18 to 26 of the
        // bindings array, so mapBindings can place them for the base class constructor; no
        // included layouts are tracked.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.deleteCommentButton, 18);
        sViewsWithIds.put(R.id.swipe_refresh_layout, 19);
        sViewsWithIds.put(R.id.scrollView, 20);
        sViewsWithIds.put(R.id.htmlContainer, 21);
        sViewsWithIds.put(R.id.eye, 22);
        sViewsWithIds.put(R.id.comment, 23);
        sViewsWithIds.put(R.id.commentView, 24);
        sViewsWithIds.put(R.id.shadow_view, 25);
        sViewsWithIds.put(R.id.sendButtonCard, 26);
    }
    // views
    @NonNull
    private final ProgressBar mboundView1;
    /**
     * mboundView11 shares commentsVisibility with the comments list, so both disappear together
     * while the view model is busy.
     */
    @NonNull
    private final View mboundView11;
    @NonNull
    private final LinearLayout mboundView13;
    @NonNull
    private final RobotoTextView mboundView14;
    /**
     * mboundView2 receives the publisher avatar and opens publisher details on tap; the number in
     * each mboundView name is the view's slot in the bindings array.
     */
    @NonNull
    private final NORImageView mboundView2;
    @NonNull
    private final BoldRobotoTextView mboundView3;
    /**
     * mboundView5 shows the plain body text; it is hidden for html posts, for empty bodies and
     * while busy.
     */
    @NonNull
    private final ThinRobotoTextView mboundView5;
    @NonNull
    private final BoldRobotoTextView mboundView6;
    // listeners
    private OnClickListenerImpl mViewModelDeleteReplyAndroidViewViewOnClickListener;
    /**
     * Listener objects are created once and kept; each pass calls setValue to point them at the
     * current view model instead of allocating new ones.
     */
    private OnClickListenerImpl1 mViewModelLikeAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mViewModelShowPublisherDetailsAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewModelSendCommentAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener commentInputandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on each text change in commentInput once executeBindings has installed the watcher.
        // It stores the current text in the view model, and if no view model is bound the typed
        // text is not stored anywhere.
        @Override
        public void onChange() {
            // Inverse of viewModel.commentBody
            String viewModelCommentBody = TextViewBindingAdapter.getTextString(ActivityPostBindingImpl.this.commentInput);
            // viewModel
            PostViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.setCommentBody(viewModelCommentBody);
            }
        }
    };
    // State variable
    private long mDirtyFlags = -1L;

    /**
     * 27 is the size of the bindings array, slots 0 through 26, which covers the highest slot, 26,
     * used in sViewsWithIds.
     */
    public ActivityPostBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityPostBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument is the number of observable slots this binding uses; only slot 0, the
        // view model, is ever registered.
        super(bindingComponent, root, 1
            , (NORImageView) bindings[18]
            , (NORImageView) bindings[23]
            , (CommentInput) bindings[16]
            , (LinearLayout) bindings[24]
            , (RecyclerView) bindings[12]
            , (RobotoTextView) bindings[8]
            , (ImageView) bindings[15]
            , (NORImageView) bindings[22]
            , (WebView) bindings[21]
            , (FrameLayout) bindings[0]
            , (NORImageView) bindings[9]
            , (RobotoTextView) bindings[10]
            , (NestedScrollView) bindings[20]
            , (NORImageView) bindings[17]
            , (CardView) bindings[26]
            , (View) bindings[25]
            , (SwipeRefreshLayout) bindings[19]
            , (BlackRobotoTextView) bindings[4]
            , (RobotoTextView) bindings[7]
            );
        // The tags on bound views were only markers that let mapBindings find them; once a view
        // sits in its field the tag is cleared.
        this.commentInput.setTag(null);
        this.comments.setTag(null);
        this.commentsCount.setTag(null);
        this.deletePhotoButton.setTag(null);
        this.layout.setTag(null);
        this.likeButton.setTag(null);
        this.likesCount.setTag(null);
        this.mboundView1 = (ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (View) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (RobotoTextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView2 = (NORImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (BoldRobotoTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (ThinRobotoTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (BoldRobotoTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.sendButton.setTag(null);
        this.txtTags.setTag(null);
        this.viewsCount.setTag(null);
        // Tying the binding to the root lets it be looked up from the root view later.
        setRootTag(root);
        // Sets the full-invalidate bit so the first executeBindings writes every view and also
        // installs the comment text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10000 is included in every block mask in executeBindings, so assigning it
                // rather than OR-ing loses nothing; it is also the only bit that installs the text
                // watcher.
                mDirtyFlags = 0x10000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts at -1, so a freshly built binding reports pending work until its
            // first pass clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 104 is accepted, and it is routed to setViewModel; any other id returns
        // false and changes nothing.
        boolean variableSet = true;
        // viewModel
        if (104 == variableId) {
            setViewModel((PostViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PostViewModel ViewModel) {
        // Moves the slot 0 observer from the previous view model to the new one; with null the
        // binding simply stops observing.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 appears in every block mask, so a new view model re-reads every property;
            // only the watcher install, gated on 0x10000 alone, is not repeated.
            mDirtyFlags |= 0x1L;
        }
        // Lets observers of this binding learn that the viewModel variable changed.
        notifyPropertyChanged(104);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot, so every other slot returns false and no rebind is
        // requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((PostViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps each property id to its own bit from 0x2 to 0x8000 and returns true, which tells the
     * base class to schedule a rebind; unknown ids return false. For example likedByMe (49) sets
     * 0x800, which matches mask 0x10801 and recolors the like button and count.
     */
    private boolean onChangeViewModel(PostViewModel ViewModel, int fieldId) {
        // all properties
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // busy
        if (fieldId == 10) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // photoRequest
        if (fieldId == 70) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // publisherInitials
        if (fieldId == 78) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // title
        if (fieldId == 95) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // tags
        if (fieldId == 92) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // body
        if (fieldId == 9) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // html
        if (fieldId == 40) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // publishDate
        if (fieldId == 77) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // viewsCount
        if (fieldId == 105) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        // commentsCount
        if (fieldId == 18) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        // likedByMe
        if (fieldId == 49) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        // likesNum
        if (fieldId == 50) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        // replyName
        if (fieldId == 83) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        // commentBody
        if (fieldId == 17) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        // canSendComment
        if (fieldId == 14) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a property change arriving during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PostViewModel viewModel = mViewModel;
        OnClickListenerImpl viewModelDeleteReplyAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewModelLikeAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 viewModelSendCommentAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 viewModelShowPublisherDetailsAndroidViewViewOnClickListener = null;
        String viewModelCommentBody = null;
        String viewModelLikesNum = null;
        String viewModelCommentsCount = null;
        String viewModelViewsCount = null;
        RequestCreator viewModelPhotoRequest = null;
        String viewModelPublisherInitials = null;
        String viewModelTitle = null;
        String viewModelBody = null;
        String viewModelPublishDate = null;
        String viewModelReplyName = null;
        List<String> viewModelTags = null;
        boolean viewModelTagsNull = false;
        boolean viewModelBusy = false;
        boolean viewModelIsHtml = false;
        boolean viewModelCanSendComment = false;
        int commentsVisibility = 0;
        int busyIndicatorVisibility = 0;
        int replyVisibility = 0;
        int likesCountColor = 0;
        int likeButtonColor = 0;
        float sendButtonAlpha = 0f;

        // 0x1ffff covers bits 0 through 16: the view-model bit, the fifteen property bits and the
        // full-invalidate bit.
        if ((dirtyFlags & 0x1ffffL) != 0) {

            if ((dirtyFlags & 0x10003L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.busy
                        viewModelBusy = viewModel.isBusy();
                    }
                    // The high bits set here and in similar branches below only record which way a
                    // condition went during this pass; mDirtyFlags is not touched.
                    if (viewModelBusy) {
                        dirtyFlags |= 0x400000000L;
                    }
                    else {
                        dirtyFlags |= 0x200000000L;
                    }
                    // comments are hidden while loading
                    commentsVisibility = ((viewModelBusy) ? (View.GONE) : (View.VISIBLE));
                    if (!viewModelBusy) {
                        dirtyFlags |= 0x4000000000L;
                    }
                    else {
                        dirtyFlags |= 0x2000000000L;
                    }
                    // INVISIBLE rather than GONE keeps the progress bar's space in the layout
                    // while nothing is loading.
                    busyIndicatorVisibility = ((!viewModelBusy) ? (View.INVISIBLE) : (View.VISIBLE));
            }
            // The html flag is read when busy (0x2), body (0x40) or html (0x80) changes, because
            // body visibility depends on all three.
            if ((dirtyFlags & 0x100c3L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.html
                        viewModelIsHtml = viewModel.isHtml();
                    }
                    // For non-html posts bit 0x200000 is set, which makes the body emptiness check
                    // below run; html posts skip it.
                    if (viewModelIsHtml) {
                        dirtyFlags |= 0x400000L;
                    }
                    else {
                        dirtyFlags |= 0x200000L;
                    }
            }
            if ((dirtyFlags & 0x10001L) != 0) {

                    // With no view model the listener locals stay null, so the views get null
                    // listeners and stop responding to taps.
                    if (viewModel != null) {
                        // read viewModel::deleteReply
                        viewModelDeleteReplyAndroidViewViewOnClickListener = (((mViewModelDeleteReplyAndroidViewViewOnClickListener == null) ? (mViewModelDeleteReplyAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelDeleteReplyAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel::like
                        viewModelLikeAndroidViewViewOnClickListener = (((mViewModelLikeAndroidViewViewOnClickListener == null) ? (mViewModelLikeAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelLikeAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel::showPublisherDetails
                        viewModelShowPublisherDetailsAndroidViewViewOnClickListener = (((mViewModelShowPublisherDetailsAndroidViewViewOnClickListener == null) ? (mViewModelShowPublisherDetailsAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mViewModelShowPublisherDetailsAndroidViewViewOnClickListener).setValue(viewModel));
                    }
            }
            if ((dirtyFlags & 0x14001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.commentBody
                        viewModelCommentBody = viewModel.getCommentBody();
                    }
            }
            // With no view model the count shows "0"; the same holds for comments and views counts
            // below.
            if ((dirtyFlags & 0x11001L) != 0) {
                    // read viewModel.likesNum
                    viewModelLikesNum = String.valueOf(((viewModel != null) ? viewModel.getLikesNum() : 0));
            }
            // Mask 0x1000d covers photoRequest (0x4) and publisherInitials (0x8), so a change in
            // either one redraws the avatar with both values.
            if ((dirtyFlags & 0x1000dL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.photoRequest
                        viewModelPhotoRequest = viewModel.getPhotoRequest();
                        // read viewModel.publisherInitials
                        viewModelPublisherInitials = viewModel.getPublisherInitials();
                    }
            }
            if ((dirtyFlags & 0x10011L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
            }
            if ((dirtyFlags & 0x10021L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tags
                        viewModelTags = viewModel.getTags();
                    }
                    // read viewModel.tags == null
                    viewModelTagsNull = viewModelTags == null;
                    // Null tags skip the isEmpty check, because bit 0x8000000 stays clear, and are
                    // treated as empty further down.
                    if (viewModelTagsNull) {
                        dirtyFlags |= 0x10000000L;
                    }
                    else {
                        dirtyFlags |= 0x8000000L;
                    }
            }
            if ((dirtyFlags & 0x10801L) != 0) {
                    boolean viewModelLikedByMe = false;

                    if (viewModel != null) {
                        // read viewModel.likedByMe
                        viewModelLikedByMe = viewModel.isLikedByMe();
                    }
                    // The liked state drives two colors from the same pair: liked gives red_color
                    // to both text and icon, not liked gives fontGrey to both.
                    if (viewModelLikedByMe) {
                        dirtyFlags |= 0x40000000L | 0x1000000000L;
                    }
                    else {
                        dirtyFlags |= 0x20000000L | 0x800000000L;
                    }
                    // read viewModel.likedByMe ? @color/red_color : @color/fontGrey
                    likesCountColor = ((viewModelLikedByMe) ? (getColorFromResource(likesCount, R.color.red_color)) : (getColorFromResource(likesCount, R.color.fontGrey)));
                    likeButtonColor = getColorFromResource(likeButton, ((viewModelLikedByMe) ? (R.color.red_color) : (R.color.fontGrey)));
            }
            // canSendComment and the sendComment listener share mask 0x18001, so the button's
            // alpha, listener and clickability are always updated together.
            if ((dirtyFlags & 0x18001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.canSendComment
                        viewModelCanSendComment = viewModel.getCanSendComment();
                        // read viewModel::sendComment
                        viewModelSendCommentAndroidViewViewOnClickListener = (((mViewModelSendCommentAndroidViewViewOnClickListener == null) ? (mViewModelSendCommentAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewModelSendCommentAndroidViewViewOnClickListener).setValue(viewModel));
                    }
                    if (viewModelCanSendComment) {
                        dirtyFlags |= 0x100000000L;
                    }
                    else {
                        dirtyFlags |= 0x80000000L;
                    }
                    // the send button is dimmed while sending is not allowed
                    sendButtonAlpha = ((viewModelCanSendComment) ? (1.0f) : (0.5f));
            }
            if ((dirtyFlags & 0x10401L) != 0) {
                    // read viewModel.commentsCount
                    viewModelCommentsCount = String.valueOf(((viewModel != null) ? viewModel.getCommentsCount() : 0));
            }
            if ((dirtyFlags & 0x10201L) != 0) {
                    // read viewModel.viewsCount
                    viewModelViewsCount = String.valueOf(((viewModel != null) ? viewModel.getViewsCount() : 0));
            }
            if ((dirtyFlags & 0x10041L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.body
                        viewModelBody = viewModel.getBody();
                    }
            }
            if ((dirtyFlags & 0x10101L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.publishDate
                        viewModelPublishDate = viewModel.getPublishDate();
                    }
            }
            // replyName drives both the visibility of the reply row and its text, so a null name
            // hides the row and an empty string still shows it.
            if ((dirtyFlags & 0x12001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.replyName
                        viewModelReplyName = viewModel.getReplyName();
                    }
                    // read viewModel.replyName == null
                    boolean viewModelReplyNameNull = viewModelReplyName == null;
                    if (viewModelReplyNameNull) {
                        dirtyFlags |= 0x40000L;
                    }
                    else {
                        dirtyFlags |= 0x20000L;
                    }
                    // read viewModel.replyName == null ? View.GONE : View.VISIBLE
                    replyVisibility = ((viewModelReplyNameNull) ? (View.GONE) : (View.VISIBLE));
            }
        }
        // batch finished

        boolean viewModelTagsIsEmpty = false;
        // isEmpty is only called for non-null tags; null tags are handled by the branch at the
        // visibility step.
        if ((dirtyFlags & 0x8000000L) != 0) {

                if (viewModelTags != null) {
                    // read viewModel.tags.isEmpty()
                    viewModelTagsIsEmpty = viewModelTags.isEmpty();
                }
        }
        boolean bodyHidden = false;
        // Only non-html posts reach this read of body, which may repeat the earlier read; an empty
        // or null body marks the text as hidden.
        if ((dirtyFlags & 0x200000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.body
                    viewModelBody = viewModel.getBody();
                }
                // read StringUtils.isNullOrEmpty(viewModel.body)
                bodyHidden = StringUtils.isNullOrEmpty(viewModelBody);
        }
        // Combines the html and emptiness checks: an html post is always hidden, otherwise the
        // result of isNullOrEmpty stands. When no relevant bit is set, bodyHidden is reset to
        // false.
        if ((dirtyFlags & 0x100c3L) != 0) {

                // read viewModel.html ? true : StringUtils.isNullOrEmpty(viewModel.body)
                if (viewModelIsHtml) {
                    bodyHidden = true;
                }
                if (bodyHidden) {
                    dirtyFlags |= 0x1000000L;
                }
                else {
                    dirtyFlags |= 0x800000L;
                }
        }
        else {
            bodyHidden = false;
        }
        int txtTagsVisibility = 0;
        // Tags null or empty give GONE, anything else VISIBLE: for null, viewModelTagsNull forces
        // isEmpty to true; for a list of one tag, isEmpty is false and the tags line is shown.
        if ((dirtyFlags & 0x10021L) != 0) {

                // read viewModel.tags == null ? true : viewModel.tags.isEmpty()
                if (viewModelTagsNull) {
                    viewModelTagsIsEmpty = true;
                }
                if (viewModelTagsIsEmpty) {
                    dirtyFlags |= 0x4000000L;
                }
                else {
                    dirtyFlags |= 0x2000000L;
                }
                txtTagsVisibility = ((viewModelTagsIsEmpty) ? (View.GONE) : (View.VISIBLE));
        }
        // When the body is not hidden, visibility depends on busy, so busy is read here even if
        // only html or body changed and the busy block above never ran.
        if ((dirtyFlags & 0x800000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.busy
                    viewModelBusy = viewModel.isBusy();
                }
                if ((dirtyFlags & 0x10003L) != 0) {
                    if (viewModelBusy) {
                        dirtyFlags |= 0x400000000L;
                    }
                    else {
                        dirtyFlags |= 0x200000000L;
                    }
                }
        }
        int bodyVisibility = 0;
        // Example traces: an html post is GONE; a plain post with an empty body is GONE; a plain
        // post with body "Hi" is GONE while busy and VISIBLE once busy turns false.
        if ((dirtyFlags & 0x100c3L) != 0) {

                // the plain text body is hidden for html posts, empty bodies and while loading
                boolean bodyGone = bodyHidden ? true : viewModelBusy;
                if (bodyGone) {
                    dirtyFlags |= 0x100000L;
                }
                else {
                    dirtyFlags |= 0x80000L;
                }
                bodyVisibility = ((bodyGone) ? (View.GONE) : (View.VISIBLE));
        }

        // A commentBody change pushes text into the field; TextViewBindingAdapter.setText returns
        // early when the text is unchanged, so the inverse listener's write does not echo back and
        // reset the input.
        if ((dirtyFlags & 0x14001L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.commentInput, viewModelCommentBody);
        }
        // The two-way text watcher is installed only on full invalidation, so swapping view models
        // keeps the same watcher, which always reads mViewModel at change time.
        if ((dirtyFlags & 0x10000L) != 0) {
            // api target 1

            TextViewBindingAdapter.setTextWatcher(this.commentInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, commentInputandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x10003L) != 0) {
            // api target 1

            this.comments.setVisibility(commentsVisibility);
            // The progress bar and the comments area use opposite states: busy shows the bar and
            // hides comments and mboundView11, idle does the reverse.
            this.mboundView1.setVisibility(busyIndicatorVisibility);
            this.mboundView11.setVisibility(commentsVisibility);
        }
        if ((dirtyFlags & 0x10401L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.commentsCount, viewModelCommentsCount);
        }
        if ((dirtyFlags & 0x10001L) != 0) {
            // api target 1

            this.deletePhotoButton.setOnClickListener(viewModelDeleteReplyAndroidViewViewOnClickListener);
            this.likeButton.setOnClickListener(viewModelLikeAndroidViewViewOnClickListener);
            // The likes count is also tappable and triggers the same like action as the button.
            this.likesCount.setOnClickListener(viewModelLikeAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(viewModelShowPublisherDetailsAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x10801L) != 0) {
            // api target 21

            if(getBuildSdkInt() >= 21) {
                // Icon tint needs API 21; on older platforms only the count's text color follows
                // the liked state.
                this.likeButton.setImageTintList(Converters.convertColorToColorStateList(likeButtonColor));
            }
            this.likesCount.setTextColor(likesCountColor);
        }
        if ((dirtyFlags & 0x11001L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.likesCount, viewModelLikesNum);
        }
        if ((dirtyFlags & 0x12001L) != 0) {
            // api target 1

            this.mboundView13.setVisibility(replyVisibility);
            // mboundView13 is the reply row, hidden when replyName is null; mboundView14 displays
            // the name itself.
            TextViewBindingAdapter.setText(this.mboundView14, viewModelReplyName);
        }
        // Avatar drawing is delegated to BindingAdapters.avatar with the photo request, the
        // literal 44 and the initials, all passed as they stand.
        if ((dirtyFlags & 0x1000dL) != 0) {
            // api target 1

            BindingAdapters.avatar(this.mboundView2, viewModelPhotoRequest, 44, viewModelPublisherInitials);
        }
        if ((dirtyFlags & 0x10011L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.mboundView3, viewModelTitle);
        }
        if ((dirtyFlags & 0x10041L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.mboundView5, viewModelBody);
        }
        // Body visibility uses the combined mask of view model, busy, body, html and invalidate,
        // matching where bodyVisibility was computed.
        if ((dirtyFlags & 0x100c3L) != 0) {
            // api target 1

            this.mboundView5.setVisibility(bodyVisibility);
        }
        if ((dirtyFlags & 0x10101L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.mboundView6, viewModelPublishDate);
        }
        if ((dirtyFlags & 0x18001L) != 0) {
            // api target 11

            if(getBuildSdkInt() >= 11) {
                // Alpha is set only from API 11; setOnClick then attaches the listener and sets
                // clickability from canSendComment, so a dimmed button at 0.5 alpha also ignores
                // taps.
                this.sendButton.setAlpha(sendButtonAlpha);
            }
            ViewBindingAdapter.setOnClick(this.sendButton, viewModelSendCommentAndroidViewViewOnClickListener, viewModelCanSendComment);
        }
        if ((dirtyFlags & 0x10021L) != 0) {
            // api target 1

            this.txtTags.setVisibility(txtTagsVisibility);
            // Visibility is set first, then BindingAdapters.tags receives the list, which may be
            // null or empty for a hidden line.
            BindingAdapters.tags(this.txtTags, viewModelTags);
        }
        if ((dirtyFlags & 0x10201L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.viewsCount, viewModelViewsCount);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl3 implements View.OnClickListener{
        /**
         * Each listener class holds the view model given to setValue and forwards onClick to one
         * of its methods. setValue returns null for a null model, so a listener is only attached
         * while its value is non-null.
         */
        private PostViewModel value;
        public OnClickListenerImpl3 setValue(PostViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Opens publisher details through the view model, passing the tapped view.
            this.value.showPublisherDetails(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements View.OnClickListener{
        private PostViewModel value;
        public OnClickListenerImpl2 setValue(PostViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Sends the comment through the view model; the button is only clickable while
            // canSendComment is true.
            this.value.sendComment(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements View.OnClickListener{
        private PostViewModel value;
        public OnClickListenerImpl1 setValue(PostViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Used by both likeButton and likesCount, so a tap on either view reaches the same
            // like method.
            this.value.like(arg0); 
        }
    }
    public static class OnClickListenerImpl implements View.OnClickListener{
        private PostViewModel value;
        public OnClickListenerImpl setValue(PostViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Attached to deletePhotoButton and calls deleteReply on the view model, passing the
            // tapped view.
            this.value.deleteReply(arg0); 
        }
    }
}
