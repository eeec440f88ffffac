/*
 * Base binding for the item_feed_lightweight layout: it holds a reference to each named view of a
 * post row, including a RelativeLayout container, along with the bound PostItemViewModel. Its
 * static inflate and bind methods build an instance through ViewDataBinding, and a concrete
 * subclass supplies setViewModel and the work of pushing model values into these views. The
 * overloads without a component argument use DataBindingUtil's default component.
 */
package ru.selvetra.corpjournal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.selvetra.corpjournal.R;
import ru.selvetra.corpjournal.ui.custom.text.BlackRobotoTextView;
import ru.selvetra.corpjournal.ui.custom.text.BoldRobotoTextView;
import ru.selvetra.corpjournal.ui.custom.text.RobotoTextView;
import ru.selvetra.corpjournal.ui.custom.text.ThinRobotoTextView;
import ru.selvetra.corpjournal.ui.custom.ui.NORImageView;
import ru.selvetra.corpjournal.ui.posts.PostItemViewModel;

/**
 * Unlike the full feed row, this layout exposes a layout container and no root view field; setting
 * the model goes through the abstract setViewModel.
 */
public abstract class ItemFeedLightweightBinding extends ViewDataBinding {

    public final NORImageView avatar;

    public final NORImageView comment;

    public final RobotoTextView commentsCount;

    public final BoldRobotoTextView date;

    public final NORImageView eye;

    public final RelativeLayout layout;

    public final NORImageView likeButton;

    public final RobotoTextView likesCount;

    public final NORImageView photo;

    public final ThinRobotoTextView preview;

    public final BoldRobotoTextView title;

    public final BlackRobotoTextView txtTags;

    public final RobotoTextView viewsCount;
    /**
     * Marked bindable so a change to this field can be announced by its variable id; only a
     * subclass sets it.
     */
    @Bindable
    protected PostItemViewModel mViewModel;
    /**
     * Stores the views that the concrete binding located in the layout; _localFieldCount tells the
     * base class how many observable fields the subclass will register.
     */
    protected ItemFeedLightweightBinding(Object _bindingComponent, View _root, int _localFieldCount, NORImageView avatar, NORImageView comment, RobotoTextView commentsCount, BoldRobotoTextView date, NORImageView eye, RelativeLayout layout, NORImageView likeButton, RobotoTextView likesCount, NORImageView photo, ThinRobotoTextView preview, BoldRobotoTextView title, BlackRobotoTextView txtTags, RobotoTextView viewsCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.comment = comment;
        this.commentsCount = commentsCount;
        this.date = date;
        this.eye = eye;
        this.layout = layout;
        this.likeButton = likeButton;
        this.likesCount = likesCount;
        this.photo = photo;
        this.preview = preview;
        this.title = title;
        this.txtTags = txtTags;
        this.viewsCount = viewsCount;
    }

    /**
     * A subclass is expected to store the model, register for its changes and schedule a rebind.
     */
    public abstract void setViewModel(@Nullable PostItemViewModel viewModel);

    @Nullable
    public PostItemViewModel getViewModel() {
        // Returns null until a model is set.
        return mViewModel;
    }

    @NonNull
    public static ItemFeedLightweightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Without attachToRoot, root only supplies layout parameters; with it, the inflated row is
        // added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemFeedLightweightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because R.layout.item_feed_lightweight is bound to a subclass of this
        // type.
        return (ItemFeedLightweightBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_feed_lightweight, root, attachToRoot, component);
    }

    @NonNull
    public static ItemFeedLightweightBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemFeedLightweightBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the row is neither attached nor given layout parameters from
        // a parent.
        return (ItemFeedLightweightBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_feed_lightweight, null, false, component);
    }

    public static ItemFeedLightweightBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemFeedLightweightBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that was already inflated from item_feed_lightweight; the cast assumes that
        // the view came from this layout.
        return (ItemFeedLightweightBinding)bind(component, view, R.layout.item_feed_lightweight);
    }
}
