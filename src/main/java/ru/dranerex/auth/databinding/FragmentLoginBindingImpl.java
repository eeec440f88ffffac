/*
 * Keeps fragment_login in step with a LoginViewModel through a dirty-bit mask. setViewModel and
 * onChangeViewModel set bits in mDirtyFlags and ask for a rebind. executeBindings takes the mask
 * and zeroes it under the lock, reads only the properties whose bits are set, then writes each
 * matching view. Username edits flow back through userInputandroidTextAttrChanged to
 * setUsernameInternal, and a click on the login button reaches _internalCallbackOnClick, which
 * calls login.
 */
package ru.dranerex.auth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ru.dranerex.auth.BR;
import ru.dranerex.auth.generated.callback.OnClickListener;
import ru.dranerex.auth.login.LoginViewModel;

/**
 * Binds a LoginViewModel to fragment_login: the username text both ways, the login button's
 * enabled state and click, and the progress bar while busy.
 *
 * The layout root carries android:tag="layout/fragment_login_0"; the username EditText (id
 * userInput), the login Button and the ProgressBar carry android:tag="binding_1", "binding_2" and
 * "binding_3".
 */
public class FragmentLoginBindingImpl extends FragmentLoginBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no id-only views, so mapBindings works from the binding_ tags
        // alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final ViewGroup mboundView0;
    @NonNull
    private final Button mboundView2;
    @NonNull
    private final ProgressBar mboundView3;
    /**
     * A single listener with source id 1, made in the constructor and attached on the pass that
     * carries bit 0x10.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers
    private InverseBindingListener userInputandroidTextAttrChanged = new InverseBindingListener() {
        // Called by the text watcher that setTextWatcher installs; a null model drops the typed
        // text.
        @Override
        public void onChange() {
            // Inverse of viewModel.usernameInternal
            String viewModelUsernameInternal = TextViewBindingAdapter.getTextString(userInput);
            LoginViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.setUsernameInternal(viewModelUsernameInternal);
            }
        }
    };

    public FragmentLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0, then userInput, the button and the progress bar at their
        // binding_ numbers 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Observed-field slot 0 is the LoginViewModel registered in setViewModel.
        super(bindingComponent, root, 1
            , (EditText) bindings[1]
            );
        this.mboundView0 = (ViewGroup) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (Button) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ProgressBar) bindings[3];
        this.mboundView3.setTag(null);
        this.userInput.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Schedules the first full pass, which attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in the username (0x13), enabled (0x15) and visibility (0x19) masks as
                // well as the wiring, so a full pass rewrites every view.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is handled; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LoginViewModel ViewModel) {
        // updateRegistration moves change listening from the old model to this one in field slot
        // 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 lies in all three property masks, so a new or null model refreshes every
            // view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed field.
                return onChangeViewModel((LoginViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(LoginViewModel ViewModel, int fieldId) {
        // BR._all marks the whole model dirty; a named property sets only its own bit. For
        // example, a BR.isBusy change sets 0x8, which only mask 0x19 matches, so only the progress
        // bar's visibility is rewritten.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.usernameInternal) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.canLogin) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.isBusy) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // Any other property id returns false, so no rebind is requested for it.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Zeroing the mask under the lock means that changes during a pass set fresh bits and
            // cause another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LoginViewModel viewModel = mViewModel;
        String viewModelUsernameInternal = null;
        boolean viewModelCanLogin = false;
        int progressVisibility = 0;

        // 0x1f covers bits 0 through 4, every source this pass can read.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x13L) != 0) {
                if (viewModel != null) {
                    // read viewModel.usernameInternal
                    viewModelUsernameInternal = viewModel.getUsernameInternal();
                }
            }
            if ((dirtyFlags & 0x15L) != 0) {
                if (viewModel != null) {
                    // read viewModel.canLogin
                    viewModelCanLogin = viewModel.getCanLogin();
                }
            }
            if ((dirtyFlags & 0x19L) != 0) {
                // read viewModel.isBusy
                boolean viewModelIsBusy = (viewModel != null) ? viewModel.isBusy() : false;
                if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModelIsBusy) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }
                // read viewModel.isBusy ? View.VISIBLE : View.INVISIBLE
                progressVisibility = ((viewModelIsBusy) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x15L) != 0) {
            // The button is enabled only while canLogin is true; with a null model it is disabled.
            this.mboundView2.setEnabled(viewModelCanLogin);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundView2.setOnClickListener(mCallback1);
            // In this class the watcher is attached before the text is written. So on a pass
            // carrying 0x10, a non-empty username written into the empty field fires the watcher
            // and goes back through setUsernameInternal with the same value.
            TextViewBindingAdapter.setTextWatcher(this.userInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, userInputandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // While the model is busy the bar is shown; otherwise it is INVISIBLE and keeps its
            // space in the layout.
            this.mboundView3.setVisibility(progressVisibility);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            // TextViewBindingAdapter.setText skips unchanged text, so writing back what the user
            // just typed does not move the cursor or fire the watcher again.
            TextViewBindingAdapter.setText(this.userInput, viewModelUsernameInternal);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , @Nullable View callbackArg_0) {
        // localize variables for thread safety
        LoginViewModel viewModel = mViewModel;
        // With no view model, a click does nothing.
        if ((viewModel != null)) {
            // read viewModel.login()
            viewModel.login();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.usernameInternal
        flag 2 (0x4L): viewModel.canLogin
        flag 3 (0x8L): viewModel.isBusy
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.isBusy ? View.VISIBLE : View.INVISIBLE
        flag 6 (0x40L): viewModel.isBusy ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
