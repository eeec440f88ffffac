/*
 * Abstract binding for activity_settings that holds references to the back button, the title and
 * the two tappable rows, plus the SettingsViewModel variable. The static factories inflate or bind
 * the layout through the library, which creates the concrete subclass. Once setViewModel is
 * called, that subclass wires the rows' clicks to the model and shows the model's version text.
 */
package ru.selvetra.corpjournal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.selvetra.corpjournal.R;
import ru.selvetra.corpjournal.ui.custom.text.Title;
import ru.selvetra.corpjournal.ui.custom.ui.NORImageView;
import ru.selvetra.corpjournal.ui.profile.SettingsViewModel;

public abstract class ActivitySettingsBinding extends ViewDataBinding {
  @NonNull
  public final NORImageView backButton;

  @NonNull
  public final LinearLayout layoutBug;

  @NonNull
  public final LinearLayout layoutExit;

  @NonNull
  public final Title title;

  /**
   * Assigned by the subclass's setViewModel; getViewModel returns null until then.
   */
  @Bindable
  protected SettingsViewModel mViewModel;

  /**
   * The subclass passes views already cast from the mapped tree; _localFieldCount sets how many
   * objects can be observed.
   */
  protected ActivitySettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NORImageView backButton, LinearLayout layoutBug, LinearLayout layoutExit, Title title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.layoutBug = layoutBug;
    this.layoutExit = layoutExit;
    this.title = title;
  }

  /**
   * The implementation registers the model for change callbacks and schedules a rebind; a null
   * model removes both row click handlers and clears the version text.
   */
  public abstract void setViewModel(@Nullable SettingsViewModel viewModel);

  @Nullable
  public SettingsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  @Deprecated
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_settings into root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<ActivitySettingsBinding>inflateInternal(inflater, R.layout.activity_settings, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  @Deprecated
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated unattached; the caller adds getRoot() to a hierarchy.
    return ViewDataBinding.<ActivitySettingsBinding>inflateInternal(inflater, R.layout.activity_settings, null, false, component);
  }

  public static ActivitySettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing activity_settings view tree; the cast narrows the library's generic
    // result.
    return (ActivitySettingsBinding)bind(component, view, R.layout.activity_settings);
  }
}
