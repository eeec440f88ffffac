/*
 * Binds the work-book documents layout to three variables (a handler, a view model and a doc type)
 * and tracks what needs refreshing as bits in mDirtyFlags. Setters and the observed-field
 * callbacks set bits and request a rebind. executeBindings takes and clears the mask, then
 * recomputes only the view values whose bits are set. Handler data drives the radio group, the
 * counter row and the spinner, and view-model data drives the progress bar, the content layout and
 * the message. Edits to message flow back into viewModel.error, and radio clicks reach
 * handler.onClickDocumentType through _internalCallbackOnClick.
 */
package ru.selvetra.corpjournal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import java.util.List;

import ru.selvetra.corpjournal.R;
import ru.selvetra.corpjournal.ui.hrdocuments.viewmodel.DocumentsViewModel;

public class FragmentDocumentsWorkBookBindingImpl extends FragmentDocumentsWorkBookBinding implements ru.selvetra.corpjournal.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that carry no binding expression to fixed slots in the bindings array, so
     * mapBindings can place them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 10 and 11 are handed to the superclass constructor as blackRobotoTextView and
        // nextButton.
        sViewsWithIds.put(R.id.blackRobotoTextView, 10);
        sViewsWithIds.put(R.id.nextButton, 11);
    }

    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ProgressBar mboundView1;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    /**
     * The ints given to these listeners are source ids: 1 (mCallback10) serves radioScan and 2
     * (mCallback11) serves radioOriginal, as dispatched in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener messageandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Takes the text currently in message and writes it into viewModel.error. With no view
        // model set, the edit is dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.error
            String viewModelErrorGet = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(message);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            DocumentsViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setError(((String) (viewModelErrorGet)));
            }
        }
    };
    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows the mask to 0x80.
     */
    private long mDirtyFlags = -1L;

    /**
     * 12 slots cover indexes 0 to 11: the tagged views plus the two id-mapped views.
     */
    public FragmentDocumentsWorkBookBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    /**
     * The local field count of 2 reserves observer slots 0 (handler) and 1 (view model). docType
     * gets no slot, so its inner changes are never observed.
     */
    private FragmentDocumentsWorkBookBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
                , (ru.selvetra.corpjournal.ui.custom.text.BlackRobotoTextView) bindings[10]
                , (android.widget.RadioGroup) bindings[3]
                , (android.widget.LinearLayout) bindings[6]
                , (ru.selvetra.corpjournal.ui.custom.text.RobotoTextView) bindings[9]
                , (com.google.android.material.button.MaterialButton) bindings[11]
                , (android.widget.RadioButton) bindings[5]
                , (android.widget.RadioButton) bindings[4]
                , (androidx.appcompat.widget.AppCompatSpinner) bindings[7]
        );
        // Clearing the layout tags that mapBindings used to find these views leaves their tags
        // free for other use.
        this.documentType.setTag(null);
        this.layoutCounter.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.message.setTag(null);
        this.radioOriginal.setTag(null);
        this.radioScan.setTag(null);
        this.spinnerCount.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new ru.selvetra.corpjournal.generated.callback.OnClickListener(this, 2);
        mCallback10 = new ru.selvetra.corpjournal.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind, which also installs the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x80 is set only here. Every read mask in executeBindings includes it, so all values
            // are recomputed, and it alone triggers attaching the text watcher and click
            // listeners.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means a rebind is still owed. No child bindings need checking.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (37 == variableId) {
            setHandler((ru.selvetra.corpjournal.ui.hrdocuments.view.work_book.DocumentsWorkBookHandler) variable);
        } else if (104 == variableId) {
            setViewModel((ru.selvetra.corpjournal.ui.hrdocuments.viewmodel.DocumentsViewModel) variable);
        } else if (27 == variableId) {
            setDocType((ru.selvetra.corpjournal.ui.hrdocuments.model.DocumentType) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHandler(@Nullable ru.selvetra.corpjournal.ui.hrdocuments.view.work_book.DocumentsWorkBookHandler Handler) {
        // Registers the handler in observer slot 0, so its property changes reach onFieldChange
        // with localFieldId 0.
        updateRegistration(0, Handler);
        this.mHandler = Handler;
        synchronized (this) {
            // 0x1 is part of both handler masks (0x91 and 0x89), so a new handler refreshes both
            // the spinner entries and the document-type views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable ru.selvetra.corpjournal.ui.hrdocuments.viewmodel.DocumentsViewModel ViewModel) {
        // Registers the view model in observer slot 1.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }

    @Override
    public void setDocType(@Nullable ru.selvetra.corpjournal.ui.hrdocuments.model.DocumentType DocType) {
        // Stored without observing. Bit 0x4 is in none of the masks executeBindings tests, so this
        // changes no view, and mDocType is read only in the click callback.
        this.mDocType = DocType;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeHandler((ru.selvetra.corpjournal.ui.hrdocuments.view.work_book.DocumentsWorkBookHandler) object, fieldId);
            case 1:
                return onChangeViewModel((ru.selvetra.corpjournal.ui.hrdocuments.viewmodel.DocumentsViewModel) object, fieldId);
        }
        return false;
    }

    /**
     * fieldId 0 means the whole handler changed, so 0x1 marks every handler read. Field 28
     * (documentType) marks only 0x8, and field 20 (countCopies) marks only 0x10. Any other field
     * returns false and causes no rebind.
     */
    private boolean onChangeHandler(ru.selvetra.corpjournal.ui.hrdocuments.view.work_book.DocumentsWorkBookHandler Handler, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 28) {
            // handler.documentType
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 20) {
            // handler.countCopies
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * fieldId 0 marks every view-model read through 0x2. Field 75 (progress) marks 0x20 and field
     * 32 (error) marks 0x40. Other fields are ignored.
     */
    private boolean onChangeViewModel(ru.selvetra.corpjournal.ui.hrdocuments.viewmodel.DocumentsViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 75) {
            // viewModel.progress
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 32) {
            // viewModel.error
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        List handlerCountCopies = null;
        ru.selvetra.corpjournal.ui.hrdocuments.view.work_book.DocumentsWorkBookHandler Handler = mHandler;
        java.lang.String viewModelError = null;
        int handlerDocumentTypeInt1ViewVISIBLEViewGONE = 0;
        int handlerDocumentTypeIdRadioScanIdRadioOriginal = 0;
        ru.selvetra.corpjournal.ui.hrdocuments.viewmodel.DocumentsViewModel viewModel = mViewModel;
        int viewModelProgressViewVISIBLEViewINVISIBLE = 0;
        boolean viewModelProgress = false;
        boolean viewModelErrorIsEmpty = false;
        int layoutVisibility = 0;
        int messageVisibility = 0;

        // 0x99 is handler 0x1, documentType 0x8, countCopies 0x10 and invalidate 0x80, so any
        // handler-related change enters this block.
        if ((dirtyFlags & 0x99L) != 0) {
            // 0x91 leaves out 0x8. For example, a change to countCopies alone sets 0x10: 0x91
            // matches but 0x89 does not, so only the spinner entries are reread.
            if (((dirtyFlags & 0x91L) != 0)) {
                // read handler.countCopies
                handlerCountCopies = ((Handler != null) ? Handler.getCountCopies() : null);
            }
            // A null handler reads as type 0, which is neither 1 nor 2. Type 0 therefore checks
            // radioOriginal and hides the counter, just as type 1 checks radioOriginal, while type
            // 2 checks radioScan.
            if (((dirtyFlags & 0x89L) != 0)) {
                // read handler.documentType
                int handlerDocumentType = ((Handler != null) ? Handler.getDocumentType() : 0);
                // read handler.documentType == 2
                boolean handlerDocumentTypeInt2 = handlerDocumentType == 2;
                // read handler.documentType == 1
                boolean handlerDocumentTypeInt1 = handlerDocumentType == 1;
                if(handlerDocumentTypeInt2) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
                if((dirtyFlags & 0x89L) != 0) {
                    if(handlerDocumentTypeInt1) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                // read handler.documentType == 2 ? @id/radioScan : @id/radioOriginal
                handlerDocumentTypeIdRadioScanIdRadioOriginal = ((handlerDocumentTypeInt2) ? (R.id.radioScan) : (R.id.radioOriginal));
                // read handler.documentType == 1 ? View.VISIBLE : View.GONE
                handlerDocumentTypeInt1ViewVISIBLEViewGONE = ((handlerDocumentTypeInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // 0xe2 is view model 0x2, progress 0x20, error 0x40 and invalidate 0x80.
        if ((dirtyFlags & 0xe2L) != 0) {
            // A null view model reads as not in progress, and the bar becomes INVISIBLE, which
            // keeps its space, rather than GONE.
            if (((dirtyFlags & 0xa2L) != 0)) {
                // read viewModel.progress
                viewModelProgress = ((viewModel != null) ? viewModel.getProgress() : false);
                if(viewModelProgress) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }

                // read viewModel.progress ? View.VISIBLE : View.INVISIBLE
                viewModelProgressViewVISIBLEViewINVISIBLE = ((viewModelProgress) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // A null error counts as non-empty, so the content layout is GONE and the message
            // container VISIBLE, the same as for any error text. Only an empty string shows the
            // layout and hides the message.
            if (((dirtyFlags & 0xc2L) != 0)) {
                // read viewModel.error
                viewModelError = ((viewModel != null) ? viewModel.getError() : null);
                // read viewModel.error.isEmpty(), false when the error is null
                viewModelErrorIsEmpty = ((viewModelError != null) ? viewModelError.isEmpty() : false);
                if(viewModelErrorIsEmpty) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }

                // read viewModel.error.isEmpty() ? View.VISIBLE : View.GONE
                layoutVisibility = ((viewModelErrorIsEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                // read !(viewModel.error.isEmpty())
                boolean viewModelErrorIsEmptyNot = !(viewModelErrorIsEmpty);
                if((dirtyFlags & 0xc2L) != 0) {
                    if(viewModelErrorIsEmptyNot) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }

                // read !(viewModel.error.isEmpty()) ? View.VISIBLE : View.GONE
                messageVisibility = ((viewModelErrorIsEmptyNot) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }

        // Radio selection and counter visibility change together whenever documentType is reread.
        if ((dirtyFlags & 0x89L) != 0) {
            androidx.databinding.adapters.RadioGroupBindingAdapter.setCheckedButton(this.documentType, handlerDocumentTypeIdRadioScanIdRadioOriginal);
            this.layoutCounter.setVisibility(handlerDocumentTypeInt1ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xa2L) != 0) {
            this.mboundView1.setVisibility(viewModelProgressViewVISIBLEViewINVISIBLE);
        }
        // mboundView2 and mboundView8 always take opposite visibility, and message shows the error
        // text, which may be null.
        if ((dirtyFlags & 0xc2L) != 0) {
            this.mboundView2.setVisibility(layoutVisibility);
            this.mboundView8.setVisibility(messageVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.message, viewModelError);
        }
        // Runs only after invalidateAll, so the watcher and click listeners are attached once per
        // full rebind rather than on every data change.
        if ((dirtyFlags & 0x80L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.message, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, messageandroidTextAttrChanged);
            this.radioOriginal.setOnClickListener(mCallback11);
            this.radioScan.setOnClickListener(mCallback10);
        }
        if ((dirtyFlags & 0x91L) != 0) {
            // A null handler passes a null list to the spinner.
            androidx.databinding.adapters.AbsSpinnerBindingAdapter.setEntries(this.spinnerCount, handlerCountCopies);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // handler
                ru.selvetra.corpjournal.ui.hrdocuments.view.work_book.DocumentsWorkBookHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // docType
                ru.selvetra.corpjournal.ui.hrdocuments.model.DocumentType docType = mDocType;

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onClickDocumentType(2);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // handler
                ru.selvetra.corpjournal.ui.hrdocuments.view.work_book.DocumentsWorkBookHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // docType
                ru.selvetra.corpjournal.ui.hrdocuments.model.DocumentType docType = mDocType;

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onClickDocumentType(1);
                }
                break;
            }
        }
    }
}
