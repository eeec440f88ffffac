/*
 * Keeps the social-security documents screen in step with two observed objects, a
 * DocumentsSocialSecurityHandler and a DocumentsViewModel, and sends radio clicks back to the
 * handler. Setters and property-change callbacks only OR bits into mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the same lock and updates only
 * the views whose mask matches. The handler decides which month and document-type buttons are
 * checked, fills the copy-count spinner and shows or hides the counter row. The view model drives
 * the progress bar, which of two containers shows, and the message text, whose edits are also
 * written back into the view model.
 */
package ru.selvetra.corpjournal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.AbsSpinnerBindingAdapter;
import androidx.databinding.adapters.RadioGroupBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;

import java.util.List;

import ru.selvetra.corpjournal.R;
import ru.selvetra.corpjournal.generated.callback.OnClickListener;
import ru.selvetra.corpjournal.ui.custom.text.BlackRobotoTextView;
import ru.selvetra.corpjournal.ui.custom.text.RobotoTextView;
import ru.selvetra.corpjournal.ui.hrdocuments.model.DocumentType;
import ru.selvetra.corpjournal.ui.hrdocuments.view.social_security.DocumentsSocialSecurityHandler;
import ru.selvetra.corpjournal.ui.hrdocuments.viewmodel.DocumentsViewModel;

/**
 * Acts as the OnClickListener.Listener for its own five click callbacks, so every radio click
 * arrives in _internalCallbackOnClick tagged with the source id chosen in the constructor.
 */
