/*
 * Keeps the auth dialog's views in two-way sync with a TimetableViewModel. Model changes reach
 * onFieldChange, which ORs the matching per-property bit into mDirtyFlags; setViewModel sets bit
 * 0x1 and requests a rebind. executeBindings then snapshots and clears the bits, reads only the
 * properties whose bits are set, and pushes them into the progress bar and the login, password and
 * message fields. Text typed into those three fields travels back through the inverse listeners
 * into the model's setters. mDirtyFlags is shared state and is read and written under
 * synchronized(this).
 */
package ru.selvetra.corpjournal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ru.selvetra.corpjournal.R;

public class DialogAuthTimetableBindingImpl extends DialogAuthTimetableBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only btnOk is registered by id, into slot 5 of the six-slot array filled by mapBindings;
        // slots 0 to 4 hold the root frame, progress, login, password and message, which the
        // constructor casts from fixed indices.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnOk, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // listeners
    private InverseBindingListener loginandroidTextAttrChanged = new InverseBindingListener() {
        // Inverse side of the login field: reads its current text and passes it to setLogin. With
        // no view model bound, the edit is dropped because the null check skips the call.
        @Override
        public void onChange() {
            // Inverse of viewModel.login
            //         is viewModel.setLogin((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(login);
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            ru.selvetra.corpjournal.ui.hrtimetable.viewmodel.TimetableViewModel viewModel = mViewModel;


            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setLogin(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same inverse pattern for the message field, feeding setMessage; edits made while mViewModel
     * is null are not kept anywhere.
     */
    private InverseBindingListener messageandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.message
            //         is viewModel.setMessage((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(message);
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            ru.selvetra.corpjournal.ui.hrtimetable.viewmodel.TimetableViewModel viewModel = mViewModel;


            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setMessage(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Password counterpart, passing the field's text to setPassword when a view model is present.
     */
    private InverseBindingListener passwordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.password
            //         is viewModel.setPassword((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(password);
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            ru.selvetra.corpjournal.ui.hrtimetable.viewmodel.TimetableViewModel viewModel = mViewModel;


            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setPassword(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public DialogAuthTimetableBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogAuthTimetableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, holds the observed view model registered by setViewModel. Index
        // order is progress 1, login 2, password 3, message 4, btnOk 5.
        super(bindingComponent, root, 1
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.EditText) bindings[2]
            , (ru.dranerex.auth.text.RobotoTextView) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ProgressBar) bindings[1]
            );
        this.login.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.message.setTag(null);
        this.password.setTag(null);
        this.progress.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because 0x20 alone reaches every branch of
                // executeBindings: each read mask (0x23, 0x25, 0x29, 0x31) contains it. It is also
                // the only bit that attaches the text watchers.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero bits mean a pass is pending; the field starts as all ones, and the
            // constructor's invalidateAll narrows it to 0x20.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 104 is the id that setViewModel also reports through notifyPropertyChanged; any other id
        // leaves the binding untouched and returns false.
        if (104 == variableId) {
            setViewModel((ru.selvetra.corpjournal.ui.hrtimetable.viewmodel.TimetableViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.selvetra.corpjournal.ui.hrtimetable.viewmodel.TimetableViewModel ViewModel) {
        // Registers the new model as local field 0, replacing the object previously observed in
        // that slot, so its property changes arrive in onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is part of every read mask, so a new or null model refreshes all four views
            // on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((ru.selvetra.corpjournal.ui.hrtimetable.viewmodel.TimetableViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(ru.selvetra.corpjournal.ui.hrtimetable.viewmodel.TimetableViewModel ViewModel, int fieldId) {
        // Field id 0 signals that all properties may have changed, so it is treated like replacing
        // the model.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // viewModel.progress
        else if (fieldId == 75) {
            // Progress changes set 0x2, which only the 0x23 mask includes, so just the visibility
            // is recomputed.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // viewModel.login
        else if (fieldId == 53) {
            // Login changes set 0x4, matched only by mask 0x25, so only the login text is re-read
            // and re-set.
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // viewModel.password
        else if (fieldId == 67) {
            // Password changes set bit 0x8, matched by mask 0x29.
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // viewModel.message
        else if (fieldId == 56) {
            // Message changes set bit 0x10, matched by mask 0x31.
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // Other property ids of the model do not affect this layout.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits in one locked step, so a change that arrives while views are
        // being updated sets fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel.progress
        boolean viewModelProgressGetValue = false;
        // viewModel.login
        java.lang.String viewModelLogin = null;
        // viewModel.progress ? View.VISIBLE : View.INVISIBLE
        int progressVisibility = 0;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        ru.selvetra.corpjournal.ui.hrtimetable.viewmodel.TimetableViewModel viewModel = mViewModel;
        // viewModel.message
        java.lang.String viewModelMessageGetValue = null;
        // viewModel.password
        java.lang.String viewModelPasswordGetValue = null;

        // 0x3f covers bits 0 to 5; with none set, no model getter is called.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Mask 0x23 = model 0x1 | progress 0x2 | full invalidate 0x20.
            if ((dirtyFlags & 0x23L) != 0) {

                    // read viewModel != null
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    // With no model the value stays false, so the bar becomes INVISIBLE.
                    if (viewModelJavaLangObjectNull) {
                            // read viewModel.progress
                            viewModelProgressGetValue = viewModel.getProgress();
                    }
                    if((dirtyFlags & 0x23L) != 0) {
                        if(viewModelProgressGetValue) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }


                        // read viewModel.progress ? View.VISIBLE : View.INVISIBLE
                        progressVisibility = ((viewModelProgressGetValue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }

            if ((dirtyFlags & 0x31L) != 0) {

                    // A null model leaves the value null, which empties the message text when it
                    // is set below.
                    if (viewModel != null) {
                            // read viewModel.message
                            viewModelMessageGetValue = viewModel.getMessage();
                    }
            }

            if ((dirtyFlags & 0x25L) != 0) {

                    if (viewModel != null) {
                            // read viewModel.login
                            viewModelLogin = viewModel.getLogin();
                    }
            }

            if ((dirtyFlags & 0x29L) != 0) {

                    if (viewModel != null) {
                            // read viewModel.password
                            viewModelPasswordGetValue = viewModel.getPassword();
                    }
            }
        }
        // Setting text here also fires the attached watcher and so the inverse listener; the
        // adapter skips setText when the text is unchanged, which keeps that echo from looping.
        if ((dirtyFlags & 0x25L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.login, viewModelLogin);
        }
        // Watchers are attached only on bit 0x20, that is after invalidateAll, and not on every
        // model or property change; each watcher feeds one inverse listener.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.login, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, loginandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.message, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, messageandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.password, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.message, viewModelMessageGetValue);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.password, viewModelPasswordGetValue);
        }
        // Uses the same mask as the computation above, so the default 0 is never applied without
        // having been computed.
        if ((dirtyFlags & 0x23L) != 0) {

            this.progress.setVisibility(progressVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.progress
        flag 2 (0x4L): viewModel.login
        flag 3 (0x8L): viewModel.password
        flag 4 (0x10L): viewModel.message
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.progress ? View.VISIBLE : View.INVISIBLE
        flag 7 (0x80L): viewModel.progress ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
