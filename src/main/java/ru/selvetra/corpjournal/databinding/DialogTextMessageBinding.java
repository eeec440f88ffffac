/*
 * Declares the base binding for the text message dialog layout, holding its button and text view;
 * it declares no bindable variable, so no view model is attached. The inflate and bind overloads
 * without a component fill in DataBindingUtil's default component and forward to the deprecated
 * variants. Those call ViewDataBinding's inflateInternal or bind with this layout's id and cast
 * the result.
 */
package ru.selvetra.corpjournal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import ru.selvetra.corpjournal.R;
import ru.dranerex.auth.text.ThinRobotoTextView;

public abstract class DialogTextMessageBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton button;

  @NonNull
  public final ThinRobotoTextView text;

  /**
   * localFieldCount is passed straight to ViewDataBinding, where it sizes the observed-object
   * slots; the subclass passes 0.
   */
  protected DialogTextMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton button, ThinRobotoTextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.text = text;
  }

  @NonNull
  public static DialogTextMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTextMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogTextMessageBinding)inflateInternal(inflater, R.layout.dialog_text_message, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTextMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTextMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Created detached, with no parent and no parent layout params.
    return (DialogTextMessageBinding)inflateInternal(inflater, R.layout.dialog_text_message, null, false, component);
  }

  @NonNull
  public static DialogTextMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTextMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The component comes first in ViewDataBinding.bind, followed by the view and the layout id
    // the view must belong to.
    return (DialogTextMessageBinding)bind(component, view, R.layout.dialog_text_message);
  }
}