public class FragmentDocumentsSocialSecurityBindingImpl extends FragmentDocumentsSocialSecurityBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views have ids but no bound expressions; their slots 14 and 15 in the mapped array
        // are what the base class constructor receives for blackRobotoTextView and nextButton.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.blackRobotoTextView, 14);
        sViewsWithIds.put(R.id.nextButton, 15);
    }
    // views
    private final FrameLayout mboundView0;
    /**
     * The views at slots 1, 12 and 2 of the mapped array have no public field in the base class,
     * so they are kept here for executeBindings: the progress bar and the two containers toggled
     * by the error text.
     */
    private final ProgressBar mboundView1;
    private final LinearLayout mboundView12;
    private final ConstraintLayout mboundView2;
    // listeners
    private OnClickListener mCallback23;
    /**
     * Callback names do not follow their source ids: mCallback20 to mCallback24 carry ids 1 to 5,
     * which select month 3, 6 and 12 and then document type 2 and 1.
     */
    private OnClickListener mCallback24;
    private OnClickListener mCallback21;
    private OnClickListener mCallback20;
    private OnClickListener mCallback22;
    // Inverse Binding Event Handlers
    private InverseBindingListener messageandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.error
            String callbackArg_0 = TextViewBindingAdapter.getTextString(message);
            // Reads mViewModel at the moment of the edit; with no view model set, the typed text
            // is not stored anywhere.
            DocumentsViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.setError(callbackArg_0);
            }
        }
    };

    public FragmentDocumentsSocialSecurityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the inflated tree into 16 slots, indexes 0 to 15, using sViewsWithIds for the
        // id-only views; the private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentDocumentsSocialSecurityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots: slot 0 holds the handler and slot 1 the view
        // model, matching updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (BlackRobotoTextView) bindings[14]
            , (RadioGroup) bindings[7]
            , (LinearLayout) bindings[10]
            , (RobotoTextView) bindings[13]
            , (MaterialButton) bindings[15]
            , (RadioGroup) bindings[3]
            , (RadioButton) bindings[4]
            , (RadioButton) bindings[5]
            , (RadioButton) bindings[6]
            , (RadioButton) bindings[9]
            , (RadioButton) bindings[8]
            , (AppCompatSpinner) bindings[11]
            );
        // Clearing the tags removes the markers mapBindings used to locate bound views, which
        // leaves each view's tag free.
        this.documentType.setTag(null);
        this.layoutCounter.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView12 = (LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.message.setTag(null);
        this.radioGroupVacation.setTag(null);
        this.radioMonth1.setTag(null);
        this.radioMonth2.setTag(null);
        this.radioMonth3.setTag(null);
        this.radioOriginal.setTag(null);
        this.radioScan.setTag(null);
        this.spinnerCount.setTag(null);
        // Marks the root view with this binding so the binding can later be found from the view.
        setRootTag(root);
        // listeners
        mCallback23 = new OnClickListener(this, 4);
        mCallback24 = new OnClickListener(this, 5);
        mCallback21 = new OnClickListener(this, 2);
        mCallback20 = new OnClickListener(this, 1);
        mCallback22 = new OnClickListener(this, 3);
        // Schedules the first pass so every view is filled even before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x100 is part of every mask in executeBindings, so
                // it alone forces all views to be rebound, including the one-time listener setup.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock the setters use, so a flag set from another thread is
            // seen; any set bit counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This generic entry serves variable ids 27, 37 and 104. Any other id changes nothing and
        // returns false, so the caller knows the variable does not belong to this layout.
        boolean variableSet = true;
        if (27 == variableId) {
            setDocType((DocumentType) variable);
        }
        else if (37 == variableId) {
            setHandler((DocumentsSocialSecurityHandler) variable);
        }
        else if (104 == variableId) {
            setViewModel((DocumentsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 is in none of the masks used by executeBindings, so a new docType changes no view;
     * the value is read only by the document-type click cases.
     */
    public void setDocType(@Nullable DocumentType DocType) {
        this.mDocType = DocType;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    public void setHandler(@Nullable DocumentsSocialSecurityHandler Handler) {
        // Registering in slot 0 replaces any earlier handler's registration, so only the current
        // handler's property changes reach onFieldChange.
        updateRegistration(0, Handler);
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    public void setViewModel(@Nullable DocumentsViewModel ViewModel) {
        // Slot 1 does the same for the view model, whose progress and error changes then arrive
        // through onChangeViewModel.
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
        // Routes by registration slot; any slot other than 0 or 1 returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeHandler((DocumentsSocialSecurityHandler) object, fieldId);
            case 1 :
                return onChangeViewModel((DocumentsViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a handler property id into its dirty bit. Returning true tells the base class to
     * request a rebind, while an unlisted property returns false and is ignored. fieldId 0 stands
     * for the whole object and sets the same bit as a new handler, which every handler mask
     * includes.
     */
    private boolean onChangeHandler(DocumentsSocialSecurityHandler Handler, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 58) {
            // handler.monthType
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 28) {
            // handler.documentType
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 20) {
            // handler.countCopies
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Uses the same scheme for the view model: 0x40 covers progress, 0x80 the error text and 0x2
     * everything.
     */
    private boolean onChangeViewModel(DocumentsViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 75) {
            // viewModel.progress
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 32) {
            // viewModel.error
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the field under the lock means a change that arrives while views are
        // being updated sets fresh bits and gets its own later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DocumentsSocialSecurityHandler handler = mHandler;
        DocumentsViewModel viewModel = mViewModel;
        int handlerMonthType = 0;
        boolean handlerMonthTypeInt3 = false;
        int viewModelProgressViewVISIBLEViewINVISIBLE = 0;
        String viewModelError = null;
        int documentDocTypeRadioScanRadioOriginal = 0;
        int viewModelErrorEmptyViewVISIBLEViewGONE = 0;
        int viewModelErrorNotEmptyViewVISIBLEViewGONE = 0;
        int handlerDocumentTypeViewVISIBLEViewGONE = 0;
        List<Integer> handlerCountCopies = null;
        int handlerMonthTypeRadioMonth1RadioMonth2RadioMonth3 = 0;
        int handlerMonthTypeInt6RadioMonth2RadioMonth3 = 0;

        // 0x139 gathers every handler-related bit: the handler itself 0x1, monthType 0x8,
        // documentType 0x10, countCopies 0x20 and the full-rebind bit 0x100. The inner masks each
        // pick out one property.
        if ((dirtyFlags & 0x139L) != 0) {
            if ((dirtyFlags & 0x111L) != 0) {
                int handlerDocumentType = 0;
                // With no handler, documentType stays 0, so the original button is checked and the
                // counter row is hidden.
                if (handler != null) {
                    // read handler.documentType
                    handlerDocumentType = handler.getDocumentType();
                }
                boolean handlerDocumentTypeInt2 = handlerDocumentType == 2;
                boolean handlerDocumentTypeInt1 = handlerDocumentType == 1;
                // The branch bits set here and below live only in the local copy; they record
                // which side of each condition was taken for later blocks.
                if((dirtyFlags & 0x111L) != 0) {
                    if(handlerDocumentTypeInt2) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                if((dirtyFlags & 0x111L) != 0) {
                    if(handlerDocumentTypeInt1) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }

                // read handler.documentType == 2 ? R.id.radioScan : R.id.radioOriginal
                documentDocTypeRadioScanRadioOriginal = ((handlerDocumentTypeInt2) ? (R.id.radioScan) : (R.id.radioOriginal));
                // read handler.documentType == 1 ? View.VISIBLE : View.GONE
                handlerDocumentTypeViewVISIBLEViewGONE = ((handlerDocumentTypeInt1) ? (View.VISIBLE) : (View.GONE));
            }
            // Re-reads the copy list only when the handler or its countCopies changed; otherwise
            // handlerCountCopies stays null and is also not applied.
            if ((dirtyFlags & 0x121L) != 0) {
                if (handler != null) {
                    // read handler.countCopies
                    handlerCountCopies = handler.getCountCopies();
                }
            }
            if ((dirtyFlags & 0x109L) != 0) {
                if (handler != null) {
                    // read handler.monthType
                    handlerMonthType = handler.getMonthType();
                }
                // monthType 3 is settled here; the remaining cases need the 0x200000 bit set just
                // below.
                handlerMonthTypeInt3 = handlerMonthType == 3;
                if((dirtyFlags & 0x109L) != 0) {
                    if(handlerMonthTypeInt3) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
            }
        }
        // 0x1c2 gathers the view-model bits: the object 0x2, progress 0x40, error 0x80 and the
        // full-rebind bit.
        if ((dirtyFlags & 0x1c2L) != 0) {
            if ((dirtyFlags & 0x142L) != 0) {
                boolean viewModelProgress = false;
                if (viewModel != null) {
                    // read viewModel.progress
                    viewModelProgress = viewModel.getProgress();
                }
                if((dirtyFlags & 0x142L) != 0) {
                    if(viewModelProgress) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }

                // read viewModel.progress ? View.VISIBLE : View.INVISIBLE
                viewModelProgressViewVISIBLEViewINVISIBLE = ((viewModelProgress) ? (View.VISIBLE) : (View.INVISIBLE));
            }
            if ((dirtyFlags & 0x182L) != 0) {
                if (viewModel != null) {
                    // read viewModel.error
                    viewModelError = viewModel.getError();
                }
                // A null error counts as not empty, so null shows container 12 and hides container
                // 2 just like a real message; only an empty string does the opposite.
                boolean viewModelErrorEmpty = false;
                if (viewModelError != null) {
                    viewModelErrorEmpty = viewModelError.isEmpty();
                }
                if((dirtyFlags & 0x182L) != 0) {
                    if(viewModelErrorEmpty) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                // read viewModel.error.isEmpty() ? View.VISIBLE : View.GONE
                viewModelErrorEmptyViewVISIBLEViewGONE = ((viewModelErrorEmpty) ? (View.VISIBLE) : (View.GONE));
                boolean viewModelErrorNotEmpty = !viewModelErrorEmpty;
                if((dirtyFlags & 0x182L) != 0) {
                    if(viewModelErrorNotEmpty) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }

                // read !viewModel.error.isEmpty() ? View.VISIBLE : View.GONE
                viewModelErrorNotEmptyViewVISIBLEViewGONE = ((viewModelErrorNotEmpty) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // Reached only when monthType is not 3, because only then was the 0x200000 branch bit set
        // above.
        if ((dirtyFlags & 0x200000L) != 0) {
            boolean handlerMonthTypeInt6 = handlerMonthType == 6;
            if((dirtyFlags & 0x200000L) != 0) {
                if(handlerMonthTypeInt6) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }

            // read handler.monthType == 6 ? R.id.radioMonth2 : R.id.radioMonth3
            handlerMonthTypeInt6RadioMonth2RadioMonth3 = ((handlerMonthTypeInt6) ? (R.id.radioMonth2) : (R.id.radioMonth3));
        }
        // Worked cases: monthType 3 checks radioMonth1 and 6 checks radioMonth2. 12 or any other
        // value, including 0 from a null handler, checks radioMonth3.
        if ((dirtyFlags & 0x109L) != 0) {
            // read handler.monthType == 3 ? R.id.radioMonth1 : (handler.monthType == 6 ? R.id.radioMonth2 : R.id.radioMonth3)
            handlerMonthTypeRadioMonth1RadioMonth2RadioMonth3 = ((handlerMonthTypeInt3) ? (R.id.radioMonth1) : (handlerMonthTypeInt6RadioMonth2RadioMonth3));
        }

        // Views are updated only after all values are computed, each group behind the same mask
        // used to compute its values, so unchanged groups are left untouched.
        if ((dirtyFlags & 0x111L) != 0) {
            RadioGroupBindingAdapter.setCheckedButton(this.documentType, documentDocTypeRadioScanRadioOriginal);
            this.layoutCounter.setVisibility(handlerDocumentTypeViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x142L) != 0) {
            this.mboundView1.setVisibility(viewModelProgressViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            this.mboundView12.setVisibility(viewModelErrorNotEmptyViewVISIBLEViewGONE);
            this.mboundView2.setVisibility(viewModelErrorEmptyViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.message, viewModelError);
        }
        // Only the full-rebind bit attaches the text watcher and click listeners, so they are
        // installed once rather than on every property change.
        if ((dirtyFlags & 0x100L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.message, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, messageandroidTextAttrChanged);
            this.radioMonth1.setOnClickListener(mCallback20);
            this.radioMonth2.setOnClickListener(mCallback21);
            this.radioMonth3.setOnClickListener(mCallback22);
            this.radioOriginal.setOnClickListener(mCallback24);
            this.radioScan.setOnClickListener(mCallback23);
        }
        if ((dirtyFlags & 0x109L) != 0) {
            RadioGroupBindingAdapter.setCheckedButton(this.radioGroupVacation, handlerMonthTypeRadioMonth1RadioMonth2RadioMonth3);
        }
        if ((dirtyFlags & 0x121L) != 0) {
            // Replaces the spinner entries with the handler's copy list; with a null handler the
            // list passed is null.
            AbsSpinnerBindingAdapter.setEntries(this.spinnerCount, handlerCountCopies);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                DocumentsSocialSecurityHandler handler = mHandler;

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    // radioMonth1 reports 3 months, and monthType 3 is what checks it again on the
                    // next rebind.
                    handler.onClickMonth(3);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // handler
                DocumentsSocialSecurityHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onClickMonth(6);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // handler
                DocumentsSocialSecurityHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    // radioMonth3 reports 12, which executeBindings maps back to radioMonth3
                    // because it is neither 3 nor 6.
                    handler.onClickMonth(12);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                DocumentsSocialSecurityHandler handler = mHandler;
                // docType
                DocumentType docType = mDocType;

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    // radioScan reports 2 and radioOriginal reports 1, the same values
                    // executeBindings tests when choosing the checked button.
                    handler.onClickDocumentType(2);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                DocumentsSocialSecurityHandler handler = mHandler;
                // docType
                DocumentType docType = mDocType;

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onClickDocumentType(1);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
