/*
 * Declares the typed binding for the sales_portal_item layout. It exposes a CardView named parent,
 * an avatar image, a bold textView and a thin title, along with a SalesPortalItemViewModel
 * variable. Every inflate and bind overload resolves through the ViewDataBinding helpers with
 * R.layout.sales_portal_item. Those helpers create the concrete subclass, which implements
 * setViewModel. Overloads without a component argument substitute DataBindingUtil's default
 * component.
 */
package ru.selvetra.corpjournal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.selvetra.corpjournal.R;
import ru.selvetra.corpjournal.ui.custom.text.BoldRobotoTextView;
import ru.selvetra.corpjournal.ui.custom.text.ThinRobotoTextView;
import ru.selvetra.corpjournal.ui.posts.SalesPortalItemViewModel;

public abstract class SalesPortalItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatar;

  /**
   * A CardView from this layout, unrelated to the root ViewGroup argument of inflate.
   */
  @NonNull
  public final CardView parent;

  @NonNull
  public final BoldRobotoTextView textView;

  @NonNull
  public final ThinRobotoTextView title;

  /**
   * Null until the subclass's setViewModel stores a model; getViewModel returns it as is.
   */
  @Bindable
  protected SalesPortalItemViewModel mViewModel;

  protected SalesPortalItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatar, CardView parent, BoldRobotoTextView textView, ThinRobotoTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.parent = parent;
    this.textView = textView;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable SalesPortalItemViewModel viewModel);

  @Nullable
  public SalesPortalItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SalesPortalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes attachToRoot through, so when it is true the helper adds the inflated view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SalesPortalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SalesPortalItemBinding>inflateInternal(inflater, R.layout.sales_portal_item, root, attachToRoot, component);
  }

  @NonNull
  public static SalesPortalItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SalesPortalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SalesPortalItemBinding>inflateInternal(inflater, R.layout.sales_portal_item, null, false, component);
  }

  public static SalesPortalItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SalesPortalItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having come from sales_portal_item, the layout id given to the
    // helper.
    return (SalesPortalItemBinding)bind(component, view, R.layout.sales_portal_item);
  }
}
