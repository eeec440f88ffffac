/*
 * Binds a pin-entry screen's views to a PinViewModel and a PincodeFragment through the Android
 * data binding library. The setters and the view model's property-change notifications OR bits
 * into mDirtyFlags and request a rebind. executeBindings then takes and clears those bits under a
 * lock and writes only the views whose bits were set. Clicks on the keypad, delete, exit and
 * fingerprint views all reach _internalCallbackOnClick, which routes each by source id to the view
 * model or the fragment as held at click time. Every access to mDirtyFlags is synchronized on
 * this.
 */
package ru.dranerex.auth.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ru.dranerex.auth.BR;
import ru.dranerex.auth.R;
import ru.dranerex.auth.generated.callback.OnClickListener;
import ru.dranerex.auth.pincode.PinViewModel;
import ru.dranerex.auth.pincode.PincodeFragment;
import ru.dranerex.auth.text.BoldRobotoTextView;
import ru.dranerex.auth.text.RobotoTextView;

/**
 * Implements OnClickListener.Listener so each per-view OnClickListener built in the constructor
 * calls back into this object with its own source id.
 */
public class FragmentPincodeBindingImpl extends FragmentPincodeBinding implements OnClickListener.Listener {

    /**
     * Passed to mapBindings as null, so no included layouts are mapped.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Passed to mapBindings as null, so no views are looked up by id alone.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * The ProgressBar at bindings index 6, which has no field in the base class; its visibility
     * follows the busy flag.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView6;
    /**
     * There are twelve click listeners, one per clickable view. Each mCallback number is one more
     * than the source id it is built with: mCallback2 carries id 1 for btn1, and mCallback13
     * carries id 12 for fingerprint.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    /**
     * Bit set of pending changes: 0x1 the view model object, 0x2 the fragment, 0x4 description,
     * 0x8 count, 0x10 busy, 0x20 the view model's pincode property, 0x40 versionName and 0x80 a
     * full rebind. It starts as -1L (all bits set) until the constructor's invalidateAll assigns
     * 0x80.
     */
    private long mDirtyFlags = -1L;

