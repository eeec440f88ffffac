/*
 * Gives fragment code typed, non-null references to the seven views of the fragment_dms_scan
 * layout: back and next buttons, download and photo frames, the main layout, the photos container
 * and the switch. The subclass passes these views in through the protected constructor, and they
 * are final from then on. The static inflate and bind factories hand the layout resource to
 * ViewDataBinding. The overloads that take no component pass DataBindingUtil.getDefaultComponent()
 * to the deprecated overloads, and inflation itself happens only in those.
 */
package ru.selvetra.corpjournal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.selvetra.corpjournal.R;

public abstract class FragmentDmsScanBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton backBtn;

  @NonNull
  public final FrameLayout downloadButton;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final AppCompatButton nextBtn;

  @NonNull
  public final FrameLayout photoButton;

  @NonNull
  public final LinearLayout photosContainer;

  @NonNull
  public final Switch switcher;

  /**
   * The subclass calls this with views cast from their slots in the mapped bindings array.
   * _localFieldCount is the number of observable slots the base class reserves; the shown subclass
   * passes 0.
   */
  protected FragmentDmsScanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton backBtn, FrameLayout downloadButton, LinearLayout mainLayout,
      AppCompatButton nextBtn, FrameLayout photoButton, LinearLayout photosContainer,
      Switch switcher) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.downloadButton = downloadButton;
    this.mainLayout = mainLayout;
    this.nextBtn = nextBtn;
    this.photoButton = photoButton;
    this.photosContainer = photosContainer;
    this.switcher = switcher;
  }

  @NonNull
  public static FragmentDmsScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDmsScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDmsScanBinding>inflateInternal(inflater, R.layout.fragment_dms_scan, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDmsScanBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller must add getRoot() to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDmsScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDmsScanBinding>inflateInternal(inflater, R.layout.fragment_dms_scan, null, false, component);
  }

  public static FragmentDmsScanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDmsScanBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a fragment_dms_scan layout.
    return (FragmentDmsScanBinding)bind(component, view, R.layout.fragment_dms_scan);
  }
}
