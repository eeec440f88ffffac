/*
 * Binds the child-benefit documents layout to its handler and view model, and turns radio-button
 * clicks into handler calls. Setters and observer callbacks only OR bits into mDirtyFlags and
 * request a rebind. executeBindings later takes a snapshot of those bits under the lock, clears
 * them, reads only the properties whose bits are set, and pushes the results into the spinners,
 * radio group, visibilities and error text. The handler and view model are observed in slots 0 and
 * 1, so their property notifications reach onFieldChange and map to specific bits. The click
 * callbacks and text watcher are attached once, on the full pass that invalidateAll triggers.
 */
package ru.selvetra.corpjournal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.selvetra.corpjournal.R;

public class FragmentDocumentsChildBenefitBindingImpl extends FragmentDocumentsChildBenefitBinding implements ru.selvetra.corpjournal.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views reached by ID only get slots 11 to 15 of the 16-slot array; the views set up in
        // slots 0 to 10 come first.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.blackRobotoTextView, 11);
        sViewsWithIds.put(R.id.textView2, 12);
        sViewsWithIds.put(R.id.child_layout, 13);
        sViewsWithIds.put(R.id.info, 14);
        sViewsWithIds.put(R.id.nextButton, 15);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * VISIBLE while viewModel.progress is true, INVISIBLE otherwise.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView1;
    /**
     * Visible only while viewModel.error is an empty string.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    /**
     * Visible whenever the error is not an empty string, null included; always the opposite of
     * mboundView2.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    /**
     * Attached to radioScan; its source id 1 selects document type 2 in _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback25;
    /**
     * Attached to radioOriginal; source id 2 selects document type 1.
     */
    private final android.view.View.OnClickListener mCallback26;
    /**
     * Reverse half of the message binding. When the message text changes, the new text is written
     * into the current view model's error. If no view model is set, the edit is dropped.
     */
    private androidx.databinding.InverseBindingListener messageandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.error
            String viewModelError = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(message);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            ru.selvetra.corpjournal.ui.hrdocuments.viewmodel.DocumentsViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setError(((java.lang.String) (viewModelError)));
            }
        }
    };

    public FragmentDocumentsChildBenefitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots: 0 to 10 for the views used by expressions or kept in mboundView fields, 11 to
        // 15 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentDocumentsChildBenefitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 reserves the two observed slots used by updateRegistration: 0 for the handler and 1
        // for the view model.
        super(bindingComponent, root, 2
            , (ru.selvetra.corpjournal.ui.custom.text.BlackRobotoTextView) bindings[11]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[3]
            , (android.widget.RadioGroup) bindings[4]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[7]
            , (ru.selvetra.corpjournal.ui.custom.text.RobotoTextView) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[15]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[8]
            , (ru.selvetra.corpjournal.ui.custom.text.BoldRobotoTextView) bindings[12]
            );
        this.childSpinner.setTag(null);
        this.documentType.setTag(null);
        this.layoutCounter.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.message.setTag(null);
        this.radioOriginal.setTag(null);
        this.radioScan.setTag(null);
        this.spinnerCount.setTag(null);
        setRootTag(root);
        // Each wrapper receives this binding and a source id; _internalCallbackOnClick switches on
        // that id.
        mCallback25 = new ru.selvetra.corpjournal.generated.callback.OnClickListener(this, 1);
        mCallback26 = new ru.selvetra.corpjournal.generated.callback.OnClickListener(this, 2);
        // Sets only 0x100. Every mask in executeBindings contains that bit, so the first pass
        // reads every property and also attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR, because 0x100 already covers every mask.
                mDirtyFlags = 0x100L;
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
        // Returns false for an id this layout does not use, so the caller can tell that the
        // variable was ignored.
        boolean variableSet = true;
        // handler
        if (37 == variableId) {
            setHandler((ru.selvetra.corpjournal.ui.hrdocuments.view.child_benefit.DocumentsChildBenefitHandler) variable);
        }
        // viewModel
        else if (104 == variableId) {
            setViewModel((ru.selvetra.corpjournal.ui.hrdocuments.viewmodel.DocumentsViewModel) variable);
        }
        // docType
        else if (27 == variableId) {
            setDocType((ru.selvetra.corpjournal.ui.hrdocuments.model.DocumentType) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable ru.selvetra.corpjournal.ui.hrdocuments.view.child_benefit.DocumentsChildBenefitHandler Handler) {
        // Slot-0 registration moves observation to the new handler, so only the current handler's
        // changes reach onFieldChange.
        updateRegistration(0, Handler);
        this.mHandler = Handler;
        synchronized(this) {
            // 0x1 is in the 0x121, 0x109 and 0x111 masks, so a new handler re-reads all three
            // handler properties.
            mDirtyFlags |= 0x1L;
        }
        // Notifies this binding's own observers under the handler id; requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    public void setViewModel(@Nullable ru.selvetra.corpjournal.ui.hrdocuments.viewmodel.DocumentsViewModel ViewModel) {
        // Slot-1 registration; its bit 0x2 is in both the progress mask 0x142 and the error mask
        // 0x182.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }
    public void setDocType(@Nullable ru.selvetra.corpjournal.ui.hrdocuments.model.DocumentType DocType) {
        // docType is not registered, and its bit 0x4 appears in no executeBindings mask, so
        // setting it redraws no view.
        this.mDocType = DocType;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. fieldId is the property id the
        // observed object announced, where 0 means the whole object.
        switch (localFieldId) {
            case 0 :
                return onChangeHandler((ru.selvetra.corpjournal.ui.hrdocuments.view.child_benefit.DocumentsChildBenefitHandler) object, fieldId);
            case 1 :
                return onChangeViewModel((ru.selvetra.corpjournal.ui.hrdocuments.viewmodel.DocumentsViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Sets only the bit of the property that changed, so executeBindings re-reads just that
     * property. An unknown id returns false and triggers no rebind.
     */
    private boolean onChangeHandler(ru.selvetra.corpjournal.ui.hrdocuments.view.child_benefit.DocumentsChildBenefitHandler Handler, int fieldId) {
        // whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // handler.childList
        else if (fieldId == 15) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // handler.documentType
        else if (fieldId == 28) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // handler.countCopies
        else if (fieldId == 20) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Progress and error get separate bits, so a progress toggle does not rewrite the error text
     * or panel visibilities.
     */
    private boolean onChangeViewModel(ru.selvetra.corpjournal.ui.hrdocuments.viewmodel.DocumentsViewModel ViewModel, int fieldId) {
        // whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // viewModel.progress
        else if (fieldId == 75) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // viewModel.error
        else if (fieldId == 32) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking a snapshot and resetting under the lock means a change that arrives during this
        // pass sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List handlerCountCopies = null;
        java.util.List<java.lang.String> handlerChildList = null;
        int viewModelProgressViewVISIBLEViewINVISIBLE = 0;
        int handlerDocumentType = 0;
        int handlerDocumentTypeRadioScanRadioOriginal = 0;
        ru.selvetra.corpjournal.ui.hrdocuments.view.child_benefit.DocumentsChildBenefitHandler handler = mHandler;
        boolean handlerDocumentTypeInt2 = false;
        boolean handlerDocumentTypeInt1 = false;
        int handlerDocumentTypeInt1ViewVISIBLEViewGONE = 0;
        ru.selvetra.corpjournal.ui.hrdocuments.viewmodel.DocumentsViewModel viewModel = mViewModel;
        int viewModelErrorIsEmptyViewVISIBLEViewGONE = 0;
        int viewModelErrorIsEmptyViewGONEViewVISIBLE = 0;
        java.lang.String viewModelError = null;
        boolean viewModelErrorIsEmpty = false;
        boolean viewModelProgress = false;

        // 0x139 is the union of the three handler masks. Each inner mask pairs one property bit
        // with 0x1 (new handler) and 0x100 (full pass).
        if ((dirtyFlags & 0x139L) != 0) {


            // With no handler, the list stays null and the spinner is given null entries.
            if (((dirtyFlags & 0x121L) != 0) && (handler != null)) {
                // read handler.countCopies
                handlerCountCopies = handler.getCountCopies();
            }
            if (((dirtyFlags & 0x109L) != 0) && (handler != null)) {
                // read handler.childList
                handlerChildList = handler.getChildList();
            }
            if ((dirtyFlags & 0x111L) != 0) {

                    // With no handler, documentType stays 0, which matches neither 1 nor 2.
                    if (handler != null) {
                        // read handler.documentType
                        handlerDocumentType = handler.getDocumentType();
                    }


                // read handler.documentType == 2
                handlerDocumentTypeInt2 = (handlerDocumentType) == (2);
                // read handler.documentType == 1
                handlerDocumentTypeInt1 = (handlerDocumentType) == (1);
                if((dirtyFlags & 0x111L) != 0) {
                    if(handlerDocumentTypeInt2) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                if((dirtyFlags & 0x111L) != 0) {
                    if(handlerDocumentTypeInt1) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                // read handler.documentType == 2 ? R.id.radioScan : R.id.radioOriginal
                handlerDocumentTypeRadioScanRadioOriginal = ((handlerDocumentTypeInt2) ? (R.id.radioScan) : (R.id.radioOriginal));
                // read handler.documentType == 1 ? View.VISIBLE : View.GONE
                handlerDocumentTypeInt1ViewVISIBLEViewGONE = ((handlerDocumentTypeInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // 0x1c2 is the union of the progress and error masks; both include 0x2 (new view model)
        // and 0x100.
        if ((dirtyFlags & 0x1c2L) != 0) {


            if ((dirtyFlags & 0x142L) != 0) {

                    // A null view model leaves progress false, so the bar becomes INVISIBLE and
                    // keeps its layout space, unlike GONE.
                    if (viewModel != null) {
                        // read viewModel.progress
                        viewModelProgress = viewModel.getProgress();
                    }
                if((dirtyFlags & 0x142L) != 0) {
                    if(viewModelProgress) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }


                // read viewModel.progress ? View.VISIBLE : View.INVISIBLE
                viewModelProgressViewVISIBLEViewINVISIBLE = ((viewModelProgress) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.error
                        viewModelError = viewModel.getError();
                    }


                    // A null error skips isEmpty and counts as non-empty. For example, "" shows
                    // mboundView2 and hides mboundView9, while null or "Bad file" hides
                    // mboundView2, shows mboundView9 and puts that value in message.
                    if (viewModelError != null) {
                        // read viewModel.error.isEmpty()
                        viewModelErrorIsEmpty = viewModelError.isEmpty();
                    }
                if((dirtyFlags & 0x182L) != 0) {
                    if(viewModelErrorIsEmpty) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if((dirtyFlags & 0x182L) != 0) {
                    if(viewModelErrorIsEmpty) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                // read viewModel.error.isEmpty() ? View.VISIBLE : View.GONE
                viewModelErrorIsEmptyViewVISIBLEViewGONE = ((viewModelErrorIsEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.error.isEmpty() ? View.GONE : View.VISIBLE
                viewModelErrorIsEmptyViewGONEViewVISIBLE = ((viewModelErrorIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // Only lists whose bits are set are pushed, so a childList change does not reset
        // spinnerCount.
        if ((dirtyFlags & 0x109L) != 0) {

            androidx.databinding.adapters.AbsSpinnerBindingAdapter.setEntries(this.childSpinner, handlerChildList);
        }
        // Example: documentType 2 checks radioScan and hides layoutCounter; 1 checks radioOriginal
        // and shows layoutCounter; 0 or any other value checks radioOriginal and hides
        // layoutCounter.
        if ((dirtyFlags & 0x111L) != 0) {

            androidx.databinding.adapters.RadioGroupBindingAdapter.setCheckedButton(this.documentType, handlerDocumentTypeRadioScanRadioOriginal);
            this.layoutCounter.setVisibility(handlerDocumentTypeInt1ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x142L) != 0) {

            this.mboundView1.setVisibility(viewModelProgressViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            this.mboundView2.setVisibility(viewModelErrorIsEmptyViewVISIBLEViewGONE);
            this.mboundView9.setVisibility(viewModelErrorIsEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.message, viewModelError);
        }
        // Listeners are attached only on passes that carry 0x100, which only invalidateAll sets;
        // variable changes never reattach them.
        if ((dirtyFlags & 0x100L) != 0) {

            // The watcher calls messageandroidTextAttrChanged when message's text changes, which
            // completes the two-way error binding.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.message, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, messageandroidTextAttrChanged);
            // The pairing is crossed: radioOriginal gets callback id 2 and radioScan gets id 1.
            this.radioOriginal.setOnClickListener(mCallback26);
            this.radioScan.setOnClickListener(mCallback25);
        }
        if ((dirtyFlags & 0x121L) != 0) {

            androidx.databinding.adapters.AbsSpinnerBindingAdapter.setEntries(this.spinnerCount, handlerCountCopies);
        }
    }
    /**
     * Runs when a radio button is clicked. With no handler set, the click reaches no handler
     * method, although the button's own checked state still changes.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        ru.selvetra.corpjournal.ui.hrdocuments.view.child_benefit.DocumentsChildBenefitHandler handler = mHandler;
        // docType
        ru.selvetra.corpjournal.ui.hrdocuments.model.DocumentType docType = mDocType;



        // Source ids come from the callbacks built in the constructor; any id other than 1 or 2
        // does nothing.
        switch(sourceId) {
            case 1: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    // radioScan selects document type 2
                    handler.onClickDocumentType(2);
                }
                break;
            }
            case 2: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    // radioOriginal selects document type 1
                    handler.onClickDocumentType(1);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
