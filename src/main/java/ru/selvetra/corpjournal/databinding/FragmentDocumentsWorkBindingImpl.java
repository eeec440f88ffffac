/*
 * Connects the work-document form's views to a handler, a view model and a document type. Radio
 * checks, visibility and spinner entries follow handler and view-model values, and radio clicks go
 * back to the handler. Setters and change notifications only set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits and updates only the views whose masks
 * intersect them. The handler and view model are observed in local slots 0 and 1, so their
 * property changes arrive through onFieldChange, and text changes on the message view flow back
 * into the view model's error through an inverse listener.
 */
package ru.selvetra.corpjournal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.AbsSpinnerBindingAdapter;
import androidx.databinding.adapters.RadioGroupBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ru.selvetra.corpjournal.R;

/**
 * Implements the click-callback listener so the four radio OnClickListener objects can dispatch
 * back into _internalCallbackOnClick with their numeric source id.
 */
public class FragmentDocumentsWorkBindingImpl extends FragmentDocumentsWorkBinding implements ru.selvetra.corpjournal.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts exist here, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an id but get no bound value are located by id and placed in binding
        // slots 17 to 23.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.blackRobotoTextView, 17);
        sViewsWithIds.put(R.id.withPayment, 18);
        sViewsWithIds.put(R.id.withVacation, 19);
        sViewsWithIds.put(R.id.textView2, 20);
        sViewsWithIds.put(R.id.vacation2SelectStart, 21);
        sViewsWithIds.put(R.id.vacation2SelectEnd, 22);
        sViewsWithIds.put(R.id.nextButton, 23);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Shown while viewModel.progress is true, otherwise INVISIBLE rather than GONE, so it keeps
     * its layout space.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView1;
    /**
     * Row holding the message text; visible whenever the error is not an empty string.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView15;
    /**
     * Form container; visible only when the error string is empty, so it and mboundView15 are
     * never shown together.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    // Inverse Binding Event Handlers
    private InverseBindingListener messageandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the message view's text changes: reads the current text as a String and writes
        // it into the view model's error, doing nothing while no view model is bound.
        @Override
        public void onChange() {
            // Inverse of viewModel.error
            //         is viewModel.setError((java.lang.String) value)
            java.lang.String viewModelError = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(message);
            // viewModel
            ru.selvetra.corpjournal.ui.hrdocuments.viewmodel.DocumentsViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setError(viewModelError);
            }
        }
    };
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with 0x400,
     * the bit that every update mask in executeBindings contains.
     */
    private long mDirtyFlags = -1L;

    public FragmentDocumentsWorkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 24 slots, indices 0 to 23, and fills them with the layout's views: bound views
        // found by their tags, the rest by id through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentDocumentsWorkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local field slots: 0 for the handler and 1 for the view model, matching the
        // updateRegistration calls and the onFieldChange switch.
        super(bindingComponent, root, 2
            , (ru.selvetra.corpjournal.ui.custom.text.BlackRobotoTextView) bindings[17]
            , (android.widget.RadioGroup) bindings[10]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (ru.selvetra.corpjournal.ui.custom.text.RobotoTextView) bindings[16]
            , (com.google.android.material.button.MaterialButton) bindings[23]
            , (android.widget.RadioGroup) bindings[4]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[14]
            , (ru.selvetra.corpjournal.ui.custom.text.BoldRobotoTextView) bindings[20]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (ru.dranerex.auth.text.RobotoTextView) bindings[22]
            , (ru.dranerex.auth.text.RobotoTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[8]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[18]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[19]
            );
        // Clears the tags that were used to find each bound view, now that the views are held in
        // fields.
        this.documentType.setTag(null);
        this.layoutCounter.setTag(null);
        this.layoutVacation.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView15 = (android.widget.LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.message.setTag(null);
        this.radioGroupVacation.setTag(null);
        this.radioOriginal.setTag(null);
        this.radioScan.setTag(null);
        this.radioVacation1.setTag(null);
        this.radioVacation2.setTag(null);
        this.spinnerCount.setTag(null);
        this.vacation1Layout.setTag(null);
        this.vacation2Layout.setTag(null);
        this.vacationPeriodsSelectSpinner.setTag(null);
        // Stores this binding on the root view so binding lookups from that view return this
        // object.
        setRootTag(root);
        // listeners
        mCallback6 = new ru.selvetra.corpjournal.generated.callback.OnClickListener(this, 4);
        // mCallback6, 5, 4 and 3 carry source ids 4, 3, 2 and 1; executeBindings attaches them to
        // radioOriginal, radioScan, radioVacation2 and radioVacation1.
        mCallback5 = new ru.selvetra.corpjournal.generated.callback.OnClickListener(this, 3);
        mCallback4 = new ru.selvetra.corpjournal.generated.callback.OnClickListener(this, 2);
        mCallback3 = new ru.selvetra.corpjournal.generated.callback.OnClickListener(this, 1);
        // Requests a full rebind, so the first pass sets every view and attaches the text watcher
        // and click listeners, which happens only under bit 0x400.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags: 0x400 alone already satisfies every mask, so
                // other pending bits add nothing.
                mDirtyFlags = 0x400L;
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
        // Maps each known variable id to its setter; an unknown id leaves the binding unchanged
        // and returns false, and a value of the wrong type fails the cast with ClassCastException.
        if (27 == variableId) {
            setDocType((ru.selvetra.corpjournal.ui.hrdocuments.model.DocumentType) variable);
        }
        else if (37 == variableId) {
            setHandler((ru.selvetra.corpjournal.ui.hrdocuments.view.work.DocumentsWorkHandler) variable);
        }
        else if (104 == variableId) {
            setViewModel((ru.selvetra.corpjournal.ui.hrdocuments.viewmodel.DocumentsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDocType(@Nullable ru.selvetra.corpjournal.ui.hrdocuments.model.DocumentType DocType) {
        this.mDocType = DocType;
        synchronized(this) {
            // No update in executeBindings tests bit 0x4, so a new document type changes no view;
            // the value is read only when a click is dispatched.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    public void setHandler(@Nullable ru.selvetra.corpjournal.ui.hrdocuments.view.work.DocumentsWorkHandler Handler) {
        // Swaps the observed object in slot 0, dropping the listener on any previous handler, so
        // later property changes of this one reach onChangeHandler.
        updateRegistration(0, Handler);
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x1 is in every handler mask, so a new handler refreshes every handler-driven
            // view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    public void setViewModel(@Nullable ru.selvetra.corpjournal.ui.hrdocuments.viewmodel.DocumentsViewModel ViewModel) {
        // Same pattern as setHandler for slot 1; bit 0x2 appears in the progress and error masks.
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
        // localFieldId is the slot passed to updateRegistration; returning true tells the base
        // class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeHandler((ru.selvetra.corpjournal.ui.hrdocuments.view.work.DocumentsWorkHandler) object, fieldId);
            case 1 :
                return onChangeViewModel((ru.selvetra.corpjournal.ui.hrdocuments.viewmodel.DocumentsViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a handler property id into the bit its views depend on: 0 gives 0x1 (every handler
     * mask), 109 gives 0x8 (withVacation, mask 0x409), 100 gives 0x10 (vacationType, 0x411), 99
     * gives 0x20 (vacationPeriods, 0x421), 28 gives 0x40 (documentType, 0x441), 20 gives 0x80
     * (countCopies, 0x481); any other id is ignored.
     */
    private boolean onChangeHandler(ru.selvetra.corpjournal.ui.hrdocuments.view.work.DocumentsWorkHandler Handler, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 109) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 100) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 99) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 28) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 20) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 0 sets 0x2, 75 sets 0x100 (progress, mask 0x502) and 32 sets 0x200 (error, mask 0x602);
     * other ids trigger nothing.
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
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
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
        // Takes and clears the pending bits under the lock, so a change arriving during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies the fields once so the whole pass works with a single handler and view model even
        // if a setter runs meanwhile.
        ru.selvetra.corpjournal.ui.hrdocuments.view.work.DocumentsWorkHandler handler = mHandler;
        ru.selvetra.corpjournal.ui.hrdocuments.viewmodel.DocumentsViewModel viewModel = mViewModel;
        java.util.List<java.lang.String> handlerVacationPeriods = null;
        java.util.List<java.lang.Integer> handlerCountCopies = null;
        int handlerVacationType = 0;
        boolean handlerVacationTypeInt1 = false;
        boolean handlerVacationTypeInt2 = false;
        int handlerVacationTypeRadioVacation1RadioVacation2 = 0;
        int handlerDocumentTypeRadioScanRadioOriginal = 0;
        int handlerDocumentTypeInt1ViewVISIBLEViewGONE = 0;
        boolean handlerWithVacation = false;
        int handlerWithVacationViewVISIBLEViewGONE = 0;
        boolean viewModelProgress = false;
        int viewModelProgressViewVISIBLEViewINVISIBLE = 0;
        java.lang.String viewModelError = null;
        boolean viewModelErrorEmpty = false;
        int viewModelErrorEmptyViewVISIBLEViewGONE = 0;
        int viewModelErrorNotEmptyViewVISIBLEViewGONE = 0;
        int vacation1LayoutVisibility = 0;
        int vacation2LayoutVisibility = 0;

        // bits above 0x400 mark the conditional expressions that have to be evaluated
        if ((dirtyFlags & 0x4f9L) != 0) {
            if ((dirtyFlags & 0x411L) != 0) {
                // read handler.vacationType
                if (handler != null) {
                    // With a null handler every handler value keeps its default of 0, false or
                    // null.
                    handlerVacationType = handler.getVacationType();
                }
                // Example: vacationType 1 checks radioVacation1; 2, any other value, or 0 from a
                // missing handler checks radioVacation2.
                handlerVacationTypeInt1 = handlerVacationType == 1;
                if (handlerVacationTypeInt1) {
                        dirtyFlags |= 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x20000000L;
                }
                // read handler.vacationType == 1 ? @+id/radioVacation1 : @+id/radioVacation2
                handlerVacationTypeRadioVacation1RadioVacation2 = (handlerVacationTypeInt1) ? R.id.radioVacation1 : R.id.radioVacation2;
            }
            if ((dirtyFlags & 0x441L) != 0) {
                // read handler.documentType
                int handlerDocumentType = 0;
                if (handler != null) {
                    handlerDocumentType = handler.getDocumentType();
                }
                // documentType 2 checks radioScan and every other value checks radioOriginal,
                // while layoutCounter shows only for 1; so 0 from a missing handler checks
                // radioOriginal yet hides the counter row.
                boolean handlerDocumentTypeInt2 = handlerDocumentType == 2;
                boolean handlerDocumentTypeInt1 = handlerDocumentType == 1;
                if(handlerDocumentTypeInt2) {
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                }
                if(handlerDocumentTypeInt1) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
                // read handler.documentType == 2 ? @+id/radioScan : @+id/radioOriginal
                handlerDocumentTypeRadioScanRadioOriginal = (handlerDocumentTypeInt2) ? R.id.radioScan : R.id.radioOriginal;
                // read handler.documentType == 1 ? View.VISIBLE : View.GONE
                handlerDocumentTypeInt1ViewVISIBLEViewGONE = (handlerDocumentTypeInt1) ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x419L) != 0) {
                // read handler.withVacation
                if (handler != null) {
                    handlerWithVacation = handler.getWithVacation();
                }
                // withVacation is also read when vacationType changes (mask 0x419), because the
                // two vacation layouts depend on both values.
                if ((dirtyFlags & 0x409L) != 0) {
                    if (handlerWithVacation) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                // When withVacation is true these bits make the block below read vacationType for
                // its ==1 and ==2 tests; when false both layouts will be hidden, so neither test
                // is needed.
                if (handlerWithVacation) {
                        dirtyFlags |= 0x1000000L | 0x100000000L;
                }
                else {
                        dirtyFlags |= 0x800000L | 0x80000000L;
                }
                // read handler.withVacation ? View.VISIBLE : View.GONE
                handlerWithVacationViewVISIBLEViewGONE = ((dirtyFlags & 0x409L) != 0 && !handlerWithVacation) ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            // Each list is handed to its spinner as the handler returns it; with no handler it
            // stays null.
            if ((dirtyFlags & 0x421L) != 0 && handler != null) {
                // read handler.vacationPeriods
                handlerVacationPeriods = handler.getVacationPeriods();
            }
            if ((dirtyFlags & 0x481L) != 0 && handler != null) {
                // read handler.countCopies
                handlerCountCopies = handler.getCountCopies();
            }
        }
        // 0x702 is the union of the view-model masks: 0x2, 0x100, 0x200 and 0x400.
        if ((dirtyFlags & 0x702L) != 0) {
            if ((dirtyFlags & 0x502L) != 0) {
                // read viewModel.progress
                if (viewModel != null) {
                    viewModelProgress = viewModel.getProgress();
                }
                if (viewModelProgress) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
                viewModelProgressViewVISIBLEViewINVISIBLE = (viewModelProgress) ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
            }
            if ((dirtyFlags & 0x602L) != 0) {
                // read viewModel.error
                if (viewModel != null) {
                    viewModelError = viewModel.getError();
                }
                // A null error leaves the empty flag false, so it is handled like non-empty text:
                // the message row shows and the form hides.
                if (viewModelError != null) {
                    viewModelErrorEmpty = viewModelError.isEmpty();
                }
                if (viewModelErrorEmpty) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
                // Exactly one of the two containers gets VISIBLE: an empty error shows the form,
                // anything else shows the message row.
                viewModelErrorEmptyViewVISIBLEViewGONE = (viewModelErrorEmpty) ? android.view.View.VISIBLE : android.view.View.GONE;
                if (!viewModelErrorEmpty) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
                viewModelErrorNotEmptyViewVISIBLEViewGONE = (!viewModelErrorEmpty) ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }
        // Runs only when withVacation was true in this pass and reads vacationType again, so the
        // ==1 and ==2 tests have a value even when only bit 0x8 was pending and the earlier read
        // was skipped.
        if ((dirtyFlags & 0x101000000L) != 0) {
            // read handler.vacationType
            if (handler != null) {
                handlerVacationType = handler.getVacationType();
            }
            if ((dirtyFlags & 0x1000000L) != 0) {
                handlerVacationTypeInt1 = handlerVacationType == 1;
                if ((dirtyFlags & 0x411L) != 0) {
                    if (handlerVacationTypeInt1) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }
            }
            // vacationType 2 counts only when bit 0x100000000 was set, meaning withVacation was
            // true.
            handlerVacationTypeInt2 = (dirtyFlags & 0x100000000L) != 0 && handlerVacationType == 2;
        }

        if ((dirtyFlags & 0x419L) != 0) {
            // read handler.withVacation ? handler.vacationType == 1 : false
            boolean showVacation1 = (handlerWithVacation) ? handlerVacationTypeInt1 : false;
            // read handler.withVacation ? handler.vacationType == 2 : false
            boolean showVacation2 = (handlerWithVacation) ? handlerVacationTypeInt2 : false;
            if (showVacation1) {
                    dirtyFlags |= 0x4000L;
            }
            else {
                    dirtyFlags |= 0x2000L;
            }
            if (showVacation2) {
                    dirtyFlags |= 0x400000L;
            }
            else {
                    dirtyFlags |= 0x200000L;
            }
            vacation1LayoutVisibility = (showVacation1) ? android.view.View.VISIBLE : android.view.View.GONE;
            vacation2LayoutVisibility = (showVacation2) ? android.view.View.VISIBLE : android.view.View.GONE;
        }

        if ((dirtyFlags & 0x441L) != 0) {
            // Checks the radio button chosen above; documentType and layoutCounter both follow
            // handler.documentType under mask 0x441.
            RadioGroupBindingAdapter.setCheckedButton(this.documentType, handlerDocumentTypeRadioScanRadioOriginal);
            this.layoutCounter.setVisibility(handlerDocumentTypeInt1ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x409L) != 0) {
            this.layoutVacation.setVisibility(handlerWithVacationViewVISIBLEViewGONE);
        }
        // The progress bar updates only when progress or the view model itself changed.
        if ((dirtyFlags & 0x502L) != 0) {
            this.mboundView1.setVisibility(viewModelProgressViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            this.mboundView15.setVisibility(viewModelErrorNotEmptyViewVISIBLEViewGONE);
            this.mboundView2.setVisibility(viewModelErrorEmptyViewVISIBLEViewGONE);
            // The message text is set from the same error value that chose which container is
            // visible.
            TextViewBindingAdapter.setText(this.message, viewModelError);
        }
        // The text watcher and click listeners are attached only on a full rebind; replacing the
        // handler needs no new listeners, because callbacks read mHandler at click time.
        if ((dirtyFlags & 0x400L) != 0) {
            // Only the after-change hook is wired, to messageandroidTextAttrChanged, which pushes
            // the text to viewModel.error.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.message, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, messageandroidTextAttrChanged);
            this.radioOriginal.setOnClickListener(mCallback6);
            this.radioScan.setOnClickListener(mCallback5);
            this.radioVacation1.setOnClickListener(mCallback3);
            this.radioVacation2.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x411L) != 0) {
            RadioGroupBindingAdapter.setCheckedButton(this.radioGroupVacation, handlerVacationTypeRadioVacation1RadioVacation2);
        }
        if ((dirtyFlags & 0x481L) != 0) {
            // Spinner entries are rebuilt from countCopies whenever the handler or its countCopies
            // property changes.
            AbsSpinnerBindingAdapter.setEntries(this.spinnerCount, handlerCountCopies);
        }
        if ((dirtyFlags & 0x419L) != 0) {
            // Both vacation layouts update together under mask 0x419, so their visibility always
            // comes from the same withVacation and vacationType reading.
            this.vacation1Layout.setVisibility(vacation1LayoutVisibility);
            this.vacation2Layout.setVisibility(vacation2LayoutVisibility);
        }
        if ((dirtyFlags & 0x421L) != 0) {
            // The period spinner is refilled from vacationPeriods under mask 0x421.
            AbsSpinnerBindingAdapter.setEntries(this.vacationPeriodsSelectSpinner, handlerVacationPeriods);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        ru.selvetra.corpjournal.ui.hrdocuments.view.work.DocumentsWorkHandler handler = mHandler;
        // docType
        ru.selvetra.corpjournal.ui.hrdocuments.model.DocumentType docType = mDocType;

        // Reads mHandler at click time, so clicks before a handler is set do nothing.
        handlerJavaLangObjectNull = (handler) != (null);
        // Source ids follow the constructor: 1 and 2 are radioVacation1 and radioVacation2, 4 is
        // radioOriginal and 3 is radioScan.
        switch(sourceId) {
            case 1: {
                if (handlerJavaLangObjectNull) {
                    // (handler).onClickVacationType(1)
                    handler.onClickVacationType(1);
                }
                break;
            }
            case 4: {
                if (handlerJavaLangObjectNull) {
                    // (handler).onClickDocumentType(1)
                    handler.onClickDocumentType(1);
                }
                break;
            }
            case 3: {
                if (handlerJavaLangObjectNull) {
                    // (handler).onClickDocumentType(2)
                    handler.onClickDocumentType(2);
                }
                break;
            }
            case 2: {
                if (handlerJavaLangObjectNull) {
                    // (handler).onClickVacationType(2)
                    handler.onClickVacationType(2);
                }
                break;
            }
        }
    }
}
