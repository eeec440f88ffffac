/*
 * Declares the view-holding base for the timetable authorization dialog layout: it exposes the OK
 * button, the login and password fields, the message text and the progress bar, and keeps the
 * bound TimetableViewModel in mViewModel for a concrete subclass to fill in through setViewModel.
 * The inflate and bind overloads without a component pass DataBindingUtil's default component to
 * the deprecated ones. Those call ViewDataBinding's inflateInternal or bind with this layout's
 * resource id and cast the result.
 */
package ru.selvetra.corpjournal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.selvetra.corpjournal.R;
import ru.selvetra.corpjournal.ui.hrtimetable.viewmodel.TimetableViewModel;
import ru.dranerex.auth.text.RobotoTextView;

public abstract class DialogAuthTimetableBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnOk;

  @NonNull
  public final EditText login;

  @NonNull
  public final RobotoTextView message;

  @NonNull
  public final EditText password;

  @NonNull
  public final ProgressBar progress;

  /**
   * Null until setViewModel is called; protected so the subclass that implements setViewModel can
   * store into it.
   */
  @Bindable
  protected TimetableViewModel mViewModel;

  protected DialogAuthTimetableBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnOk, EditText login, RobotoTextView message, EditText password,
      ProgressBar progress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.login = login;
    this.message = message;
    this.password = password;
    this.progress = progress;
  }

  public abstract void setViewModel(@Nullable TimetableViewModel viewModel);

  @Nullable
  public TimetableViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogAuthTimetableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAuthTimetableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns a general ViewDataBinding for the given layout id, so the result is
    // narrowed here.
    return (DialogAuthTimetableBinding)inflateInternal(inflater, R.layout.dialog_auth_timetable, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAuthTimetableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAuthTimetableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and attachToRoot false: the view tree is created detached and without parent
    // layout params.
    return (DialogAuthTimetableBinding)inflateInternal(inflater, R.layout.dialog_auth_timetable, null, false, component);
  }

  @NonNull
  public static DialogAuthTimetableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAuthTimetableBinding bind(@NonNull View view, @Nullable Object component) {
    // The argument order differs from the public overload: ViewDataBinding.bind takes the
    // component first, then the view and the expected layout id.
    return (DialogAuthTimetableBinding)bind(component, view, R.layout.dialog_auth_timetable);
  }
}
