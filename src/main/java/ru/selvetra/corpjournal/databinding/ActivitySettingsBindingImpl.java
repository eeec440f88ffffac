/*
 * Concrete settings binding that attaches a SettingsViewModel's mailToSupport and exit handlers to
 * the two rows and shows the model's versionText in a TextView. setViewModel and the model's
 * property callbacks set bits in mDirtyFlags and request a rebind. executeBindings takes and
 * clears those bits and updates only the affected views. Bit 0x1 marks a new model or an
 * all-properties change, 0x2 a versionText change and 0x4 a full invalidation, and every later
 * access to the flags holds this instance's lock.
 */
package ru.selvetra.corpjournal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ru.selvetra.corpjournal.R;
import ru.selvetra.corpjournal.ui.custom.text.Title;
import ru.selvetra.corpjournal.ui.custom.ui.NORImageView;
import ru.selvetra.corpjournal.ui.profile.SettingsViewModel;

public class ActivitySettingsBindingImpl extends ActivitySettingsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the back button and title are found by id, in slots 4 and 5. Slots 1 to 3 are the
        // two rows and the version text view, found through their binding tags, and slot 0 is the
        // root.
        sViewsWithIds.put(R.id.back_button, 4);
        sViewsWithIds.put(R.id.title, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView3;
    // listeners
    @Nullable
    private OnClickListenerImpl mViewModelMailToSupportAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl1 mViewModelExitAndroidViewViewOnClickListener;

    public ActivitySettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, indices 0 through 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivitySettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (NORImageView) bindings[4]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[2]
            , (Title) bindings[5]
            );
        // Clears the tags that were used only to locate these views during mapping.
        this.layoutBug.setTag(null);
        this.layoutExit.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Sets bit 0x4 so the first pass binds everything, which gives null listeners and a null
        // version text while no model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // 104: viewModel variable id
        if (104 == variableId) {
            setViewModel((SettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable SettingsViewModel ViewModel) {
        // Moves the slot 0 registration from the old model to the new one, so only the current
        // model's versionText changes cause rebinds.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((SettingsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(SettingsViewModel ViewModel, int fieldId) {
        // Field id 0 means every property changed; it is folded into bit 0x1 so that both
        // listeners and the text refresh.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // 103: versionText property id
        else if (fieldId == 103) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // Any other property id changes nothing here and returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock; a change arriving during this pass sets new bits
            // and leads to another rebind.
            mDirtyFlags = 0;
        }
        String viewModelVersionText = null;
        SettingsViewModel viewModel = mViewModel;
        View.OnClickListener viewModelMailToSupportAndroidViewViewOnClickListener = null;
        View.OnClickListener viewModelExitAndroidViewViewOnClickListener = null;

        // For example, a versionText change alone gives dirtyFlags 0x2: 0x2 & 0x7 is nonzero, so
        // the text is re-read and set, while 0x2 & 0x5 is zero, so neither listener is rebuilt. A
        // new model (0x1) passes both masks and refreshes everything.
        if ((dirtyFlags & 0x7L) != 0) {



            if ((dirtyFlags & 0x5L) != 0) {

                    // Both listeners read the same model; a null model leaves both null, which
                    // removes the rows' click handlers below.
                    if (viewModel != null) {
                        // read viewModel::mailToSupport
                        viewModelMailToSupportAndroidViewViewOnClickListener = (((mViewModelMailToSupportAndroidViewViewOnClickListener == null) ? (mViewModelMailToSupportAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelMailToSupportAndroidViewViewOnClickListener).setValue(viewModel));
                    }

                    if (viewModel != null) {
                        // read viewModel::exit
                        viewModelExitAndroidViewViewOnClickListener = (((mViewModelExitAndroidViewViewOnClickListener == null) ? (mViewModelExitAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelExitAndroidViewViewOnClickListener).setValue(viewModel));
                    }
            }


                // versionText is read on any dirty bit, including a model swap, because the new
                // model may carry different text.
                if (viewModel != null) {
                    // read viewModel.versionText
                    viewModelVersionText = viewModel.getVersionText();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.layoutBug.setOnClickListener(viewModelMailToSupportAndroidViewViewOnClickListener);
            this.layoutExit.setOnClickListener(viewModelExitAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // With no model the text is null, and the view shows no text.
            TextViewBindingAdapter.setText(this.mboundView3, viewModelVersionText);
        }
    }
    /**
     * Forwards clicks on the bug row to mailToSupport on the stored model; setValue returns null
     * for a null model.
     */
    public static class OnClickListenerImpl implements View.OnClickListener{
        private SettingsViewModel value;
        public OnClickListenerImpl setValue(SettingsViewModel value) {
            this.value = value;
            return value == null ? null : this;}
        @Override
        public void onClick(View arg0) {
            value.mailToSupport(arg0); 
        }
    }
    /**
     * Same pattern for the exit row, calling exit on the stored model.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener{
        private SettingsViewModel value;
        public OnClickListenerImpl1 setValue(SettingsViewModel value) {
            this.value = value;
            return value == null ? null : this;}
        @Override
        public void onClick(View arg0) {
            value.exit(arg0); 
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