    /**
     * Maps the inflated root's 20 tagged views into an array indexed by binding tag, then hands
     * that array to the private constructor.
     */
    public FragmentPincodeBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private FragmentPincodeBindingImpl(@NonNull DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 gives the base class one observable slot, which setViewModel's updateRegistration
        // uses as local field 0. The array indices decide which view each base field gets; for
        // example, index 0 is mainContent and index 1 is txtEnterPin.
        super(bindingComponent, root, 1, null,
                (RobotoTextView) bindings[7],
                (RobotoTextView) bindings[8],
                (RobotoTextView) bindings[9],
                (RobotoTextView) bindings[10],
                (RobotoTextView) bindings[11],
                (RobotoTextView) bindings[12],
                (RobotoTextView) bindings[13],
                (RobotoTextView) bindings[14],
                (RobotoTextView) bindings[15],
                (BoldRobotoTextView) bindings[17],
                (BoldRobotoTextView) bindings[16],
                (ImageView) bindings[18],
                (ImageView) bindings[2],
                (ImageView) bindings[3],
                (ImageView) bindings[4],
                (ImageView) bindings[5],
                (RelativeLayout) bindings[0],
                (RobotoTextView) bindings[1],
                (RobotoTextView) bindings[19]
        );
        // Clears the tags the layout set during inflation; setRootTag then stores this binding on
        // the root so it can be found from that view.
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
        setRootTag(root);
        // listeners
        mCallback11 = new OnClickListener(this, 10);
        mCallback6 = new OnClickListener(this, 5);
        mCallback2 = new OnClickListener(this, 1);
        mCallback12 = new OnClickListener(this, 11);
        mCallback9 = new OnClickListener(this, 8);
        mCallback5 = new OnClickListener(this, 4);
        mCallback13 = new OnClickListener(this, 12);
        mCallback8 = new OnClickListener(this, 7);
        mCallback4 = new OnClickListener(this, 3);
        mCallback10 = new OnClickListener(this, 9);
        mCallback7 = new OnClickListener(this, 6);
        mCallback3 = new OnClickListener(this, 2);
        // Schedules the first binding pass. That pass also attaches the click listeners, because
        // only the 0x80 bit installs them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x80 is part of every mask executeBindings tests, so this
            // bit alone forces every view to be written.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true while any bit is pending, including 0x2 from setPincode, even though no
            // view write depends on that bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any id other than pincode and viewModel, so callers can tell the variable
     * is not handled here. A value of the wrong type fails at the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.pincode == variableId) {
            setPincode((PincodeFragment) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((PinViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets only bit 0x2, which no view-writing mask in executeBindings includes, so changing the
     * fragment redraws nothing. It matters because the click callbacks read mPincode at the moment
     * a click happens. The fragment is never registered for change notifications.
     */
    @Override
    public void setPincode(@Nullable PincodeFragment Pincode) {
        this.mPincode = Pincode;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.pincode);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable PinViewModel ViewModel) {
        // Registers the view model in observable slot 0, replacing any earlier one, so its
        // property notifications reach onFieldChange with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        // Bit 0x1 is part of every view mask, so a new or null view model rewrites all views that
        // depend on it.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Only slot 0 exists. Returning true tells the base class that a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((PinViewModel) object, fieldId);
        }
        return false;
    }

    /**
     * Maps each changed property to its own dirty bit. BR._all means every property changed and
     * maps to 0x1, which refreshes all views driven by the view model; an unrelated property
     * returns false and triggers nothing. For example, a change to count sets 0x8, so only the
     * four pin images are redrawn.
     */
    private boolean onChangeViewModel(PinViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == BR.description) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == BR.count) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == BR.busy) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == BR.pincode) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == BR.versionName) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshots and clears the flags under the lock. A change that arrives while views are
        // being written then sets fresh bits and schedules another pass, instead of being wiped by
        // a later clear.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PincodeFragment pincode = mPincode;
        Drawable imgPin4Drawable = null;
        Drawable imgPin1Drawable = null;
        PinViewModel viewModel = mViewModel;
        int fingerprintVisibility = 0;
        boolean viewModelNotBusy = false;
        Drawable imgPin2Drawable = null;
        java.lang.String viewModelVersionName = null;
        int progressVisibility = 0;
        Drawable imgPin3Drawable = null;
        java.lang.String viewModelDescription = null;
        int btnDeleteVisibility = 0;

        // 0xfd is every low bit except 0x2, so a change to the fragment alone skips all property
        // reads.
        if ((dirtyFlags & 0xfdL) != 0) {

            // 0x91 covers a full rebind, a view model swap or a busy change. With a null view
            // model, busy reads as false, so the keys are enabled and the progress bar is hidden.
            if ((dirtyFlags & 0x91L) != 0) {

                // read ViewModel != null ? ViewModel.busy : false
                boolean viewModelBusy = (viewModel != null) ? viewModel.getBusy() : false;
                if ((dirtyFlags & 0x91L) != 0) {
                    if (viewModelBusy) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }

                // read ViewModel.busy ? View.VISIBLE : View.INVISIBLE
                progressVisibility = ((viewModelBusy) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // read !ViewModel.busy
                viewModelNotBusy = !viewModelBusy;
            }


            // 0xa1 covers the view model's pincode property. When it is true, the delete button is
            // hidden and the fingerprint view is shown; when false, the reverse. Both use GONE, so
            // the hidden view takes no layout space.
            if ((dirtyFlags & 0xa1L) != 0) {

                // read ViewModel != null ? ViewModel.pincode : false
                boolean viewModelPincode = (viewModel != null) ? viewModel.getPincode() : false;
                if ((dirtyFlags & 0xa1L) != 0) {
                    if (viewModelPincode) {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                    }
                }

                // read ViewModel.pincode ? View.GONE : View.VISIBLE
                btnDeleteVisibility = ((viewModelPincode) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read ViewModel.pincode ? View.VISIBLE : View.GONE
                fingerprintVisibility = ((viewModelPincode) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }


            // The pin dots fill from count. With count 2, imgPin1 and imgPin2 get the full
            // drawable and imgPin3 and imgPin4 the empty one. The fourth dot tests count == 4
            // rather than > 3, so count 5 leaves it empty while the first three are full. A null
            // view model reads as 0, so all four dots are empty.
            if ((dirtyFlags & 0x89L) != 0) {

                // read ViewModel != null ? ViewModel.count : 0
                int viewModelCount = (viewModel != null) ? viewModel.getCount() : 0;
                // read ViewModel.count == 4
                boolean viewModelCountEq4 = viewModelCount == 4;
                // read ViewModel.count > 0
                boolean viewModelCountGt0 = viewModelCount > 0;
                // read ViewModel.count > 1
                boolean viewModelCountGt1 = viewModelCount > 1;
                // read ViewModel.count > 2
                boolean viewModelCountGt2 = viewModelCount > 2;
                if ((dirtyFlags & 0x89L) != 0) {
                    if (viewModelCountEq4) {
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                    }
                }
                if ((dirtyFlags & 0x89L) != 0) {
                    if (viewModelCountGt0) {
                        dirtyFlags |= 0x80000L;
                    } else {
                        dirtyFlags |= 0x40000L;
                    }
                }
                if ((dirtyFlags & 0x89L) != 0) {
                    if (viewModelCountGt1) {
                        dirtyFlags |= 0x200000L;
                    } else {
                        dirtyFlags |= 0x100000L;
                    }
                }
                if ((dirtyFlags & 0x89L) != 0) {
                    if (viewModelCountGt2) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }

                // read ViewModel.count == 4 ? @drawable/pin_code_round_full : @drawable/pin_code_round_empty
                imgPin4Drawable = ((viewModelCountEq4) ? (AppCompatResources.getDrawable(imgPin4.getContext(), R.drawable.pin_code_round_full)) : (AppCompatResources.getDrawable(imgPin4.getContext(), R.drawable.pin_code_round_empty)));
                // read ViewModel.count > 0 ? @drawable/pin_code_round_full : @drawable/pin_code_round_empty
                imgPin1Drawable = ((viewModelCountGt0) ? (AppCompatResources.getDrawable(imgPin1.getContext(), R.drawable.pin_code_round_full)) : (AppCompatResources.getDrawable(imgPin1.getContext(), R.drawable.pin_code_round_empty)));
                // read ViewModel.count > 1 ? @drawable/pin_code_round_full : @drawable/pin_code_round_empty
                imgPin2Drawable = ((viewModelCountGt1) ? (AppCompatResources.getDrawable(imgPin2.getContext(), R.drawable.pin_code_round_full)) : (AppCompatResources.getDrawable(imgPin2.getContext(), R.drawable.pin_code_round_empty)));
                // read ViewModel.count > 2 ? @drawable/pin_code_round_full : @drawable/pin_code_round_empty
                imgPin3Drawable = ((viewModelCountGt2) ? (AppCompatResources.getDrawable(imgPin3.getContext(), R.drawable.pin_code_round_full)) : (AppCompatResources.getDrawable(imgPin3.getContext(), R.drawable.pin_code_round_empty)));
            }


            // With a null view model, description stays null, and the later setText clears
            // txtEnterPin's text.
            if ((dirtyFlags & 0x85L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.description
                    viewModelDescription = viewModel.getDescription();
                }
            }


            // With a null view model, versionName stays null, and the later setText clears the
            // versionName view's text.
            if ((dirtyFlags & 0xc1L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.versionName
                    viewModelVersionName = viewModel.getVersionName();
                }
            }
        }
        // The keypad, delete and exit views are disabled while busy. The fingerprint view is not
        // in this list, so its enabled state is never changed here. The progress bar uses
        // INVISIBLE rather than GONE, so it keeps its layout space when hidden.
        if ((dirtyFlags & 0x91L) != 0) {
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
            this.mboundView6.setVisibility(progressVisibility);
        }
        // The listener objects are final and never change, so they are attached only on a full
        // rebind.
        if ((dirtyFlags & 0x80L) != 0) {
            this.btn1.setOnClickListener(mCallback2);
            this.btn2.setOnClickListener(mCallback3);
            this.btn3.setOnClickListener(mCallback4);
            this.btn4.setOnClickListener(mCallback5);
            this.btn5.setOnClickListener(mCallback6);
            this.btn6.setOnClickListener(mCallback7);
            this.btn7.setOnClickListener(mCallback8);
            this.btn8.setOnClickListener(mCallback9);
            this.btn9.setOnClickListener(mCallback10);
            this.btnDelete.setOnClickListener(mCallback12);
            this.btnExit.setOnClickListener(mCallback11);
            this.fingerprint.setOnClickListener(mCallback13);
        }
        // These visibilities come from the view model's pincode property and are written only when
        // bit 0x20, 0x1 or 0x80 is set.
        if ((dirtyFlags & 0xa1L) != 0) {
            this.btnDelete.setVisibility(btnDeleteVisibility);
            this.fingerprint.setVisibility(fingerprintVisibility);
        }
        // The pin images are rewritten only for a count change, a view model swap or a full
        // rebind.
        if ((dirtyFlags & 0x89L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.imgPin1, imgPin1Drawable);
            ImageViewBindingAdapter.setImageDrawable(this.imgPin2, imgPin2Drawable);
            ImageViewBindingAdapter.setImageDrawable(this.imgPin3, imgPin3Drawable);
            ImageViewBindingAdapter.setImageDrawable(this.imgPin4, imgPin4Drawable);
        }
        // The description text is written only when bit 0x4, 0x1 or 0x80 is pending.
        if ((dirtyFlags & 0x85L) != 0) {
            TextViewBindingAdapter.setText(this.txtEnterPin, viewModelDescription);
        }
        // The version text is written only when bit 0x40, 0x1 or 0x80 is pending.
        if ((dirtyFlags & 0xc1L) != 0) {
            TextViewBindingAdapter.setText(this.versionName, viewModelVersionName);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, @Nullable View callbackArg_0) {
        // localize variables for thread safety
        PinViewModel viewModel = mViewModel;
        // Both fields are copied to locals, so a setter running on another thread cannot swap them
        // between the null check and the call.
        PincodeFragment pincode = mPincode;

        // Source ids 1 to 9 call tap1 to tap9 for btn1 to btn9. Id 10 (btnExit) and id 12
        // (fingerprint) go to the fragment, and id 11 (btnDelete) calls del. Each call is skipped
        // when its target is null, so a click before the variables are set does nothing.
        switch (sourceId) {
            // Exit is handled by the fragment rather than the view model, so it needs setPincode
            // to have been called.
            case 10: {
                if ((pincode != null)) {
                    pincode.exit();
                }
                break;
            }
            case 5: {
                if ((viewModel != null)) {
                    viewModel.tap5();
                }
                break;
            }
            case 1: {
                if ((viewModel != null)) {
                    viewModel.tap1();
                }
                break;
            }
            case 11: {
                if ((viewModel != null)) {
                    viewModel.del();
                }
                break;
            }
            case 8: {
                if ((viewModel != null)) {
                    viewModel.tap8();
                }
                break;
            }
            case 4: {
                if ((viewModel != null)) {
                    viewModel.tap4();
                }
                break;
            }
            // Starting the biometric prompt is also the fragment's job; it is reached only from
            // the fingerprint view, which executeBindings shows only while the pincode property is
            // true.
            case 12: {
                if ((pincode != null)) {
                    pincode.biometricPromptStart();
                }
                break;
            }
            case 7: {
                if ((viewModel != null)) {
                    viewModel.tap7();
                }
                break;
            }
            case 3: {
                if ((viewModel != null)) {
                    viewModel.tap3();
                }
                break;
            }
            case 9: {
                if ((viewModel != null)) {
                    viewModel.tap9();
                }
                break;
            }
            case 6: {
                if ((viewModel != null)) {
                    viewModel.tap6();
                }
                break;
            }
            case 2: {
                if ((viewModel != null)) {
                    viewModel.tap2();
                }
                break;
            }
        }
    }
}
