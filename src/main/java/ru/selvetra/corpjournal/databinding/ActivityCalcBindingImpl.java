/*
 * Keeps the calculator screen's views in step with a CalcLiveDataViewModel and two listeners: five
 * number fields, an info panel, an error text, the main button's enabled state, and the click and
 * radio-group handlers. Setters and model change callbacks only set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes a snapshot of those bits, clears them, and updates
 * only the views whose bits are set. Text typed into ab, u, w, y and z flows back through inverse
 * listeners that parse it and call the model's setters. The constructor ends with invalidateAll,
 * so the first pass sets every view and installs the text watchers.
 */
package ru.selvetra.corpjournal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.selvetra.corpjournal.R;

/**
 * The concrete binding: it owns the dirty-bit bookkeeping and all view updates, while the abstract
 * parent holds the view fields.
 */
public class ActivityCalcBindingImpl extends ActivityCalcBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get slots 16 to 30 of the bindings
        // array. Slots 0 to 15 hold the root and the views that executeBindings touches, so these
        // numbers must match the casts in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.radioMoscow, 16);
        sViewsWithIds.put(R.id.radioOther, 17);
        sViewsWithIds.put(R.id.radioTwoYear, 18);
        sViewsWithIds.put(R.id.radioTwoFourYear, 19);
        sViewsWithIds.put(R.id.radioFourYear, 20);
        sViewsWithIds.put(R.id.ablayout, 21);
        sViewsWithIds.put(R.id.ulayout, 22);
        sViewsWithIds.put(R.id.wlayout, 23);
        sViewsWithIds.put(R.id.ylayout, 24);
        sViewsWithIds.put(R.id.boldRobotoTextView, 25);
        sViewsWithIds.put(R.id.boldRobotoTextView2, 26);
        sViewsWithIds.put(R.id.radio62, 27);
        sViewsWithIds.put(R.id.radio122, 28);
        sViewsWithIds.put(R.id.radio182, 29);
        sViewsWithIds.put(R.id.zlayout, 30);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private OnClickListenerImpl mListenerOnClickAndroidViewViewOnClickListener;
    /**
     * The click and radio wrappers are created once and reused across rebinds; only their delegate
     * is swapped by setValue.
     */
    @Nullable
    private OnCheckedChangeListenerImpl mListenersOnCheckedChangedAndroidWidgetRadioGroupOnCheckedChangeListener;
    // Inverse Binding Event Handlers
    // Writes the edited text back to calcModel.ab
    private androidx.databinding.InverseBindingListener abandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Called after each text change in ab; it reads the view's current text so it can be
            // pushed into the model.
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(ab);
            // Reading mCalcModel into a local once means the null check and the setter call see
            // the same model even if setCalcModel runs meanwhile.
            ru.selvetra.corpjournal.ui.hrcalculator.viewmodel.CalcLiveDataViewModel calcModel = mCalcModel;
            // With no model bound, the edit is dropped and lives only in the view.
            if (calcModel != null) {
                ru.selvetra.corpjournal.ui.hrcalculator.utility.Converter.convertStringToInt(text);
                calcModel.setAb(ru.selvetra.corpjournal.ui.hrcalculator.utility.Converter.convertStringToInt(text));
            }
        }
    };
    // Writes the edited text back to calcModel.u
    private androidx.databinding.InverseBindingListener uandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Same write-back path as ab, here for field u.
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(u);
            ru.selvetra.corpjournal.ui.hrcalculator.viewmodel.CalcLiveDataViewModel calcModel = mCalcModel;
            if (calcModel != null) {
                ru.selvetra.corpjournal.ui.hrcalculator.utility.Converter.convertStringToInt(text);
                calcModel.setU(ru.selvetra.corpjournal.ui.hrcalculator.utility.Converter.convertStringToInt(text));
            }
        }
    };
    // Writes the edited text back to calcModel.w
    private androidx.databinding.InverseBindingListener wandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Same write-back path as ab, here for field w.
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(w);
            ru.selvetra.corpjournal.ui.hrcalculator.viewmodel.CalcLiveDataViewModel calcModel = mCalcModel;
            if (calcModel != null) {
                ru.selvetra.corpjournal.ui.hrcalculator.utility.Converter.convertStringToInt(text);
                calcModel.setW(ru.selvetra.corpjournal.ui.hrcalculator.utility.Converter.convertStringToInt(text));
            }
        }
    };
    // Writes the edited text back to calcModel.y
    private androidx.databinding.InverseBindingListener yandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Same write-back path as ab, here for field y.
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(y);
            ru.selvetra.corpjournal.ui.hrcalculator.viewmodel.CalcLiveDataViewModel calcModel = mCalcModel;
            if (calcModel != null) {
                ru.selvetra.corpjournal.ui.hrcalculator.utility.Converter.convertStringToInt(text);
                calcModel.setY(ru.selvetra.corpjournal.ui.hrcalculator.utility.Converter.convertStringToInt(text));
            }
        }
    };
    // Writes the edited text back to calcModel.z
    private androidx.databinding.InverseBindingListener zandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Same write-back path as ab, here for field z.
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(z);
            ru.selvetra.corpjournal.ui.hrcalculator.viewmodel.CalcLiveDataViewModel calcModel = mCalcModel;
            if (calcModel != null) {
                ru.selvetra.corpjournal.ui.hrcalculator.utility.Converter.convertStringToInt(text);
                calcModel.setZ(ru.selvetra.corpjournal.ui.hrcalculator.utility.Converter.convertStringToInt(text));
            }
        }
    };

    public ActivityCalcBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 is the size of the bindings array, slots 0 to 30, which matches the highest slot used
        // in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private ActivityCalcBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 means only one observable is tracked: the model, registered as
        // local field 0 in setCalcModel and dispatched in onFieldChange.
        super(bindingComponent, root, 1
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[21]
            , (ru.selvetra.corpjournal.ui.custom.ui.NORImageView) bindings[1]
            , (ru.dranerex.auth.text.BoldRobotoTextView) bindings[25]
            , (ru.dranerex.auth.text.BoldRobotoTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatButton) bindings[15]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.RadioButton) bindings[28]
            , (android.widget.RadioButton) bindings[29]
            , (android.widget.RadioButton) bindings[27]
            , (android.widget.RadioGroup) bindings[2]
            , (android.widget.RadioButton) bindings[20]
            , (android.widget.RadioGroup) bindings[13]
            , (android.widget.RadioButton) bindings[16]
            , (android.widget.RadioButton) bindings[17]
            , (android.widget.RadioButton) bindings[19]
            , (android.widget.RadioButton) bindings[18]
            , (android.widget.RadioGroup) bindings[3]
            , (ru.selvetra.corpjournal.ui.dms.utility.SpanTextView) bindings[5]
            , (android.widget.EditText) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[22]
            , (android.widget.EditText) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[23]
            , (android.widget.EditText) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[24]
            , (android.widget.EditText) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[30]
            );
        // Clears the binding tags that mapBindings used to find these views.
        this.ab.setTag(null);
        this.backButton.setTag(null);
        this.button.setTag(null);
        this.layoutInfo.setTag(null);
        // The root layout is held here, since the parent class has no field for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.q1.setTag(null);
        this.q2.setTag(null);
        this.q3.setTag(null);
        this.radioCity.setTag(null);
        this.radioMonth.setTag(null);
        this.radioWork.setTag(null);
        this.textinfo.setTag(null);
        this.u.setTag(null);
        this.w.setTag(null);
        this.y.setTag(null);
        this.z.setTag(null);
        // Tags the root view with this binding.
        setRootTag(root);
        // This must come last: the rebind it requests reads the fields assigned above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x800 is the one bit that every mask in executeBindings includes, so the next
                // pass recomputes every view and reinstalls the text watchers.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is also true right after construction, until the first executeBindings clears
            // the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each known variable id routes to one setter. An unknown id returns false so the caller
        // knows nothing was set. A value of the wrong type for a known id fails at the cast.
        if (51 == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else if (12 == variableId) {
            setCalcModel((ru.selvetra.corpjournal.ui.hrcalculator.viewmodel.CalcLiveDataViewModel) variable);
        }
        else if (52 == variableId) {
            setListeners((android.widget.RadioGroup.OnCheckedChangeListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        // The setter does not compare old and new values, so passing the same listener still marks
        // bit 0x2 and triggers a rebind.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    @Override
    public void setCalcModel(@Nullable ru.selvetra.corpjournal.ui.hrcalculator.viewmodel.CalcLiveDataViewModel CalcModel) {
        // updateRegistration runs before the field is assigned. It drops the observer on the
        // previous model and registers the new one as local field 0, so its property changes reach
        // onFieldChange. Passing null just unregisters.
        updateRegistration(0, CalcModel);
        this.mCalcModel = CalcModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setListeners(@Nullable android.widget.RadioGroup.OnCheckedChangeListener Listeners) {
        this.mListeners = Listeners;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the model, is registered, so any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeCalcModel((ru.selvetra.corpjournal.ui.hrcalculator.viewmodel.CalcLiveDataViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCalcModel(ru.selvetra.corpjournal.ui.hrcalculator.viewmodel.CalcLiveDataViewModel CalcModel, int fieldId) {
        // Each recognised field id sets one dirty bit named in the flag mapping at the end. Id 0
        // sets the calcModel bit, which every model-dependent mask contains, so it refreshes all
        // of them.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 32) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 46) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 2) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 97) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 107) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 111) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 113) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 106) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        // Unrecognised ids return false, so no rebind is requested for them.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The snapshot and the clearing happen under the lock. A change that arrives during the
        // pass then sets fresh bits and gets its own pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String calcModelAbConvertIntToString = null;
        int calcModelWInt0 = 0;
        boolean calcModelVisi = false;
        android.view.View.OnClickListener listener = mListener;
        int calcModelUInt0 = 0;
        ru.selvetra.corpjournal.ui.hrcalculator.viewmodel.CalcLiveDataViewModel calcModel = mCalcModel;
        java.lang.String calcModelWConvertIntToString = null;
        android.widget.RadioGroup.OnCheckedChangeListener listeners = mListeners;
        int calcModelInfoViewVISIBLEViewGONE = 0;
        int calcModelErrorViewGONEViewVISIBLE = 0;
        java.lang.String calcModelYConvertIntToString = null;
        int calcModelYInt0 = 0;
        boolean calcModelInfo = false;
        int calcModelZInt0 = 0;
        java.lang.String calcModelZConvertIntToString = null;
        boolean calcModelError = false;
        java.lang.String calcModelUConvertIntToString = null;
        OnCheckedChangeListenerImpl mListenersOnCheckedChangedAndroidWidgetRadioGroupOnCheckedChangeListener1 = null;
        int calcModelAbInt0 = 0;
        OnClickListenerImpl mListenerOnClickAndroidViewViewOnClickListener1 = null;

        // 0xc03 covers calcModel, listener, visi and the initial bit. setValue returns null when
        // listener is null. The local wrapper then stays null, and the click views and the button
        // get no listener.
        if ((dirtyFlags & 0xc03L) != 0) {
                if (listener != null) {
                    if (mListenerOnClickAndroidViewViewOnClickListener == null) {
                        mListenerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    mListenerOnClickAndroidViewViewOnClickListener1 = mListenerOnClickAndroidViewViewOnClickListener.setValue(listener);
                }
        }
        // 0xffb is bits 0 to 11 except listeners (0x4), meaning anything that depends on the
        // model. With a null model, the locals keep their defaults: false, 0, and strings
        // converted from 0.
        if ((dirtyFlags & 0xffbL) != 0) {


            if ((dirtyFlags & 0xc03L) != 0) {
                    if (calcModel != null) {
                        // read calcModel.visi
                        calcModelVisi = calcModel.getVisi();
                    }
                if ((dirtyFlags & 0xc03L) != 0) {
                        if (calcModelVisi) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                }
            }
            // 0x809 covers the model, error and the initial bit. The result is inverted: error
            // true hides textinfo, and error false shows it.
            if ((dirtyFlags & 0x809L) != 0) {

                    if (calcModel != null) {
                        // read calcModel.error
                        calcModelError = calcModel.getError();
                    }
                if ((dirtyFlags & 0x809L) != 0) {
                        if (calcModelError) {
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                        }
                }


                // read calcModelError ? View.GONE : View.VISIBLE
                calcModelErrorViewGONEViewVISIBLE = ((calcModelError) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // A change reported for ab sets 0x20. 0x20 & 0x821 is nonzero, so ab is read and
            // converted to text here, then pushed to the view at the 0x821 check below.
            if ((dirtyFlags & 0x821L) != 0) {
                if (calcModel != null) {
                    // read calcModel.ab
                    calcModelAbInt0 = calcModel.getAb();
                }


                // read Converter.convertIntToString(calcModel.ab)
                calcModelAbConvertIntToString = ru.selvetra.corpjournal.ui.hrcalculator.utility.Converter.convertIntToString(calcModelAbInt0);
            }
            if ((dirtyFlags & 0x881L) != 0) {
                if (calcModel != null) {
                    // read calcModel.w
                    calcModelWInt0 = calcModel.getW();
                }


                // read Converter.convertIntToString(calcModel.w)
                calcModelWConvertIntToString = ru.selvetra.corpjournal.ui.hrcalculator.utility.Converter.convertIntToString(calcModelWInt0);
            }
            // The outer mask 0x8c5 also includes the w and listeners bits. The inner 0x841 narrows
            // it to model, u or the initial bit, so a w-only change enters the outer block but
            // skips u.
            if ((dirtyFlags & 0x8c5L) != 0) {

                if ((dirtyFlags & 0x841L) != 0) {
                    if (calcModel != null) {
                        // read calcModel.u
                        calcModelUInt0 = calcModel.getU();
                    }


                    // read Converter.convertIntToString(calcModel.u)
                    calcModelUConvertIntToString = ru.selvetra.corpjournal.ui.hrcalculator.utility.Converter.convertIntToString(calcModelUInt0);
                }
            }
            if ((dirtyFlags & 0x901L) != 0) {
                if (calcModel != null) {
                    // read calcModel.y
                    calcModelYInt0 = calcModel.getY();
                }


                // read Converter.convertIntToString(calcModel.y)
                calcModelYConvertIntToString = ru.selvetra.corpjournal.ui.hrcalculator.utility.Converter.convertIntToString(calcModelYInt0);
            }
            // 0x811 covers the model, info and the initial bit. info true makes layoutInfo
            // VISIBLE, and false makes it GONE.
            if ((dirtyFlags & 0x811L) != 0) {

                    if (calcModel != null) {
                        // read calcModel.info
                        calcModelInfo = calcModel.getInfo();
                    }
                if ((dirtyFlags & 0x811L) != 0) {
                        if (calcModelInfo) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                }


                // read calcModelInfo ? View.VISIBLE : View.GONE
                calcModelInfoViewVISIBLEViewGONE = ((calcModelInfo) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0xa01 covers the model, z and the initial bit.
            if ((dirtyFlags & 0xa01L) != 0) {
                    if (calcModel != null) {
                        // read calcModel.z
                        calcModelZInt0 = calcModel.getZ();
                    }


                    // read Converter.convertIntToString(calcModel.z)
                    calcModelZConvertIntToString = ru.selvetra.corpjournal.ui.hrcalculator.utility.Converter.convertIntToString(calcModelZInt0);
            }
        }
        // This sits outside the 0xffb block because the radio wrapper depends only on the
        // listeners variable, not on the model.
        if ((dirtyFlags & 0x804L) != 0) {
                if (listeners != null) {

                    if (mListenersOnCheckedChangedAndroidWidgetRadioGroupOnCheckedChangeListener == null) {
                        mListenersOnCheckedChangedAndroidWidgetRadioGroupOnCheckedChangeListener = new OnCheckedChangeListenerImpl();
                    }
                    mListenersOnCheckedChangedAndroidWidgetRadioGroupOnCheckedChangeListener1 = mListenersOnCheckedChangedAndroidWidgetRadioGroupOnCheckedChangeListener.setValue(listeners);
                }
        }
        if ((dirtyFlags & 0x821L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ab, calcModelAbConvertIntToString);
        }
        // The watcher objects are fields that never change, so they are attached only on a full
        // invalidation (bit 0x800).
        if ((dirtyFlags & 0x800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.ab, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, abandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.u, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, uandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.w, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, wandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.y, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, yandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.z, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, zandroidTextAttrChanged);
        }
        // The back button and q1, q2 and q3 share one wrapper. When no listener is set, each of
        // them gets null.
        if ((dirtyFlags & 0x802L) != 0) {

            this.backButton.setOnClickListener(mListenerOnClickAndroidViewViewOnClickListener1);
            this.q1.setOnClickListener(mListenerOnClickAndroidViewViewOnClickListener1);
            this.q2.setOnClickListener(mListenerOnClickAndroidViewViewOnClickListener1);
            this.q3.setOnClickListener(mListenerOnClickAndroidViewViewOnClickListener1);
        }
        // The button is enabled only while visi is true. It is re-evaluated when the model, visi
        // or the initial bit changes.
        if ((dirtyFlags & 0xc01L) != 0) {

            this.button.setEnabled(calcModelVisi);
        }
        if ((dirtyFlags & 0xc03L) != 0) {

            // visi is also passed as the clickable flag, so while visi is false the button is
            // neither enabled nor clickable.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.button, mListenerOnClickAndroidViewViewOnClickListener1, calcModelVisi);
        }
        if ((dirtyFlags & 0x811L) != 0) {

            this.layoutInfo.setVisibility(calcModelInfoViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x804L) != 0) {

            // The three radio groups share one wrapper, and the inverse listener is null, so the
            // checked state is never written back to the model.
            androidx.databinding.adapters.RadioGroupBindingAdapter.setListeners(this.radioCity, mListenersOnCheckedChangedAndroidWidgetRadioGroupOnCheckedChangeListener1, (androidx.databinding.InverseBindingListener) null);
            androidx.databinding.adapters.RadioGroupBindingAdapter.setListeners(this.radioMonth, mListenersOnCheckedChangedAndroidWidgetRadioGroupOnCheckedChangeListener1, (androidx.databinding.InverseBindingListener) null);
            androidx.databinding.adapters.RadioGroupBindingAdapter.setListeners(this.radioWork, mListenersOnCheckedChangedAndroidWidgetRadioGroupOnCheckedChangeListener1, (androidx.databinding.InverseBindingListener) null);
        }
        if ((dirtyFlags & 0x809L) != 0) {

            this.textinfo.setVisibility(calcModelErrorViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x841L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.u, calcModelUConvertIntToString);
        }
        if ((dirtyFlags & 0x881L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.w, calcModelWConvertIntToString);
        }
        if ((dirtyFlags & 0x901L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.y, calcModelYConvertIntToString);
        }
        if ((dirtyFlags & 0xa01L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.z, calcModelZConvertIntToString);
        }
    }
    // callback impls
    public static class OnCheckedChangeListenerImpl implements android.widget.RadioGroup.OnCheckedChangeListener{
        /**
         * The delegate is swapped by setValue on each rebind. The wrapper instance itself stays
         * the same.
         */
        private android.widget.RadioGroup.OnCheckedChangeListener value;
        public OnCheckedChangeListenerImpl setValue(android.widget.RadioGroup.OnCheckedChangeListener value) {
            this.value = value;
            // Returning null for a null delegate lets executeBindings clear listeners on views
            // instead of attaching a wrapper that has no target.
            return value == null ? null : this;
        }
        @Override
        public void onCheckedChanged(android.widget.RadioGroup group, int checkedId) {
            this.value.onCheckedChanged(group, checkedId); 
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onClick(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): calcModel
        flag 1 (0x2L): listener
        flag 2 (0x4L): listeners
        flag 3 (0x8L): calcModel.error
        flag 4 (0x10L): calcModel.info
        flag 5 (0x20L): calcModel.ab
        flag 6 (0x40L): calcModel.u
        flag 7 (0x80L): calcModel.w
        flag 8 (0x100L): calcModel.y
        flag 9 (0x200L): calcModel.z
        flag 10 (0x400L): calcModel.visi
        flag 11 (0x800L): null
        flag 12 (0x1000L): calcModel.visi is false
        flag 13 (0x2000L): calcModel.visi is true
        flag 14 (0x4000L): calcModel.info is false
        flag 15 (0x8000L): calcModel.info is true
        flag 16 (0x10000L): calcModel.error is false
        flag 17 (0x20000L): calcModel.error is true
    flag mapping end*/
}
