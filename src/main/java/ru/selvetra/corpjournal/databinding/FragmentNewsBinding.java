/*
 * Declares the binding type for the news layout: the app bar, banner container, pager,
 * sales-portal views, timetable icon and title, plus a bindable NewsViewModel. The concrete
 * subclass fills the view fields through the constructor and implements setViewModel. Static
 * inflate and bind overloads all resolve to ViewDataBinding with R.layout.fragment_news, using the
 * default component when none is given.
 */
package ru.selvetra.corpjournal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import ru.selvetra.corpjournal.R;
import ru.selvetra.corpjournal.ui.custom.text.Title;
import ru.selvetra.corpjournal.ui.custom.ui.CustomViewPager;
import ru.selvetra.corpjournal.ui.news.NewsViewModel;

public abstract class FragmentNewsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final CollapsingToolbarLayout collapsing;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout linearLayout8;

  @NonNull
  public final CustomViewPager pager;

  @NonNull
  public final LinearLayout salesPortalClickableLayout;

  @NonNull
  public final LinearLayout salesPortalLayout;

  @NonNull
  public final RecyclerView salesPortalList;

  @NonNull
  public final ImageView timetable;

  @NonNull
  public final Title title;

  /**
   * Written by the subclass's setViewModel and read by getViewModel, so it stays null until a
   * model is set.
   */
  @Bindable
  protected NewsViewModel mViewModel;

  /**
   * The subclass passes the views in this fixed order, each taken from its slot in the mapped
   * bindings array.
   */
  protected FragmentNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, FrameLayout bannerContainer, CollapsingToolbarLayout collapsing,
      LinearLayout linearLayout3, LinearLayout linearLayout8, CustomViewPager pager,
      LinearLayout salesPortalClickableLayout, LinearLayout salesPortalLayout,
      RecyclerView salesPortalList, ImageView timetable, Title title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.bannerContainer = bannerContainer;
    this.collapsing = collapsing;
    this.linearLayout3 = linearLayout3;
    this.linearLayout8 = linearLayout8;
    this.pager = pager;
    this.salesPortalClickableLayout = salesPortalClickableLayout;
    this.salesPortalLayout = salesPortalLayout;
    this.salesPortalList = salesPortalList;
    this.timetable = timetable;
    this.title = title;
  }

  /**
   * Implemented by the subclass, which decides whether setting a model triggers any rebind.
   */
  public abstract void setViewModel(@Nullable NewsViewModel viewModel);

  @Nullable
  public NewsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_news and returns the binding for it, attaching to
    // root only when attachToRoot is true.
    return ViewDataBinding.<FragmentNewsBinding>inflateInternal(inflater, R.layout.fragment_news, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the result is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the parent-taking overload, with no parent and no attaching.
    return ViewDataBinding.<FragmentNewsBinding>inflateInternal(inflater, R.layout.fragment_news, null, false, component);
  }

  public static FragmentNewsBinding bind(@NonNull View view) {
    // The view must be the root of a fragment_news layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewsBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the binding registered for this layout id, which is cast to
    // this type.
    return (FragmentNewsBinding)bind(component, view, R.layout.fragment_news);
  }
}
