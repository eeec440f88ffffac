/*
 * Keeps fragment_code_constraintlayout in step with a CodeViewModel through a dirty-bit mask.
 * setViewModel and onChangeViewModel set bits in mDirtyFlags and ask for a rebind. executeBindings
 * takes the mask and zeroes it under the lock, reads only the properties whose bits are set, then
 * writes each view whose mask matches. Text typed into the code field flows back through
 * codeandroidTextAttrChanged to setCode, and a click on the confirm button reaches
 * _internalCallbackOnClick, which calls login.
 */
package ru.dranerex.auth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ru.dranerex.auth.BR;
import ru.dranerex.auth.generated.callback.OnClickListener;
import ru.dranerex.auth.login.CodeViewModel;

/**
 * Binds a CodeViewModel to fragment_code_constraintlayout: the code text both ways, the countdown,
 * the confirm button's enabled state and click, and the progress bar while a login runs.
 *
 * The layout root carries android:tag="layout/fragment_code_constraintlayout_0"; the code EditText
 * (id code), the countdown TextView, the confirm Button and the ProgressBar carry
 * android:tag="binding_1" to "binding_4".
 */
public class FragmentCodeConstraintlayoutBindingImpl extends FragmentCodeConstraintlayoutBinding implements OnClickListener.Listener {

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
    private final TextView mboundView2;
    @NonNull
    private final Button mboundView3;
    @NonNull
    private final ProgressBar mboundView4;
    /**
     * A single listener with source id 1, made once in the constructor and attached on the pass
     * that carries bit 0x20.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers
    private InverseBindingListener codeandroidTextAttrChanged = new InverseBindingListener() {
        // Called by the text watcher that setTextWatcher installs. The model is read when the call
        // happens, so text typed while no view model is set is not stored anywhere.
        @Override
        public void onChange() {
            // Inverse of viewModel.code
            String viewModelCode = TextViewBindingAdapter.getTextString(code);
            CodeViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.setCode(viewModelCode);
            }
        }
    };

    public FragmentCodeConstraintlayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0 and each tagged view at its binding_ number, so the countdown
        // is bindings[2], the button bindings[3] and the progress bar bindings[4].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentCodeConstraintlayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Observed-field slot 0 is the CodeViewModel registered in setViewModel; bindings[1] is
        // the code EditText handed to the base class.
        super(bindingComponent, root, 1
            , (EditText) bindings[1]
            );
        // Tags are cleared once mapBindings has used them to find the views.
        this.code.setTag(null);
        this.mboundView0 = (ViewGroup) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (Button) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (ProgressBar) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Schedules the first full pass, which attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the bit for the watcher and click wiring. It is also in the masks for
                // code text (0x23), counter (0x25), enabled state (0x29) and visibility (0x31), so
                // a full pass rewrites every view.
                mDirtyFlags = 0x20L;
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
        // Only BR.viewModel is handled; any other id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((CodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CodeViewModel ViewModel) {
        // updateRegistration moves change listening from the old model to this one in field slot
        // 0, so later property changes arrive at onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 lies in all four property masks, so a new model refreshes every view. With
            // null, the views get null text, a disabled button and an INVISIBLE progress bar.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the only observed field.
            case 0 :
                return onChangeViewModel((CodeViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(CodeViewModel ViewModel, int fieldId) {
        // BR._all marks the whole model dirty, while a named property sets only its own bit. For
        // example, a BR.counter change sets 0x4; in executeBindings only mask 0x25 matches it, so
        // only the countdown text is rewritten.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.code) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.counter) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.valid) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.progress) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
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
            // Taking and zeroing the mask under the lock means that changes arriving during a pass
            // set fresh bits and cause another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CodeViewModel viewModel = mViewModel;
        // These defaults are what the views get when the model is null.
        String viewModelCode = null;
        String viewModelCounter = null;
        boolean viewModelValid = false;
        int progressVisibility = 0;

        // 0x3f covers bits 0 through 5, meaning every source this pass can read.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x23L) != 0) {
                if (viewModel != null) {
                    // read viewModel.code
                    viewModelCode = viewModel.getCode();
                }
            }
            if ((dirtyFlags & 0x25L) != 0) {
                if (viewModel != null) {
                    // read viewModel.counter
                    viewModelCounter = viewModel.getCounter();
                }
            }
            if ((dirtyFlags & 0x29L) != 0) {
                if (viewModel != null) {
                    // read viewModel.valid
                    viewModelValid = viewModel.getValid();
                }
            }
            if ((dirtyFlags & 0x31L) != 0) {
                // read viewModel.progress
                boolean viewModelProgress = (viewModel != null) ? viewModel.getProgress() : false;
                if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModelProgress) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }
                // read viewModel.progress ? View.VISIBLE : View.INVISIBLE
                progressVisibility = ((viewModelProgress) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x23L) != 0) {
            // TextViewBindingAdapter.setText skips unchanged text. So after typing, setCode, a
            // BR.code change and this write of the same text, nothing is written and the watcher
            // does not fire again.
            TextViewBindingAdapter.setText(this.code, viewModelCode);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Wired only on a 0x20 pass, so the watcher and click listener are attached once, not
            // again on every property change.
            TextViewBindingAdapter.setTextWatcher(this.code, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, codeandroidTextAttrChanged);
            this.mboundView3.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, viewModelCounter);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            // The button is enabled only while valid is true; with a null model it is disabled.
            this.mboundView3.setEnabled(viewModelValid);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            this.mboundView4.setVisibility(progressVisibility);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , @Nullable View callbackArg_0) {
        // localize variables for thread safety
        CodeViewModel viewModel = mViewModel;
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
        flag 1 (0x2L): viewModel.code
        flag 2 (0x4L): viewModel.counter
        flag 3 (0x8L): viewModel.valid
        flag 4 (0x10L): viewModel.progress
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.progress ? View.VISIBLE : View.INVISIBLE
        flag 7 (0x80L): viewModel.progress ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
