/*
 * Abstract binding for activity_publishers that holds references to the search bar, list, refresh
 * layout, placeholder, progress bar and back button, plus the current PublishersViewModel
 * variable. Callers inflate or bind the layout through the static factories, then call
 * setViewModel. The concrete subclass registers for the model's changes and updates the bound
 * views when they are reported. getViewModel only reads the field, so it returns null until a
 * model is set.
 */
package ru.selvetra.corpjournal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ru.selvetra.corpjournal.R;
import ru.selvetra.corpjournal.ui.custom.text.SearchEditText;
import ru.selvetra.corpjournal.ui.custom.ui.FastRecyclerView;
import ru.selvetra.corpjournal.ui.custom.ui.NORImageView;
import ru.selvetra.corpjournal.ui.publishers.PublishersViewModel;

public abstract class ActivityPublishersBinding extends ViewDataBinding {
  @NonNull
  public final NORImageView backButton;

  @NonNull
  public final NORImageView btnExitSearch;

  @NonNull
  public final FastRecyclerView list;

  @NonNull
  public final LinearLayout placeholder;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final SearchEditText searchView;

  @Bindable
  protected PublishersViewModel mViewModel;

  /**
   * Views arrive already cast by the subclass; _localFieldCount sizes the slots the base class
   * uses to observe objects such as the view model.
   */
  protected ActivityPublishersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NORImageView backButton, NORImageView btnExitSearch, FastRecyclerView list,
      LinearLayout placeholder, ProgressBar progressBar, SwipeRefreshLayout refreshLayout,
      LinearLayout searchLayout, SearchEditText searchView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.btnExitSearch = btnExitSearch;
    this.list = list;
    this.placeholder = placeholder;
    this.progressBar = progressBar;
    this.refreshLayout = refreshLayout;
    this.searchLayout = searchLayout;
    this.searchView = searchView;
  }

  /**
   * The implementation stores the model, registers it for change callbacks and requests a rebind.
   * Passing null clears the exit-search click listener and hides the progress bar on the next
   * pass.
   */
  public abstract void setViewModel(@Nullable PublishersViewModel viewModel);

  @Nullable
  public PublishersViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPublishersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  @Deprecated
  public static ActivityPublishersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_publishers into root, attaching it only when attachToRoot is
    // true, and returns the binding the library maps to that layout.
    return ViewDataBinding.<ActivityPublishersBinding>inflateInternal(inflater, R.layout.activity_publishers, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPublishersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  @Deprecated
  public static ActivityPublishersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated unattached; the caller must add getRoot() to a hierarchy.
    return ViewDataBinding.<ActivityPublishersBinding>inflateInternal(inflater, R.layout.activity_publishers, null, false, component);
  }

  public static ActivityPublishersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPublishersBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated activity_publishers tree; the view must come from that layout for
    // the cast to hold.
    return (ActivityPublishersBinding)bind(component, view, R.layout.activity_publishers);
  }
}
