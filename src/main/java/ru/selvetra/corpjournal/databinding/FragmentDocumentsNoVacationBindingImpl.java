/*
 * Binds one layout's views to a handler, a view model and a document type, pushing their values
 * into the views and sending clicks and text edits back. Setters and change callbacks OR bits into
 * mDirtyFlags and request a rebind. executeBindings then takes and clears those bits under the
 * lock and refreshes only the views whose masks match. Handler and view model are observed through
 * registration slots 0 and 1, while docType is only stored and read on click. Edits to the message
 * text go back through an inverse listener into viewModel.setError, and the two radio buttons call
 * handler.onClickDocumentType.
 */
package ru.selvetra.corpjournal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import ru.selvetra.corpjournal.R;

/**
 * Receives clicks from both radio buttons through _internalCallbackOnClick, which tells them apart
 * by the source id each callback was built with.
 */
public class FragmentDocumentsNoVacationBindingImpl extends FragmentDocumentsNoVacationBinding implements ru.selvetra.corpjournal.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists views that carry no binding expression, so that mapBindings still places them at
        // slots 11 to 15 for the superclass constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.blackRobotoTextView, 11);
        sViewsWithIds.put(R.id.textView2, 12);
        sViewsWithIds.put(R.id.child_layout, 13);
        sViewsWithIds.put(androidx.media.R.id.info, 14);
        sViewsWithIds.put(R.id.nextButton, 15);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootFrame;
    @NonNull
    private final android.widget.ProgressBar progressBar;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout noErrorLayout;
    @NonNull
    private final android.widget.LinearLayout errorLayout;
    // listeners
    private final View.OnClickListener mCallback6;
    private final View.OnClickListener mCallback5;

    /**
     * Two-way half of the message binding: reads the view's current text and stores it as the view
     * model's error, doing nothing while no view model is set.
     */
    private InverseBindingListener messageTextChangedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.error
            String viewModelError = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(message);
            ru.selvetra.corpjournal.ui.hrdocuments.viewmodel.DocumentsViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setError(((java.lang.String) (viewModelError)));
            }
        }
    };
    /**
     * Starts with every bit set, so hasPendingBindings reports true before the first pass; the
     * constructor then narrows it to the invalidate-all bit.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): docType
        flag 3 (0x8L): handler.childList
        flag 4 (0x10L): handler.documentType
        flag 5 (0x20L): handler.countCopies
        flag 6 (0x40L): viewModel.progress
        flag 7 (0x80L): viewModel.error
        flag 8 (0x100L): invalidate all
    flag mapping end*/
    public FragmentDocumentsNoVacationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots hold indexes 0 to 15, covering both the bound views and the ones listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentDocumentsNoVacationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 matches the two observed slots: 0 for the handler and 1 for the view
        // model.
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
        // Clears the tag that mapBindings used to find each view, leaving the tag free for other
        // use.
        this.childSpinner.setTag(null);
        this.documentType.setTag(null);
        this.layoutCounter.setTag(null);
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[1];
        this.progressBar.setTag(null);
        this.noErrorLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.noErrorLayout.setTag(null);
        this.errorLayout = (android.widget.LinearLayout) bindings[9];
        this.errorLayout.setTag(null);
        this.message.setTag(null);
        this.radioOriginal.setTag(null);
        this.radioScan.setTag(null);
        this.spinnerCount.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new ru.selvetra.corpjournal.generated.callback.OnClickListener(this, 2);
        mCallback5 = new ru.selvetra.corpjournal.generated.callback.OnClickListener(this, 1);
        // Schedules a full first pass so every view gets its initial values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x100 is included in every mask tested in executeBindings, so this one bit
                // refreshes all views and reattaches the listeners.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has work that has not yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id matches the one its setter passes to notifyPropertyChanged; other ids return
        // false so the caller knows this layout has no such variable.
        if (37 == variableId) {
            setHandler((ru.selvetra.corpjournal.ui.hrdocuments.view.no_vacation.DocumentsNoVacationHandler) variable);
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
    public void setHandler(@Nullable ru.selvetra.corpjournal.ui.hrdocuments.view.no_vacation.DocumentsNoVacationHandler Handler) {
        // Registering in slot 0 routes the handler's property changes to onFieldChange with
        // localFieldId 0, and it drops the listener from any earlier handler.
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
        // Slot 1 observes the view model, so its progress and error changes reach
        // onChangeViewModel.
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
        // Not registered for changes, because no view reads docType; it only matters when a click
        // comes in.
        this.mDocType = DocType;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, so each case sends the change to
        // the matching object's handler.
        switch (localFieldId) {
            case 0 :
                return onChangeHandler((ru.selvetra.corpjournal.ui.hrdocuments.view.no_vacation.DocumentsNoVacationHandler) object, fieldId);
            case 1 :
                return onChangeViewModel((ru.selvetra.corpjournal.ui.hrdocuments.viewmodel.DocumentsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHandler(ru.selvetra.corpjournal.ui.hrdocuments.view.no_vacation.DocumentsNoVacationHandler Handler, int fieldId) {
        // Field 0 means the whole handler changed and sets the handler bit. Fields 15, 28 and 20
        // set the childList, documentType and countCopies bits listed in the flag mapping.
        // Returning true tells the caller the change was taken.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 15) {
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
        // Field 0 marks the whole view model dirty, while fields 75 and 32 mark progress and error
        // alone.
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
        // Takes a copy of the flags and clears them under the lock, so a change made during this
        // pass sets new bits and causes another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List handlerCountCopies = null;
        ru.selvetra.corpjournal.ui.hrdocuments.view.no_vacation.DocumentsNoVacationHandler handler = mHandler;
        boolean viewModelProgress = false;
        ru.selvetra.corpjournal.ui.hrdocuments.viewmodel.DocumentsViewModel viewModel = mViewModel;
        int viewModelErrorEmptyViewGONEViewVISIBLE = 0;
        java.lang.String viewModelError = null;
        java.util.List handlerChildList = null;
        int handlerDocumentType = 0;
        int handlerDocumentTypeVISIBLEViewGONE = 0;
        int rtypeAndroidRIdRadioScanRtypeAndroidRIdRadioOriginal = 0;
        int viewModelProgressViewVISIBLEViewINVISIBLE = 0;
        int viewModelErrorEmptyViewVISIBLEViewGONE = 0;

        // Mask 0x121 is handler (0x1), countCopies (0x20) and invalidate-all (0x100); for example,
        // a countCopies change alone gives 0x20 & 0x121 = 0x20 and refreshes only spinnerCount.
        if ((dirtyFlags & 0x121L) != 0) {
                // read handler.countCopies
                handlerCountCopies = handler != null ? handler.getCountCopies() : null;
        }
        if ((dirtyFlags & 0x109L) != 0) {
                // read handler.childList
                handlerChildList = handler != null ? handler.getChildList() : null;
        }

        // Mask 0x111 covers handler, documentType and invalidate-all. A null handler gives type 0,
        // which checks radioOriginal and hides layoutCounter.
        if ((dirtyFlags & 0x111L) != 0) {
                // read handler.documentType
                handlerDocumentType = handler != null ? handler.getDocumentType() : 0;
            if((dirtyFlags & 0x111L) != 0) {
                if(handlerDocumentType == 2) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            if((dirtyFlags & 0x111L) != 0) {
                if(handlerDocumentType == 1) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

                // read (handler.documentType == 2) ? (R.id.radioScan) : (R.id.radioOriginal)
                rtypeAndroidRIdRadioScanRtypeAndroidRIdRadioOriginal = (handlerDocumentType == 2) ? (R.id.radioScan) : (R.id.radioOriginal);
                // read (handler.documentType == 1) ? (View.VISIBLE) : (View.GONE)
                handlerDocumentTypeVISIBLEViewGONE = (handlerDocumentType == 1) ? (View.VISIBLE) : (View.GONE);
        }

        boolean viewModelErrorEmpty = false;
        // Mask 0x182 covers viewModel, error and invalidate-all.
        if ((dirtyFlags & 0x182L) != 0) {

                if (viewModel != null) {
                    // read viewModel.error
                    viewModelError = viewModel.getError();
                }

                // read viewModel.error.isEmpty()
                viewModelErrorEmpty = viewModelError != null ? viewModelError.isEmpty() : false;
            if((dirtyFlags & 0x182L) != 0) {
                if(viewModelErrorEmpty) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }

                // read viewModel.error.isEmpty() ? View.VISIBLE : View.GONE
                viewModelErrorEmptyViewVISIBLEViewGONE = ((viewModelErrorEmpty)) ? (androidx.databinding.ViewDataBinding.safeUnbox(View.VISIBLE)) : (androidx.databinding.ViewDataBinding.safeUnbox(View.GONE));

            if((dirtyFlags & 0x182L) != 0) {
                if(!viewModelErrorEmpty) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }

                // read viewModel.error.isEmpty() ? View.GONE : View.VISIBLE
                viewModelErrorEmptyViewGONEViewVISIBLE = ((viewModelErrorEmpty)) ? (androidx.databinding.ViewDataBinding.safeUnbox(View.GONE)) : (androidx.databinding.ViewDataBinding.safeUnbox(View.VISIBLE));
        }
        // Mask 0x142 covers viewModel, progress and invalidate-all; with no view model, progress
        // stays false.
        if ((dirtyFlags & 0x142L) != 0) {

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

        // The two layouts and the message text are updated together from the same error value, so
        // exactly one of the layouts is visible.
        if ((dirtyFlags & 0x182L) != 0) {
            this.errorLayout.setVisibility(viewModelErrorEmptyViewGONEViewVISIBLE);
            this.noErrorLayout.setVisibility(viewModelErrorEmptyViewVISIBLEViewGONE);
            // TextViewBindingAdapter.setText leaves the view alone when its text already matches,
            // so an edit sent back through messageTextChangedListener does not rewrite the field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.message, viewModelError);
        }
        if ((dirtyFlags & 0x142L) != 0) {
            this.progressBar.setVisibility(viewModelProgressViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x109L) != 0) {
            androidx.databinding.adapters.AbsSpinnerBindingAdapter.setEntries(this.childSpinner, handlerChildList);
        }
        if ((dirtyFlags & 0x111L) != 0) {
            androidx.databinding.adapters.RadioGroupBindingAdapter.setCheckedButton(this.documentType, rtypeAndroidRIdRadioScanRtypeAndroidRIdRadioOriginal);
            this.layoutCounter.setVisibility(handlerDocumentTypeVISIBLEViewGONE);
        }
        // The text watcher and click listeners never change, so they are attached only on a full
        // rebind.
        if ((dirtyFlags & 0x100L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.message, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)messageTextChangedListener);
            this.radioOriginal.setOnClickListener(mCallback6);
            this.radioScan.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x121L) != 0) {
            androidx.databinding.adapters.AbsSpinnerBindingAdapter.setEntries(this.spinnerCount, handlerCountCopies);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // docType
        ru.selvetra.corpjournal.ui.hrdocuments.model.DocumentType docType = mDocType;
        // handler
        ru.selvetra.corpjournal.ui.hrdocuments.view.no_vacation.DocumentsNoVacationHandler handler = mHandler;

        // Source 1 (radioScan) asks for type 2 and source 2 (radioOriginal) asks for type 1, the
        // same values executeBindings uses to choose the checked button.
        switch(sourceId) {
            case 1: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onClickDocumentType(2);
                }
                break;
            }
            case 2: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onClickDocumentType(1);
                }
                break;
            }
        }
    }
}
