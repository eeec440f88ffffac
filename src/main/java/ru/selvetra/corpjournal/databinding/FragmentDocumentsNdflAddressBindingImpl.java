/*
 * Binds the NDFL delivery-address fragment's views to three variables: a DocumentsAddressHandler,
 * a DocumentsViewModel and an AddressType. Setters and property-change callbacks only OR bits into
 * mDirtyFlags and request a rebind. Later, executeBindings takes and clears those bits, reads only
 * the properties whose bits are set, derives texts and visibilities, and writes them to the views.
 * The handler and view model are observed through registration slots 0 and 1, so their property
 * changes reach onChangeHandler and onChangeViewModel. Clicks on the three delivery-type buttons
 * and edits to the index and message fields flow back through _internalCallbackOnClick and two
 * inverse listeners.
 */
package ru.selvetra.corpjournal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.selvetra.corpjournal.R;

/**
 * Implements the callback Listener so that the three OnClickListener objects created in the
 * constructor can report clicks, tagged with ids 1 to 3, to _internalCallbackOnClick.
 */
public class FragmentDocumentsNdflAddressBindingImpl extends FragmentDocumentsNdflAddressBinding implements ru.selvetra.corpjournal.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout pulls in no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views that carry no binding expression to fixed slots 12 to 16 of the bindings
        // array, so mapBindings can still hand them to the base constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.radioGroup, 12);
        sViewsWithIds.put(R.id.type3AdressEditText, 13);
        sViewsWithIds.put(R.id.approveType3, 14);
        sViewsWithIds.put(R.id.approveButton, 15);
        sViewsWithIds.put(R.id.cancelButton, 16);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Progress indicator driven by viewModel.progress; it is hidden as INVISIBLE rather than GONE,
     * so it keeps its space in the layout.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView1;
    /**
     * Shown when viewModel.error is non-empty or null, and hidden when it is empty; always the
     * opposite of mboundView2.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    /**
     * Shown only when viewModel.error is an empty string, and gone otherwise.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public FragmentDocumentsNdflAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the size of the bindings array, slots 0 to 16: tagged views fill slots 0 to 11 and
        // sViewsWithIds fills 12 to 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private FragmentDocumentsNdflAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields: slot 0 is the handler and slot 1 the view
        // model, matching the updateRegistration calls and the onFieldChange cases. The casts must
        // follow the order of the base constructor's parameters.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[15]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[5]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[14]
            , (android.widget.Button) bindings[16]
            , (ru.selvetra.corpjournal.ui.custom.text.ThinRobotoTextView) bindings[9]
            , (ru.selvetra.corpjournal.ui.custom.text.RobotoTextView) bindings[11]
            , (android.widget.ProgressBar) bindings[8]
            , (android.widget.RadioGroup) bindings[12]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[6]
            , (ru.selvetra.corpjournal.ui.custom.text.RobotoAutoCompleteTextView) bindings[13]
            );
        // Once each tagged view has been captured into a field, its tag is cleared.
        this.address3layout.setTag(null);
        this.approveType2.setTag(null);
        this.index.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.message.setTag(null);
        this.progressKladr.setTag(null);
        this.type1.setTag(null);
        this.type2.setTag(null);
        this.type3.setTag(null);
        // Links the root view to this binding so later lookups of the binding from that view find
        // it.
        setRootTag(root);
        // listeners
        mCallback9 = new ru.selvetra.corpjournal.generated.callback.OnClickListener(this, 3);
        mCallback8 = new ru.selvetra.corpjournal.generated.callback.OnClickListener(this, 2);
        mCallback7 = new ru.selvetra.corpjournal.generated.callback.OnClickListener(this, 1);
        // Runs last, after the views and callbacks exist, so that the first pass can fill every
        // view and attach the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 is part of every mask tested in executeBindings, so this one bit forces
                // every binding to run, including the listener wiring that is guarded by 0x400
                // alone.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means an executeBindings pass still has views to update.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for an id this layout does not declare, so callers can tell that the variable
     * was not accepted.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // addressType
        if (4 == variableId) {
            setAddressType((ru.selvetra.corpjournal.ui.hrdocuments.model.AddressType) variable);
        }
        // handler
        else if (37 == variableId) {
            setHandler((ru.selvetra.corpjournal.ui.hrdocuments.view.main.DocumentsAddressHandler) variable);
        }
        // viewModel
        else if (104 == variableId) {
            setViewModel((ru.selvetra.corpjournal.ui.hrdocuments.viewmodel.DocumentsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Unlike setHandler and setViewModel, this stores the value without registering an observer,
     * so changes inside the AddressType do not trigger rebinds.
     */
    public void setAddressType(@Nullable ru.selvetra.corpjournal.ui.hrdocuments.model.AddressType AddressType) {
        this.mAddressType = AddressType;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setHandler(@Nullable ru.selvetra.corpjournal.ui.hrdocuments.view.main.DocumentsAddressHandler Handler) {
        // Registers the handler in slot 0, so its property changes arrive at onFieldChange with
        // localFieldId 0. Replacing the handler moves observation to the new object.
        updateRegistration(0, Handler);
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    public void setViewModel(@Nullable ru.selvetra.corpjournal.ui.hrdocuments.viewmodel.DocumentsViewModel ViewModel) {
        // Registers the view model in slot 1, so its property changes arrive at onFieldChange with
        // localFieldId 1.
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
        // Routes by registration slot; a true result tells the base class that the change affects
        // this layout and needs a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeHandler((ru.selvetra.corpjournal.ui.hrdocuments.view.main.DocumentsAddressHandler) object, fieldId);
            case 1 :
                return onChangeViewModel((ru.selvetra.corpjournal.ui.hrdocuments.viewmodel.DocumentsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHandler(ru.selvetra.corpjournal.ui.hrdocuments.view.main.DocumentsAddressHandler Handler, int fieldId) {
        // fieldId 0 signals that the whole handler changed, so the general bit 0x1, which every
        // handler mask includes, is set. A named property sets only its own bit; for example
        // officeAddress sets 0x8, and only the type1 text (mask 0x409) is recomputed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // handler.officeAddress
        else if (fieldId == 63) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // handler.passportAddress
        else if (fieldId == 66) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // handler.deliveryType
        else if (fieldId == 24) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // handler.progressKladr
        else if (fieldId == 76) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // handler.index
        else if (fieldId == 45) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // Property ids this layout does not bind return false, so no rebind is scheduled.
        return false;
    }
    private boolean onChangeViewModel(ru.selvetra.corpjournal.ui.hrdocuments.viewmodel.DocumentsViewModel ViewModel, int fieldId) {
        // As with the handler, fieldId 0 marks every view-model binding; progress and error mark
        // only 0x100 and 0x200.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // viewModel.progress
        else if (fieldId == 75) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // viewModel.error
        else if (fieldId == 32) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock means any change that arrives while
            // views are being updated sets fresh bits and schedules another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied to locals once, so the whole pass uses one handler and one view
        // model even if a setter runs meanwhile.
        ru.selvetra.corpjournal.ui.hrdocuments.view.main.DocumentsAddressHandler handler = mHandler;
        java.lang.String handlerpassportAddress = null;
        java.lang.String viewModelerror = null;
        boolean viewModelprogress = false;
        ru.selvetra.corpjournal.ui.hrdocuments.viewmodel.DocumentsViewModel viewModel = mViewModel;
        int deliveryType3IntvTrueInt0Int8 = 0;
        int handlerdeliveryType = 0;
        java.lang.String handlerindex = null;
        java.lang.String handlerofficeAddress = null;
        java.lang.String type1AndroidStringDocumentsAddress1 = null;
        java.lang.String type2AndroidStringDocumentsAddress2 = null;
        int deliveryType2IntvTrueInt0Int8 = 0;
        boolean handlerdeliveryType3 = false;
        boolean handlerdeliveryType2 = false;
        boolean handlerprogressKladr = false;
        int handlerprogressKladrViewVISIBLEViewINVISIBLE = 0;
        boolean viewModelerrorEmpty = false;
        int viewModelerrorEmptyViewGONEViewVISIBLE = 0;
        int viewModelerrorEmptyViewVISIBLEViewGONE = 0;
        int viewModelprogressViewVISIBLEViewINVISIBLE = 0;

        // 0x4f9 combines the handler bit 0x1, its five property bits 0x8 to 0x80 and the
        // full-rebind bit 0x400; handler reads are skipped unless one of them is set.
        if ((dirtyFlags & 0x4f9L) != 0) {

            if ((dirtyFlags & 0x481L) != 0) {
                if (handler != null) {
                    // read handler.index
                    handlerindex = handler.getIndex();
                }
            }
            // The string resource is formatted even when the handler is null; the address argument
            // is then null.
            if ((dirtyFlags & 0x411L) != 0) {
                if (handler != null) {
                    // read handler.passportAddress
                    handlerpassportAddress = handler.getPassportAddress();
                }
                // read @string/documents_address2 formatted with handler.passportAddress
                type2AndroidStringDocumentsAddress2 = this.type2.getResources().getString(R.string.documents_address2, handlerpassportAddress);
            }
            if ((dirtyFlags & 0x409L) != 0) {
                if (handler != null) {
                    // read handler.officeAddress
                    handlerofficeAddress = handler.getOfficeAddress();
                }
                // read @string/documents_address1 formatted with handler.officeAddress
                type1AndroidStringDocumentsAddress1 = this.type1.getResources().getString(R.string.documents_address1, handlerofficeAddress);
            }
            // deliveryType 3 shows address3layout and hides approveType2, and 2 does the reverse.
            // Any other value, such as 1 from type1, hides both. A null handler leaves the type at
            // 0, which also hides both.
            if ((dirtyFlags & 0x421L) != 0) {
                if (handler != null) {
                    // read handler.deliveryType
                    handlerdeliveryType = handler.getDeliveryType();
                }

                // read (handler.deliveryType) == 3
                handlerdeliveryType3 = (handlerdeliveryType) == (3);
                // read (handler.deliveryType) == 2
                handlerdeliveryType2 = (handlerdeliveryType) == (2);
                // These higher bits are set only in the local copy to record which branch was
                // taken; they never reach mDirtyFlags.
                if(handlerdeliveryType3) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
                if(handlerdeliveryType2) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            if ((dirtyFlags & 0x441L) != 0) {
                if (handler != null) {
                    // read handler.progressKladr
                    handlerprogressKladr = handler.getProgressKladr();
                }
                // A null handler leaves progressKladr false, so the Kladr progress view turns
                // INVISIBLE.
                if(handlerprogressKladr) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
        }
        // 0x702 groups the view-model bits (general 0x2, progress 0x100, error 0x200) with the
        // full-rebind bit.
        if ((dirtyFlags & 0x702L) != 0) {

            if ((dirtyFlags & 0x502L) != 0) {
                if (viewModel != null) {
                    // read viewModel.progress
                    viewModelprogress = viewModel.getProgress();
                }
                if(viewModelprogress) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            if ((dirtyFlags & 0x602L) != 0) {
                if (viewModel != null) {
                    // read viewModel.error
                    viewModelerror = viewModel.getError();
                }
                // A null error leaves viewModelerrorEmpty false and is treated like a non-empty
                // message: mboundView10 visible and mboundView2 gone.
                if(viewModelerror != null) {
                    // read viewModel.error.empty
                    viewModelerrorEmpty = viewModelerror.isEmpty();
                }
                if(viewModelerrorEmpty) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
                if(!viewModelerrorEmpty) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
        }

        // The second phase turns the booleans read above into View visibility constants. It reuses
        // the same masks, so each value is derived only when its inputs were read in this pass.
        if ((dirtyFlags & 0x4f9L) != 0) {

            if ((dirtyFlags & 0x421L) != 0) {
                    // read (handler.deliveryType) == 3 ? View.VISIBLE : View.GONE
                    deliveryType3IntvTrueInt0Int8 = ((handlerdeliveryType3) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x441L) != 0) {
                    // read handler.progressKladr ? View.VISIBLE : View.INVISIBLE
                    handlerprogressKladrViewVISIBLEViewINVISIBLE = ((handlerprogressKladr) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            if ((dirtyFlags & 0x421L) != 0) {
                    // read (handler.deliveryType) == 2 ? View.VISIBLE : View.GONE
                    deliveryType2IntvTrueInt0Int8 = ((handlerdeliveryType2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0x702L) != 0) {

            if ((dirtyFlags & 0x602L) != 0) {

                    // read viewModel.error.empty ? View.GONE : View.VISIBLE
                    viewModelerrorEmptyViewGONEViewVISIBLE = ((viewModelerrorEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

                    // read viewModel.error.empty ? View.VISIBLE : View.GONE
                    viewModelerrorEmptyViewVISIBLEViewGONE = ((viewModelerrorEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x502L) != 0) {

                    // read viewModel.progress ? View.VISIBLE : View.INVISIBLE
                    viewModelprogressViewVISIBLEViewINVISIBLE = ((viewModelprogress) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
        }
        // Views are written only under the mask of the values they depend on, so untouched views
        // keep their current state.
        if ((dirtyFlags & 0x421L) != 0) {
            this.address3layout.setVisibility(deliveryType3IntvTrueInt0Int8);
            this.approveType2.setVisibility(deliveryType2IntvTrueInt0Int8);
        }
        if ((dirtyFlags & 0x441L) != 0) {
            this.progressKladr.setVisibility(handlerprogressKladrViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x481L) != 0) {
            // Pushes the handler's index into the field; user edits travel back the other way
            // through indexandroidTextAttrChanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.index, handlerindex);
        }
        // The listeners do not depend on variable values, so they are attached only on a full
        // rebind; the current handler or view model is looked up when each event fires.
        if ((dirtyFlags & 0x400L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.index, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, indexandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.message, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, messageandroidTextAttrChanged);
            this.type1.setOnClickListener(mCallback7);
            this.type2.setOnClickListener(mCallback8);
            this.type3.setOnClickListener(mCallback9);
        }
        if ((dirtyFlags & 0x502L) != 0) {
            this.mboundView1.setVisibility(viewModelprogressViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            // mboundView10 and mboundView2 take opposite visibilities from the same flag, so
            // exactly one of them is visible.
            this.mboundView10.setVisibility(viewModelerrorEmptyViewGONEViewVISIBLE);
            this.mboundView2.setVisibility(viewModelerrorEmptyViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.message, viewModelerror);
        }
        if ((dirtyFlags & 0x409L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.type1, type1AndroidStringDocumentsAddress1);
        }
        if ((dirtyFlags & 0x411L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.type2, type2AndroidStringDocumentsAddress2);
        }
    }
    // Listener Stub Implementations
    private final android.widget.Button.OnClickListener mCallback7;
    /**
     * Created once in the constructor and reused across every rebind.
     */
    private final android.widget.Button.OnClickListener mCallback8;
    private final android.widget.Button.OnClickListener mCallback9;
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        ru.selvetra.corpjournal.ui.hrdocuments.view.main.DocumentsAddressHandler handler = mHandler;
        // addressType
        ru.selvetra.corpjournal.ui.hrdocuments.model.AddressType addressType = mAddressType;

        // Each id calls selectDeliveryType with the same number, so the chosen type matches the
        // deliveryType values tested in executeBindings. With no handler set, the click is
        // ignored.
        switch(sourceId) {
            case 3: {
                // handler.selectDeliveryType(3);
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.selectDeliveryType(3);
                }
                break;
            }
            case 2: {
                // handler.selectDeliveryType(2);
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.selectDeliveryType(2);
                }
                break;
            }
            case 1: {
                // handler.selectDeliveryType(1);
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.selectDeliveryType(1);
                }
                break;
            }
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener indexandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Reads the index field's current text and stores it through handler.setIndex; with no
        // handler set, the edit stays only in the view.
        @Override
        public void onChange() {
            // Inverse of handler.index
            //         is handler.setIndex((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(index);
            // handler != null
            boolean handlerJavaLangObjectNull = false;
            // handler
            ru.selvetra.corpjournal.ui.hrdocuments.view.main.DocumentsAddressHandler handler = mHandler;

            handlerJavaLangObjectNull = (handler) != (null);
            if (handlerJavaLangObjectNull) {
                handler.setIndex(((java.lang.String) callbackArg0));
            }
        }
    };
    private androidx.databinding.InverseBindingListener messageandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies the message field's text into viewModel.setError. If setError notifies the error
        // property, onChangeViewModel sets 0x200 and the mboundView10/mboundView2 pair is
        // recomputed.
        @Override
        public void onChange() {
            // Inverse of viewModel.error
            //         is viewModel.setError((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(message);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            ru.selvetra.corpjournal.ui.hrdocuments.viewmodel.DocumentsViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setError(((java.lang.String) callbackArg0));
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
