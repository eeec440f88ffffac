/*
 * Binds the NDFL document request screen to a handler and a view model, tracking what changed in a
 * bitmask so that executeBindings refreshes only the views whose inputs moved. Setters and
 * observable property callbacks OR bits into mDirtyFlags, and invalidateAll replaces the mask with
 * the full-refresh bit 0x100. executeBindings takes a snapshot of the mask, computes the values
 * and then applies them under the same masks. Edits to the message view flow back into the view
 * model through an inverse listener, and the two radio buttons report clicks through numbered
 * callbacks that pass a document type to the handler. Every read and write of mDirtyFlags is
 * synchronized on this.
 */
package ru.selvetra.corpjournal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import java.util.List;

import ru.selvetra.corpjournal.R;
import ru.selvetra.corpjournal.ui.hrdocuments.view.ndfl.DocumentsNdflHandler;
import ru.selvetra.corpjournal.ui.hrdocuments.viewmodel.DocumentsViewModel;

public class FragmentDocumentsNdflBindingImpl extends FragmentDocumentsNdflBinding implements ru.selvetra.corpjournal.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views that have an id but no binding expression still need a fixed slot in the bindings
        // array, so nextButton lands at index 12 and nalog_text at 13 when mapBindings walks the
        // layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nextButton, 12);
        sViewsWithIds.put(R.id.nalog_text, 13);
    }

    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ProgressBar mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers

    private InverseBindingListener messageandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.error
            String viewModelError = null;
            // Runs when the user edits the message view: its current text is pushed into
            // viewModel.setError. With no view model the edit is simply not stored.
            viewModelError = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(message);
            // viewModel
            DocumentsViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setError(viewModelError);
            }
        }
    };
    // dirty flags
    private long mDirtyFlags = -1L;

    /**
     * 14 is the size of the bindings array, which must cover indices 0 through 13, the highest
     * being nalog_text.
     */
    public FragmentDocumentsNdflBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentDocumentsNdflBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots: slot 0 holds the handler and slot 1 the view model.
        // The view arguments must follow the base constructor's parameter order, each picked from
        // its bindings index.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[8]
            , (ru.selvetra.corpjournal.ui.custom.text.RobotoTextView) bindings[11]
            , (ru.dranerex.auth.text.RobotoTextView) bindings[13]
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (android.widget.RadioGroup) bindings[5]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[9]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[4]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[3]
            );
        // Tags that were used to locate bound views are cleared once each view has been captured.
        this.layoutCounter.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.message.setTag(null);
        this.radioGroup.setTag(null);
        this.radioOriginal.setTag(null);
        this.radioScan.setTag(null);
        this.spinnerCount.setTag(null);
        this.spinnerEnd.setTag(null);
        this.spinnerStart.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ru.selvetra.corpjournal.generated.callback.OnClickListener(this, 2);
        // The ids given here come back as sourceId in _internalCallbackOnClick: 2 is attached to
        // radioOriginal and 1 to radioScan.
        mCallback1 = new ru.selvetra.corpjournal.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind, so views and listeners are populated before any variable
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask tested in executeBindings includes 0x100, so this one bit forces
                // every view to refresh and attaches the listeners. It overwrites the mask instead
                // of ORing into it, which is harmless because 0x100 already covers every other
                // bit.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only pending bits in the shared field count. The branch bits added during
            // executeBindings live in a local copy and never appear here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 37 maps to the handler, 104 to the view model and 27 to docType. Any other id returns
        // false, which tells the caller that this layout has no such variable.
        if (37 == variableId) {
            setHandler((ru.selvetra.corpjournal.ui.hrdocuments.view.ndfl.DocumentsNdflHandler) variable);
        }
        else if (104 == variableId) {
            setViewModel((ru.selvetra.corpjournal.ui.hrdocuments.viewmodel.DocumentsViewModel) variable);
        }
        else if (27 == variableId) {
            setDocType((ru.selvetra.corpjournal.ui.hrdocuments.model.DocumentType) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable ru.selvetra.corpjournal.ui.hrdocuments.view.ndfl.DocumentsNdflHandler Handler) {
        // Registers the handler in observable slot 0, so its property changes reach onFieldChange
        // case 0 and a newly set handler replaces whatever was watched in that slot before.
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
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }
    @Override
    public void setDocType(@Nullable ru.selvetra.corpjournal.ui.hrdocuments.model.DocumentType DocType) {
        // docType is stored without an observable registration, so changes inside the object never
        // mark this binding dirty.
        this.mDocType = DocType;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 for the handler and 1 for the
        // view model. Returning true tells the base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeHandler((ru.selvetra.corpjournal.ui.hrdocuments.view.ndfl.DocumentsNdflHandler) object, fieldId);
            case 1 :
                return onChangeViewModel((ru.selvetra.corpjournal.ui.hrdocuments.viewmodel.DocumentsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHandler(ru.selvetra.corpjournal.ui.hrdocuments.view.ndfl.DocumentsNdflHandler Handler, int fieldId) {
        // fieldId 0 means the whole handler changed (bit 0x1). 112 sets 0x8, which is checked only
        // by the year-spinner mask 0x109; 28 sets 0x10 for the document type mask 0x111; 20 sets
        // 0x20 for the copy-count mask 0x121.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 112) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 28) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 20) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(ru.selvetra.corpjournal.ui.hrdocuments.viewmodel.DocumentsViewModel ViewModel, int fieldId) {
        // fieldId 0 means the whole view model changed (bit 0x2). 75 sets 0x40, which the progress
        // mask 0x142 checks, and 32 sets 0x80, which the error mask 0x182 checks.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 75) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the snapshot and clearing the field inside one lock means that a change
            // arriving mid-bind sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // handler
        DocumentsNdflHandler handler = mHandler;
        // viewModel
        DocumentsViewModel viewModel = mViewModel;
        // handler.documentType
        int documentTypeInt0 = 0;
        // handler.getYears()
        List<Integer> handlerYears = null;
        // handler.documentType == 2
        boolean documentTypeIsScan = false;
        // handler.getCountCopies()
        List handlerCountCopies = null;
        // viewModel.error
        java.lang.String parametersError = null;
        // viewModel.progress
        boolean viewModelProgress = false;
        // handler.documentType == 1
        boolean documentTypeIsOriginal = false;
        // viewModel.error.isEmpty()
        boolean parametersErrorIsEmpty = false;
        // viewModel.progress ? View.VISIBLE : View.INVISIBLE
        int viewModelProgressViewVISIBLEViewINVISIBLE = 0;
        // handler.documentType == 1 ? View.VISIBLE : View.GONE
        int layoutCounterAndroidVisibility = 0;
        // viewModel.error.isEmpty() ? View.GONE : View.VISIBLE
        int parametersErrorIsEmptyViewGONEViewVISIBLE = 0;
        // viewModel.error.isEmpty() ? View.VISIBLE : View.GONE
        int parametersErrorIsEmptyViewVISIBLEViewGONE = 0;
        // id of the radio button to check
        int idDocType = 0;

        // Example: if only the handler's years property changed, dirtyFlags is 0x8. Then 0x139 &
        // 0x8 is nonzero and 0x109 passes, so the years are read. 0x121 fails, so the copy list
        // stays null, and the apply step guarded by 0x121 is skipped as well.
        if ((dirtyFlags & 0x139L) != 0) {
                // read handler != null ? handler.getYears() : null
                handlerYears = (((dirtyFlags & 0x109L) != 0) && (handler != null)) ? handler.getYears() : null;
                // read handler != null ? handler.getCountCopies() : null
                handlerCountCopies = (((dirtyFlags & 0x121L) != 0) && (handler != null)) ? handler.getCountCopies() : null;
            // A document type of 2 checks radioScan. Any other value checks radioOriginal,
            // including 0, which is the result when the handler is null. The counter layout is
            // VISIBLE only for type 1, so type 0 gives radioOriginal checked with layoutCounter
            // GONE.
            if((dirtyFlags & 0x111L) != 0) {
                // read handler.documentType
                documentTypeInt0 = ((handler) != null) ? (handler.getDocumentType()) : documentTypeInt0;
                // read handler.documentType == 2
                documentTypeIsScan = (documentTypeInt0) == (2);
                // read handler.documentType == 1
                documentTypeIsOriginal = (documentTypeInt0) == (1);
                if(documentTypeIsScan) {
                        // The branch bits from 0x200 upward exist only in the local dirtyFlags and
                        // are never written back to mDirtyFlags.
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
                if(documentTypeIsOriginal) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
                // read handler.documentType == 2 ? R.id.radioScan : R.id.radioOriginal
                idDocType = ((documentTypeIsScan) ? (R.id.radioScan) : (R.id.radioOriginal));
                // read handler.documentType == 1 ? View.VISIBLE : View.GONE
                layoutCounterAndroidVisibility = ((documentTypeIsOriginal) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0x1c2L) != 0) {
            if((dirtyFlags & 0x142L) != 0) {
                // read viewModel != null ? viewModel.getProgress() : false
                viewModelProgress = ((viewModel) != null) ? (viewModel.getProgress()) : viewModelProgress;
                if(viewModelProgress) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
                // read viewModel.progress ? View.VISIBLE : View.INVISIBLE
                viewModelProgressViewVISIBLEViewINVISIBLE = ((viewModelProgress) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            if((dirtyFlags & 0x182L) != 0) {
                    // read viewModel != null ? viewModel.getError() : null
                    parametersError = ((viewModel) != null) ? (viewModel.getError()) : parametersError;
                    // read viewModel.error.isEmpty()
                    parametersErrorIsEmpty = ((parametersError) != null) ? parametersError.isEmpty() : false;
                // A null error counts as not empty. Null therefore shows mboundView10 and hides
                // mboundView2, while an empty string does the reverse.
                if(parametersErrorIsEmpty) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
                // read viewModel.error.isEmpty() ? View.VISIBLE : View.GONE
                parametersErrorIsEmptyViewVISIBLEViewGONE = ((parametersErrorIsEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                if(!parametersErrorIsEmpty) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
                // read viewModel.error.isEmpty() ? View.GONE : View.VISIBLE
                parametersErrorIsEmptyViewGONEViewVISIBLE = ((!parametersErrorIsEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Each apply block uses the same mask as its compute block. Otherwise a local still
        // holding its default, such as 0 for idDocType, would overwrite real view state.
        if ((dirtyFlags & 0x111L) != 0) {
            this.layoutCounter.setVisibility(layoutCounterAndroidVisibility);
            androidx.databinding.adapters.RadioGroupBindingAdapter.setCheckedButton(this.radioGroup, idDocType);
        }
        if ((dirtyFlags & 0x142L) != 0) {
            this.mboundView1.setVisibility(viewModelProgressViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            this.mboundView10.setVisibility(parametersErrorIsEmptyViewGONEViewVISIBLE);
            this.mboundView2.setVisibility(parametersErrorIsEmptyViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.message, parametersError);
        }
        // The listeners depend on no variable, so they are attached only on a full invalidation.
        // The click callbacks read mHandler at click time, so a handler set later still receives
        // clicks.
        if ((dirtyFlags & 0x100L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.message, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, messageandroidTextAttrChanged);
            this.radioOriginal.setOnClickListener(mCallback2);
            this.radioScan.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x121L) != 0) {
            // When the handler is null the spinner receives a null entry list.
            androidx.databinding.adapters.AbsSpinnerBindingAdapter.setEntries(this.spinnerCount, handlerCountCopies);
        }
        if ((dirtyFlags & 0x109L) != 0) {
            // Both year spinners are filled from the same list instance.
            androidx.databinding.adapters.AbsSpinnerBindingAdapter.setEntries(this.spinnerEnd, handlerYears);
            androidx.databinding.adapters.AbsSpinnerBindingAdapter.setEntries(this.spinnerStart, handlerYears);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // docType
        ru.selvetra.corpjournal.ui.hrdocuments.model.DocumentType docType = mDocType;
        // handler
        ru.selvetra.corpjournal.ui.hrdocuments.view.ndfl.DocumentsNdflHandler handler = mHandler;

        // Source 2 (radioOriginal) sends document type 1 and source 1 (radioScan) sends type 2,
        // which matches the mapping in executeBindings. A click with no handler set does nothing.
        switch(sourceId) {
            case 2: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    // handler::onClickDocumentType
                    handler.onClickDocumentType(1);
                }
                break;
            }
            case 1: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    // handler::onClickDocumentType
                    handler.onClickDocumentType(2);
                }
                break;
            }
        }
        return;
    }
}
