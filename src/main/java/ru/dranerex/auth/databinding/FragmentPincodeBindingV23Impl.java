/*
 * Binds the PIN-entry screen's views to a PinViewModel and a PincodeFragment, and routes its
 * button taps back to them. Setters and observed view-model field changes OR bits into mDirtyFlags
 * under a lock and request a rebind. executeBindings then takes a snapshot of the bits, reads only
 * the view-model properties whose bits are set, and updates only the views that depend on them.
 * Thirteen click listeners share one dispatch method, keyed by an integer source id: ids 1 to 9
 * type digits 1 to 9, 11 types 0, 12 deletes, 10 exits and 13 starts the biometric prompt.
 * invalidateAll sets the bit that forces every view to refresh, and only that bit attaches the
 * click listeners.
 */
package ru.dranerex.auth.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.dranerex.auth.BR;
import ru.dranerex.auth.R;

public class FragmentPincodeBindingV23Impl extends FragmentPincodeBinding implements ru.dranerex.auth.generated.callback.OnClickListener.Listener {

    /**
     * Both stay null, so mapBindings finds views by their layout tags alone, with no included
     * layouts and no lookup by id.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * The progress bar at bindings index 6 has no field in FragmentPincodeBinding, so it is kept
     * here for the busy indicator.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView6;

    public FragmentPincodeBindingV23Impl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 21-slot array, indices 0 to 20, and the private constructor casts
        // each slot to the view type the base class expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentPincodeBindingV23Impl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields: only the view model is watched, under
        // local field id 0.
        super(bindingComponent, root, 1
            , (ru.dranerex.auth.text.RobotoTextView) bindings[17]
            , (ru.dranerex.auth.text.RobotoTextView) bindings[7]
            , (ru.dranerex.auth.text.RobotoTextView) bindings[8]
            , (ru.dranerex.auth.text.RobotoTextView) bindings[9]
            , (ru.dranerex.auth.text.RobotoTextView) bindings[10]
            , (ru.dranerex.auth.text.RobotoTextView) bindings[11]
            , (ru.dranerex.auth.text.RobotoTextView) bindings[12]
            , (ru.dranerex.auth.text.RobotoTextView) bindings[13]
            , (ru.dranerex.auth.text.RobotoTextView) bindings[14]
            , (ru.dranerex.auth.text.RobotoTextView) bindings[15]
            , (ru.dranerex.auth.text.BoldRobotoTextView) bindings[18]
            , (ru.dranerex.auth.text.BoldRobotoTextView) bindings[16]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            , (ru.dranerex.auth.text.RobotoTextView) bindings[1]
            , (ru.dranerex.auth.text.RobotoTextView) bindings[20]
            );
        // Clears the tag that each bound view carried from the layout; mapBindings has already
        // used these tags to fill the bindings array.
        this.btn0.setTag(null);
        this.btn1.setTag(null);
        this.btn2.setTag(null);
        this.btn3.setTag(null);
        this.btn4.setTag(null);
        this.btn5.setTag(null);
        this.btn6.setTag(null);
        this.btn7.setTag(null);
        this.btn8.setTag(null);
        this.btn9.setTag(null);
        this.btnDelete.setTag(null);
        this.btnExit.setTag(null);
        this.fingerprint.setTag(null);
        this.imgPin1.setTag(null);
        this.imgPin2.setTag(null);
        this.imgPin3.setTag(null);
        this.imgPin4.setTag(null);
        this.mainContent.setTag(null);
        this.mboundView6 = (android.widget.ProgressBar) bindings[6];
        this.mboundView6.setTag(null);
        this.txtEnterPin.setTag(null);
        this.versionName.setTag(null);
        // Links this binding to the root view, so that binding the same root again can find this
        // instance.
        setRootTag(root);
        // listeners
        mCallback27 = new ru.dranerex.auth.generated.callback.OnClickListener(this, 12);
        mCallback23 = new ru.dranerex.auth.generated.callback.OnClickListener(this, 8);
        mCallback19 = new ru.dranerex.auth.generated.callback.OnClickListener(this, 4);
        mCallback16 = new ru.dranerex.auth.generated.callback.OnClickListener(this, 1);
        mCallback28 = new ru.dranerex.auth.generated.callback.OnClickListener(this, 13);
        mCallback24 = new ru.dranerex.auth.generated.callback.OnClickListener(this, 9);
        mCallback17 = new ru.dranerex.auth.generated.callback.OnClickListener(this, 2);
        mCallback25 = new ru.dranerex.auth.generated.callback.OnClickListener(this, 10);
        mCallback21 = new ru.dranerex.auth.generated.callback.OnClickListener(this, 6);
        mCallback20 = new ru.dranerex.auth.generated.callback.OnClickListener(this, 5);
        mCallback26 = new ru.dranerex.auth.generated.callback.OnClickListener(this, 11);
        mCallback22 = new ru.dranerex.auth.generated.callback.OnClickListener(this, 7);
        mCallback18 = new ru.dranerex.auth.generated.callback.OnClickListener(this, 3);
        // Runs last, after every view and listener field is assigned, so the first rebind sees a
        // complete object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every other bit with 0x100, the full-refresh bit; every mask in
                // executeBindings includes it, so each view is rewritten and the listeners are
                // attached.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means at least one view is stale, whether from a setter, a field change or
        // invalidateAll.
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
        // Returns false for an id that is neither pincode nor viewModel, so a caller can tell that
        // this layout has no such variable.
        if (BR.pincode == variableId) {
            setPincode((ru.dranerex.auth.pincode.PincodeFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((ru.dranerex.auth.pincode.PinViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 appears in no binding mask, so setting the fragment refreshes no view; the fragment
     * is only read when the exit or fingerprint button is tapped.
     */
    public void setPincode(@Nullable ru.dranerex.auth.pincode.PincodeFragment Pincode) {
        this.mPincode = Pincode;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.pincode);
        super.requestRebind();
    }
    public void setViewModel(@Nullable ru.dranerex.auth.pincode.PinViewModel ViewModel) {
        // Moves the property-change observer from the old view model to the new one under local id
        // 0, so its later notifications reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is part of every view-model mask, so a new view model refreshes every view
            // derived from it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is the only observed object; any other id is ignored and reports no
                // change.
                return onChangeViewModel((ru.dranerex.auth.pincode.PinViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(ru.dranerex.auth.pincode.PinViewModel ViewModel, int fieldId) {
        // Maps each notified property to its own dirty bit: description 0x4, count 0x8, busy 0x10,
        // pincode 0x20, fingerprintAvailable 0x40 and versionName 0x80. A _all notification uses
        // 0x1, which refreshes everything. An unknown property returns false and triggers no
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.description) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.count) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.busy) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.pincode) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.fingerprintAvailable) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.versionName) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a copy of the flags and clears them in one locked step, so a change that arrives
        // during binding sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelBusyViewVISIBLEViewINVISIBLE = 0;
        boolean viewModelBusy = false;
        boolean viewModelNotBusy = false;
        // Read once into a local, so every value in this pass comes from the same view model even
        // if setViewModel runs meanwhile.
        ru.dranerex.auth.pincode.PinViewModel viewModel = mViewModel;
        boolean viewModelFingerprintAvailable = false;
        java.lang.String viewModelDescription = null;
        java.lang.String viewModelVersionName = null;
        android.graphics.drawable.Drawable imgPin3AndroidDrawablePinCodeRoundFullImgPin3AndroidDrawablePinCodeRoundEmptyViewModelCount3 = null;
        int viewModelPincodeViewGONEViewVISIBLE = 0;
        boolean viewModelPincodeViewModelFingerprintAvailable = false;
        int viewModelPincodeViewModelFingerprintAvailableViewVISIBLEViewGONE = 0;
        int viewModelCount = 0;
        boolean viewModelCountEquals4 = false;
        boolean viewModelCountGreater0 = false;
        boolean viewModelCountGreater1 = false;
        boolean viewModelCountGreater2 = false;
        boolean viewModelPincode = false;
        android.graphics.drawable.Drawable imgPin2AndroidDrawablePinCodeRoundFullImgPin2AndroidDrawablePinCodeRoundEmptyViewModelCount1 = null;
        android.graphics.drawable.Drawable imgPin1AndroidDrawablePinCodeRoundFullImgPin1AndroidDrawablePinCodeRoundEmptyViewModelCount0 = null;
        android.graphics.drawable.Drawable imgPin4AndroidDrawablePinCodeRoundFullImgPin4AndroidDrawablePinCodeRoundEmptyCountViewModel4 = null;

        // 0x1fd is every bit except 0x2, so the view-model reads are skipped when only the
        // fragment changed.
        if ((dirtyFlags & 0x1fdL) != 0) {

            // 0x111 covers a new view model, a busy change and a full refresh. When the view model
            // is null, busy stays false: the keypad is enabled and the progress bar is INVISIBLE.
            if ((dirtyFlags & 0x111L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.busy
                        viewModelBusy = viewModel.getBusy();
                    }
                if((dirtyFlags & 0x111L) != 0) {
                    if(viewModelBusy) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read viewModel.busy ? View.VISIBLE : View.INVISIBLE
                    viewModelBusyViewVISIBLEViewINVISIBLE = ((viewModelBusy) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));


                    // read !viewModel.busy
                    viewModelNotBusy = !viewModelBusy;
            }
            // pincode and fingerprintAvailable are read together, because the fingerprint button
            // needs both. With a null view model both stay false: delete is VISIBLE and
            // fingerprint is GONE.
            if ((dirtyFlags & 0x161L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.pincode
                        viewModelPincode = viewModel.getPincode();
                        // read viewModel.fingerprintAvailable
                        viewModelFingerprintAvailable = viewModel.getFingerprintAvailable();
                    }
                // The extra bits set here and below go only into the local copy, never back into
                // mDirtyFlags.
                if((dirtyFlags & 0x121L) != 0) {
                    if(viewModelPincode) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read viewModel.pincode ? View.GONE : View.VISIBLE
                    viewModelPincodeViewGONEViewVISIBLE = ((viewModelPincode) ? (android.view.View.GONE) : (android.view.View.VISIBLE));


                    // read viewModel.pincode && viewModel.fingerprintAvailable
                    viewModelPincodeViewModelFingerprintAvailable = ((viewModelPincode) && (viewModelFingerprintAvailable));
                if((dirtyFlags & 0x161L) != 0) {
                    if(viewModelPincodeViewModelFingerprintAvailable) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }


                    // read (viewModel.pincode && viewModel.fingerprintAvailable) ? View.VISIBLE : View.GONE
                    viewModelPincodeViewModelFingerprintAvailableViewVISIBLEViewGONE = ((viewModelPincodeViewModelFingerprintAvailable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x109 covers a count change. Each dot has its own threshold: dot 1 needs count > 0,
            // dot 2 > 1, dot 3 > 2 and dot 4 == 4. For example, count 2 fills dots 1 and 2 and
            // leaves dots 3 and 4 empty; count 4 fills all four. A null view model gives count 0
            // and four empty dots.
            if ((dirtyFlags & 0x109L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.count
                        viewModelCount = viewModel.getCount();
                    }


                    // read viewModel.count == 4
                    viewModelCountEquals4 = (viewModelCount) == (4);
                    // read viewModel.count > 0
                    viewModelCountGreater0 = (viewModelCount) > (0);
                    // read viewModel.count > 1
                    viewModelCountGreater1 = (viewModelCount) > (1);
                    // read viewModel.count > 2
                    viewModelCountGreater2 = (viewModelCount) > (2);
                if((dirtyFlags & 0x109L) != 0) {
                    if(viewModelCountEquals4) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                if((dirtyFlags & 0x109L) != 0) {
                    if(viewModelCountGreater0) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                if((dirtyFlags & 0x109L) != 0) {
                    if(viewModelCountGreater1) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                if((dirtyFlags & 0x109L) != 0) {
                    if(viewModelCountGreater2) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                    // read AppCompatResources.getDrawable(imgPin4.getContext(), viewModel.count == 4 ? @drawable/pin_code_round_full : @drawable/pin_code_round_empty)
                    imgPin4AndroidDrawablePinCodeRoundFullImgPin4AndroidDrawablePinCodeRoundEmptyCountViewModel4 = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.imgPin4.getContext(), ((viewModelCountEquals4) ? (R.drawable.pin_code_round_full) : (R.drawable.pin_code_round_empty)));
                    // read AppCompatResources.getDrawable(imgPin1.getContext(), viewModel.count > 0 ? @drawable/pin_code_round_full : @drawable/pin_code_round_empty)
                    imgPin1AndroidDrawablePinCodeRoundFullImgPin1AndroidDrawablePinCodeRoundEmptyViewModelCount0 = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.imgPin1.getContext(), ((viewModelCountGreater0) ? (R.drawable.pin_code_round_full) : (R.drawable.pin_code_round_empty)));
                    // read AppCompatResources.getDrawable(imgPin2.getContext(), viewModel.count > 1 ? @drawable/pin_code_round_full : @drawable/pin_code_round_empty)
                    imgPin2AndroidDrawablePinCodeRoundFullImgPin2AndroidDrawablePinCodeRoundEmptyViewModelCount1 = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.imgPin2.getContext(), ((viewModelCountGreater1) ? (R.drawable.pin_code_round_full) : (R.drawable.pin_code_round_empty)));
                    // read AppCompatResources.getDrawable(imgPin3.getContext(), viewModel.count > 2 ? @drawable/pin_code_round_full : @drawable/pin_code_round_empty)
                    imgPin3AndroidDrawablePinCodeRoundFullImgPin3AndroidDrawablePinCodeRoundEmptyViewModelCount3 = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.imgPin3.getContext(), ((viewModelCountGreater2) ? (R.drawable.pin_code_round_full) : (R.drawable.pin_code_round_empty)));
            }
                // With a null view model, the description stays null and null is passed to
                // txtEnterPin's setText.
                if ((dirtyFlags & 0x105L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.description
                        viewModelDescription = viewModel.getDescription();
                    }
                }
                if ((dirtyFlags & 0x181L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.versionName
                        viewModelVersionName = viewModel.getVersionName();
                    }
                }
        }
        // Only invalidateAll sets 0x100, so the listeners are attached once on the first binding
        // pass and on any later full refresh, never on ordinary field changes.
        if ((dirtyFlags & 0x100L) != 0) {

            this.btn0.setOnClickListener(mCallback26);
            this.btn1.setOnClickListener(mCallback16);
            this.btn2.setOnClickListener(mCallback17);
            this.btn3.setOnClickListener(mCallback18);
            this.btn4.setOnClickListener(mCallback19);
            this.btn5.setOnClickListener(mCallback20);
            this.btn6.setOnClickListener(mCallback21);
            this.btn7.setOnClickListener(mCallback22);
            this.btn8.setOnClickListener(mCallback23);
            this.btn9.setOnClickListener(mCallback24);
            this.btnDelete.setOnClickListener(mCallback27);
            this.btnExit.setOnClickListener(mCallback25);
            this.fingerprint.setOnClickListener(mCallback28);
        }
        if ((dirtyFlags & 0x161L) != 0) {

            this.fingerprint.setVisibility(viewModelPincodeViewModelFingerprintAvailableViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x121L) != 0) {

            this.btnDelete.setVisibility(viewModelPincodeViewGONEViewVISIBLE);
        }
        // Busy disables all twelve keypad, delete and exit buttons and shows the progress bar. The
        // fingerprint button is left enabled.
        if ((dirtyFlags & 0x111L) != 0) {

            this.btn0.setEnabled(viewModelNotBusy);
            this.btn1.setEnabled(viewModelNotBusy);
            this.btn2.setEnabled(viewModelNotBusy);
            this.btn3.setEnabled(viewModelNotBusy);
            this.btn4.setEnabled(viewModelNotBusy);
            this.btn5.setEnabled(viewModelNotBusy);
            this.btn6.setEnabled(viewModelNotBusy);
            this.btn7.setEnabled(viewModelNotBusy);
            this.btn8.setEnabled(viewModelNotBusy);
            this.btn9.setEnabled(viewModelNotBusy);
            this.btnDelete.setEnabled(viewModelNotBusy);
            this.btnExit.setEnabled(viewModelNotBusy);
            this.mboundView6.setVisibility(viewModelBusyViewVISIBLEViewINVISIBLE);
        }
        // The four dots are set in one block, because a single count value decides all of them.
        if ((dirtyFlags & 0x109L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imgPin1, imgPin1AndroidDrawablePinCodeRoundFullImgPin1AndroidDrawablePinCodeRoundEmptyViewModelCount0);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imgPin2, imgPin2AndroidDrawablePinCodeRoundFullImgPin2AndroidDrawablePinCodeRoundEmptyViewModelCount1);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imgPin3, imgPin3AndroidDrawablePinCodeRoundFullImgPin3AndroidDrawablePinCodeRoundEmptyViewModelCount3);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imgPin4, imgPin4AndroidDrawablePinCodeRoundFullImgPin4AndroidDrawablePinCodeRoundEmptyCountViewModel4);
        }
        if ((dirtyFlags & 0x105L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtEnterPin, viewModelDescription);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.versionName, viewModelVersionName);
        }
    }
    /**
     * Reads both targets into locals and checks them for null before acting, so a tap that arrives
     * while either one is unset does nothing rather than throwing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // pincode
        ru.dranerex.auth.pincode.PincodeFragment pincode = mPincode;
        // viewModel
        ru.dranerex.auth.pincode.PinViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelNotNull = (viewModel) != (null);
        // pincode != null
        boolean pincodeNotNull = (pincode) != (null);


        switch(sourceId) {
            case 12: {
                if (viewModelNotNull) {
                    // viewModel.del()
                    viewModel.del();
                }
                break;
            }
            case 8: {
                if (viewModelNotNull) {
                    // viewModel.tap8()
                    viewModel.tap8();
                }
                break;
            }
            case 4: {
                if (viewModelNotNull) {
                    // viewModel.tap4()
                    viewModel.tap4();
                }
                break;
            }
            case 1: {
                if (viewModelNotNull) {
                    // viewModel.tap1()
                    viewModel.tap1();
                }
                break;
            }
            // Id 13 belongs to the fingerprint button and id 10 to the exit button; both call the
            // fragment, not the view model.
            case 13: {
                if (pincodeNotNull) {
                    // pincode.biometricPromptStart()
                    pincode.biometricPromptStart();
                }
                break;
            }
            case 9: {
                if (viewModelNotNull) {
                    // viewModel.tap9()
                    viewModel.tap9();
                }
                break;
            }
            case 2: {
                if (viewModelNotNull) {
                    // viewModel.tap2()
                    viewModel.tap2();
                }
                break;
            }
            case 10: {
                if (pincodeNotNull) {
                    // pincode.exit()
                    pincode.exit();
                }
                break;
            }
            case 6: {
                if (viewModelNotNull) {
                    // viewModel.tap6()
                    viewModel.tap6();
                }
                break;
            }
            case 5: {
                if (viewModelNotNull) {
                    // viewModel.tap5()
                    viewModel.tap5();
                }
                break;
            }
            case 11: {
                if (viewModelNotNull) {
                    // viewModel.tap0()
                    viewModel.tap0();
                }
                break;
            }
            case 7: {
                if (viewModelNotNull) {
                    // viewModel.tap7()
                    viewModel.tap7();
                }
                break;
            }
            case 3: {
                if (viewModelNotNull) {
                    // viewModel.tap3()
                    viewModel.tap3();
                }
                break;
            }
        }
    }
    /**
     * Created once in the constructor and shared by the views for the binding's lifetime; each one
     * forwards clicks to _internalCallbackOnClick with its fixed id.
     */
    private final android.view.View.OnClickListener mCallback27;
    private final android.view.View.OnClickListener mCallback23;
    private final android.view.View.OnClickListener mCallback19;
    private final android.view.View.OnClickListener mCallback16;
    private final android.view.View.OnClickListener mCallback28;
    private final android.view.View.OnClickListener mCallback24;
    private final android.view.View.OnClickListener mCallback17;
    private final android.view.View.OnClickListener mCallback25;
    private final android.view.View.OnClickListener mCallback21;
    private final android.view.View.OnClickListener mCallback20;
    private final android.view.View.OnClickListener mCallback26;
    private final android.view.View.OnClickListener mCallback22;
    private final android.view.View.OnClickListener mCallback18;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
