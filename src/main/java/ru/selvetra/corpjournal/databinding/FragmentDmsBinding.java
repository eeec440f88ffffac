/*
 * Holds the three views of the insurance screen, a back button, a tab strip and a pager, along
 * with the static factories that inflate fragment_dms or bind an existing tree of it. Each factory
 * without a component argument forwards DataBindingUtil's default component to a deprecated
 * overload, which gives the layout id to the ViewDataBinding runtime. That runtime builds the
 * concrete subclass, whose constructor fills the final fields once.
 */
package ru.selvetra.corpjournal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import ru.selvetra.corpjournal.R;
import ru.selvetra.corpjournal.ui.custom.ui.NORImageView;

/**
 * Binding for fragment_dms: the insurance tabs over their pager. It has no variables.
 */
public abstract class FragmentDmsBinding extends ViewDataBinding {
  @NonNull
  public final NORImageView backButton;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final TabLayout tabs;

  /**
   * The parameters are in alphabetical order, with pager before tabs, while the subclass reads
   * them from slots 3 and 2.
   */
  protected FragmentDmsBinding(Object _bindingComponent, View _root, int _localFieldCount, NORImageView backButton, ViewPager pager, TabLayout tabs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.pager = pager;
    this.tabs = tabs;
  }

  @NonNull
  public static FragmentDmsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDmsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the concrete binding class that the runtime constructs.
    return ViewDataBinding.<FragmentDmsBinding>inflateInternal(inflater, R.layout.fragment_dms, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDmsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDmsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentDmsBinding>inflateInternal(inflater, R.layout.fragment_dms, null, false, component);
  }

  /**
   * view must be the root of an inflated fragment_dms for the runtime to match it to this class.
   */
  public static FragmentDmsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDmsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDmsBinding)bind(component, view, R.layout.fragment_dms);
  }
}
