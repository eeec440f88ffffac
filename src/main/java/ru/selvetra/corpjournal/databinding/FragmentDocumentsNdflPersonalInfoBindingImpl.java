/*
 * Binds one screen's views to two observable sources: a DocumentsPersonalInfoHandler that supplies
 * three editable text fields and a DocumentsViewModel that supplies a progress flag and an error
 * string. Setters and property-change callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later snapshots and clears those bits and pushes just the affected values into
 * views. In the other direction, four inverse listeners copy text typed into a view back into the
 * handler or view model. Bit 0x80, set by invalidateAll during construction, forces every value
 * and all four text watchers to be bound on the first pass.
 */
package ru.selvetra.corpjournal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import ru.selvetra.corpjournal.R;

public class FragmentDocumentsNdflPersonalInfoBindingImpl extends FragmentDocumentsNdflPersonalInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // mapBindings places the approve and cancel buttons into slots 8 and 9 of its array, and
        // the constructor hands those two slots to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.approveButton, 8);
        sViewsWithIds.put(R.id.cancelButton, 9);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * The bound views come from fixed slots of the bindings array: 0 is the root frame, 1 the
     * progress bar, 2 and 6 the layouts whose visibility follows the error, and 3 to 5 the fio,
     * passport address and passport text views.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final ru.selvetra.corpjournal.ui.custom.text.ThinRobotoTextView mboundView3;
    @NonNull
    private final ru.selvetra.corpjournal.ui.custom.text.ThinRobotoTextView mboundView4;
    @NonNull
    private final ru.selvetra.corpjournal.ui.custom.text.ThinRobotoTextView mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        // Fired by the text watcher installed on mboundView3 when its text changes; it reads the
        // current text and passes it to setFio when a handler is set, so user edits reach the
        // handler, while with no handler the edit is dropped.
        @Override
        public void onChange() {
            // Inverse of handler.fio
            //         is handler.setFio((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // handler
            ru.selvetra.corpjournal.ui.hrdocuments.view.main.DocumentsPersonalInfoHandler handler = mHandler;
            // handler != null
            boolean handlerJavaLangObjectNull = false;



            handlerJavaLangObjectNull = (handler) != (null);
            if (handlerJavaLangObjectNull) {



                handler.setFio(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern for mboundView4, feeding the edited text to setPassportAddress.
     */
    private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of handler.passportAddress
            //         is handler.setPassportAddress((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            // handler != null
            boolean handlerJavaLangObjectNull = false;
            // handler
            ru.selvetra.corpjournal.ui.hrdocuments.view.main.DocumentsPersonalInfoHandler handler = mHandler;



            handlerJavaLangObjectNull = (handler) != (null);
            if (handlerJavaLangObjectNull) {



                handler.setPassportAddress(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern for mboundView5, feeding the edited text to setPassport.
     */
    private InverseBindingListener mboundView5androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of handler.passport
            //         is handler.setPassport((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView5);
            // localize variables for thread safety
            // handler
            ru.selvetra.corpjournal.ui.hrdocuments.view.main.DocumentsPersonalInfoHandler handler = mHandler;
            // handler != null
            boolean handlerJavaLangObjectNull = false;



            handlerJavaLangObjectNull = (handler) != (null);
            if (handlerJavaLangObjectNull) {



                handler.setPassport(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Here the source view is message and the target is the view model's error, so text placed in
     * message flows back through setError; with no view model nothing happens.
     */
    private InverseBindingListener messageandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.error
            //         is viewModel.setError((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(message);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            ru.selvetra.corpjournal.ui.hrdocuments.viewmodel.DocumentsViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModel.setError(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    // General
    private long mDirtyFlags = -1L;

    /**
     * Asks mapBindings to locate 10 views under root, using sViewsWithIds for the two buttons,
     * then delegates to the private constructor with the resulting array.
     */
    public FragmentDocumentsNdflPersonalInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentDocumentsNdflPersonalInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 passed here is the number of observable slots, matching the registrations at index
        // 0 for the handler and 1 for the view model; slots 8, 9 and 7 become the superclass's
        // approve button, cancel button and message fields.
        super(bindingComponent, root, 2
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (android.widget.Button) bindings[9]
            , (ru.selvetra.corpjournal.ui.custom.text.RobotoTextView) bindings[7]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Tags serve only to locate views during mapping, so each is cleared once its view is
        // stored.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ru.selvetra.corpjournal.ui.custom.text.ThinRobotoTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (ru.selvetra.corpjournal.ui.custom.text.ThinRobotoTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (ru.selvetra.corpjournal.ui.custom.text.ThinRobotoTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.message.setTag(null);
        // Links the root view to this binding so the binding can later be found from the root.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills all views and installs the
        // text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, since 0x80 alone already selects every block in
                // executeBindings: each mask tested there includes that bit.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever any bit is set, including the 0x80 left by construction until the
            // first pass runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 37 routes to setHandler and 104 to setViewModel; any other id returns false
        // so the caller knows this binding has no such variable, and a value of the wrong type
        // fails in the cast.
        if (37 == variableId) {
            setHandler((ru.selvetra.corpjournal.ui.hrdocuments.view.main.DocumentsPersonalInfoHandler) variable);
        }
        else if (104 == variableId) {
            setViewModel((ru.selvetra.corpjournal.ui.hrdocuments.viewmodel.DocumentsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable ru.selvetra.corpjournal.ui.hrdocuments.view.main.DocumentsPersonalInfoHandler Handler) {
        // updateRegistration in slot 0 moves observation from the old handler to the new one, so
        // its later property changes come back through onFieldChange case 0; bit 0x1 then rebinds
        // all three text fields, because it is part of masks 0x85, 0x89 and 0x91.
        updateRegistration(0, Handler);
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable ru.selvetra.corpjournal.ui.hrdocuments.viewmodel.DocumentsViewModel ViewModel) {
        // Slot 1 observes the view model; bit 0x2 is in masks 0xa2 and 0xc2, so replacing the view
        // model refreshes both the progress and error views.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, so it picks which object changed;
        // the return value says whether any bit was marked.
        switch (localFieldId) {
            case 0 :
                return onChangeHandler((ru.selvetra.corpjournal.ui.hrdocuments.view.main.DocumentsPersonalInfoHandler) object, fieldId);
            case 1 :
                return onChangeViewModel((ru.selvetra.corpjournal.ui.hrdocuments.viewmodel.DocumentsViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 means the whole handler changed and sets bit 0x1; ids 34, 66 and 65 set 0x4, 0x8
     * and 0x10, which executeBindings ties to fio, passport address and passport. For example, a
     * change to id 66 sets only 0x8, and 0x8 & 0x89 is nonzero while the other text masks miss it,
     * so only mboundView4's text is reread. Unknown ids return false and mark nothing.
     */
    private boolean onChangeHandler(ru.selvetra.corpjournal.ui.hrdocuments.view.main.DocumentsPersonalInfoHandler Handler, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 34) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 66) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 65) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 0 sets 0x2 for the whole view model; 75 sets 0x20, which only the progress mask 0xa2
     * contains, and 32 sets 0x40, which only the error mask 0xc2 contains.
     */
    private boolean onChangeViewModel(ru.selvetra.corpjournal.ui.hrdocuments.viewmodel.DocumentsViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 75) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 32) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags under the lock, so changes arriving while views are updated
        // set fresh bits and cause another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String handlerFio = null;
        java.lang.String handlerPassport = null;
        int viewModelProgressInt2Viewint01VISIBLEInt4 = 0;
        java.lang.String viewModelError = null;
        java.lang.String handlerPassportAddress = null;
        int viewModelErrorTrueInt0Int8 = 0;
        boolean viewModelErrorEmpty = false;
        boolean viewModelProgress = false;
        boolean viewModelErrorNullable = false;
        int viewModelErrorTrueInt0Int8ViewGONEViewVISIBLE = 0;
        int viewModelErrorEmptyInt8Int0 = 0;
        int viewModelErrorEmptyInt8Int0ViewGONEViewVISIBLE = 0;
        // Fields are read once into locals so every block of this pass works on the same handler
        // and view model.
        ru.selvetra.corpjournal.ui.hrdocuments.view.main.DocumentsPersonalInfoHandler handler = mHandler;
        ru.selvetra.corpjournal.ui.hrdocuments.viewmodel.DocumentsViewModel viewModel = mViewModel;

        // 0x9d is the union of the handler masks 0x85, 0x89 and 0x91; a null handler leaves the
        // strings null, so null text is bound to the views.
        if ((dirtyFlags & 0x9dL) != 0) {


            if ((dirtyFlags & 0x89L) != 0) {

                    if (handler != null) {
                        // read handler.passportAddress
                        handlerPassportAddress = handler.getPassportAddress();
                    }
            }
            if ((dirtyFlags & 0x91L) != 0) {

                    if (handler != null) {
                        // read handler.passport
                        handlerPassport = handler.getPassport();
                    }
            }
            if ((dirtyFlags & 0x85L) != 0) {

                    if (handler != null) {
                        // read handler.fio
                        handlerFio = handler.getFio();
                    }
            }
        }
        // 0xe2 is the union of 0xa2 for progress and 0xc2 for error.
        if ((dirtyFlags & 0xe2L) != 0) {


            // A null view model leaves progress false, so the bar gets 4 (View.INVISIBLE) rather
            // than 0 (View.VISIBLE).
            if ((dirtyFlags & 0xa2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.progress
                        viewModelProgress = viewModel.getProgress();
                    }
                if((dirtyFlags & 0xa2L) != 0) {
                    if(viewModelProgress) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read viewModel.progress ? 0 : 4
                    viewModelProgressInt2Viewint01VISIBLEInt4 = ((viewModelProgress) ? (0) : (4));
            }
            // A null error, including the case where the view model is null, counts as not empty
            // and is therefore treated like an error message being present.
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.error
                        viewModelError = viewModel.getError();
                    }


                    // read viewModel.error.empty
                    viewModelErrorEmpty = viewModelError != null ? viewModelError.isEmpty() : false;
                if((dirtyFlags & 0xc2L) != 0) {
                    if(viewModelErrorEmpty) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read viewModel.error.empty ? 0 : 8
                    viewModelErrorEmptyInt8Int0 = ((viewModelErrorEmpty) ? (0) : (8));
                    // An empty error yields 0 (VISIBLE) for mboundView2, and any other error, null
                    // included, yields 8 (GONE).
                    viewModelErrorEmptyInt8Int0ViewGONEViewVISIBLE = ((viewModelErrorEmpty) ? (viewModelErrorEmptyInt8Int0ViewGONEViewVISIBLE) : (viewModelErrorEmptyInt8Int0));


                // read !viewModel.error.empty
                viewModelErrorNullable = !viewModelErrorEmpty;
                if((dirtyFlags & 0xc2L) != 0) {
                    if(viewModelErrorNullable) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read !viewModel.error.empty ? 0 : 8
                    viewModelErrorTrueInt0Int8 = ((viewModelErrorNullable) ? (0) : (8));
                    // mboundView6 takes the opposite value: 0 when the error is non-empty or null
                    // and 8 when it is empty, so exactly one of the two layouts is visible.
                    viewModelErrorTrueInt0Int8ViewGONEViewVISIBLE = ((viewModelErrorNullable) ? (viewModelErrorTrueInt0Int8ViewGONEViewVISIBLE) : (viewModelErrorTrueInt0Int8));
            }
        }
        if ((dirtyFlags & 0xa2L) != 0) {

            this.mboundView1.setVisibility(viewModelProgressInt2Viewint01VISIBLEInt4);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            this.mboundView2.setVisibility(viewModelErrorEmptyInt8Int0ViewGONEViewVISIBLE);
            this.mboundView6.setVisibility(viewModelErrorTrueInt0Int8ViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.message, viewModelError);
        }
        if ((dirtyFlags & 0x85L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, handlerFio);
        }
        // Only bit 0x80 installs the watchers, so they are attached once per invalidateAll rather
        // than on every field change; without this block edits would not reach the inverse
        // listeners.
        if ((dirtyFlags & 0x80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.message, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, messageandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, handlerPassportAddress);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, handlerPassport);
        }
    }
}
