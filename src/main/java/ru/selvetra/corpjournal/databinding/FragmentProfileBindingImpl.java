/*
 * Binds a ProfileViewModel to the profile screen's views. It copies the model's text and
 * visibility values into text views and layouts, attaches two click handlers that call into the
 * model, and pushes edits typed into sapIdSpoofField back to the model. The model is registered as
 * observed field 0, and each property change it reports sets one bit in mDirtyFlags through
 * onFieldChange and onChangeViewModel. A later executeBindings pass snapshots and clears those
 * bits, then refreshes only the views whose masks overlap them. Bit 0x1 (model replaced or fully
 * changed) and bit 0x40000 (set by invalidateAll) appear in every mask, so either one refreshes
 * every bound view.
 */
package ru.selvetra.corpjournal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ru.selvetra.corpjournal.R;
import ru.selvetra.corpjournal.ui.profile.ProfileViewModel;

/**
 * Holds the views that only this class touches and the listeners it wires, on top of the views
 * passed up to FragmentProfileBinding, whose inherited fields such as avatar and title are read in
 * the constructor and in executeBindings.
 */
public class FragmentProfileBindingImpl extends FragmentProfileBinding {

    /**
     * Null because the layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lets mapBindings place views found by resource id rather than by binding tag; the slot
     * numbers 37 to 42 are the indexes the private constructor reads back from the bindings array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each put ties a view id to a slot above the tagged range 0 to 36, so that
        // notificationCount lands in bindings[37] and fastRecyclerView in bindings[42].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.notificationCount, 37);
        sViewsWithIds.put(R.id.cardView, 38);
        sViewsWithIds.put(R.id.linearLayout10, 39);
        sViewsWithIds.put(R.id.linearLayout11, 40);
        sViewsWithIds.put(R.id.linearLayout9, 41);
        sViewsWithIds.put(R.id.fastRecyclerView, 42);
    }
    // views
    @NonNull
    private final ru.dranerex.auth.text.BoldRobotoTextView mboundView10;
    /**
     * Each mboundView field holds the view from the bindings slot whose number is in its name, so
     * mboundView13 is bindings[13]; they are set once in the constructor and only ever changed in
     * text or visibility afterwards.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView13;
    @NonNull
    private final ru.dranerex.auth.text.BoldRobotoTextView mboundView14;
    @NonNull
    private final android.widget.LinearLayout mboundView15;
    @NonNull
    private final ru.dranerex.auth.text.BoldRobotoTextView mboundView16;
    @NonNull
    private final android.widget.LinearLayout mboundView17;
    @NonNull
    private final ru.dranerex.auth.text.BoldRobotoTextView mboundView18;
    @NonNull
    private final android.widget.LinearLayout mboundView19;
    @NonNull
    private final ru.dranerex.auth.text.BoldRobotoTextView mboundView20;
    @NonNull
    private final android.widget.LinearLayout mboundView21;
    @NonNull
    private final ru.dranerex.auth.text.BoldRobotoTextView mboundView22;
    @NonNull
    private final android.widget.LinearLayout mboundView23;
    @NonNull
    private final android.widget.LinearLayout mboundView24;
    @NonNull
    private final ru.dranerex.auth.text.BoldRobotoTextView mboundView25;
    @NonNull
    private final android.widget.LinearLayout mboundView28;
    @NonNull
    private final android.widget.LinearLayout mboundView29;
    @NonNull
    private final ru.dranerex.auth.text.BoldRobotoTextView mboundView30;
    @NonNull
    private final ru.dranerex.auth.text.ThinRobotoTextView mboundView32;
    @NonNull
    private final android.widget.LinearLayout mboundView36;
    @NonNull
    private final ru.dranerex.auth.text.ThinRobotoTextView mboundView8;
    // listeners
    private OnClickListenerImpl showMoreInfoClickListener;
    /**
     * Both click listener fields start null and are created on the first executeBindings pass that
     * has a model, then reused on later passes with setValue swapping in the current model.
     */
    private OnClickListenerImpl1 updatePhotoClickListener;
    /**
     * Runs when the user edits sapIdSpoofField and copies the box's current text into the model,
     * which is the reverse direction of the setText call in executeBindings; it is attached once
     * as the after-text-changed watcher.
     */
    private InverseBindingListener sapIdSpoofFieldAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.spoofedSapID
            //         is viewModel.setSpoofedSapID((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(sapIdSpoofField);
            // Reads mViewModel at edit time rather than at attach time, so edits always go to the
            // model that is bound now; with no model bound the typed text is dropped and not
            // stored anywhere.
            ProfileViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setSpoofedSapID(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Entry point used with a layout root: mapBindings walks the view tree and fills a 43-slot
     * array (indexes 0 to 42) with tagged views and with the id-mapped views listed in
     * sViewsWithIds.
     */
    public FragmentProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    /**
     * The 1 passed to super reserves one observed-field slot, which setViewModel uses as field 0;
     * the remaining arguments hand the named views to the parent in the order its constructor
     * expects.
     */
    private FragmentProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (ru.dranerex.auth.text.BoldRobotoTextView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[38]
            , (ru.dranerex.auth.text.ThinRobotoTextView) bindings[26]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[41]
            , (ru.selvetra.corpjournal.ui.custom.ui.FastRecyclerView) bindings[42]
            , (ru.dranerex.auth.text.BoldRobotoTextView) bindings[9]
            , (ru.dranerex.auth.text.ThinRobotoTextView) bindings[31]
            , (android.widget.ImageView) bindings[34]
            , (ru.dranerex.auth.text.ThinRobotoTextView) bindings[33]
            , (ru.selvetra.corpjournal.ui.custom.text.RobotoTextView) bindings[35]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.TextView) bindings[37]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (ru.dranerex.auth.text.BoldRobotoTextView) bindings[11]
            , (ru.selvetra.corpjournal.ui.custom.text.Title) bindings[2]
            );
        // Clearing each tag removes the binding marker mapBindings used to find the view, so the
        // view's tag is free for other use after binding.
        this.avatar.setTag(null);
        this.backButton.setTag(null);
        this.boldRobotoTextView4.setTag(null);
        this.curatorMail.setTag(null);
        this.curatorMore.setTag(null);
        this.head.setTag(null);
        this.layoutMoreInfo.setTag(null);
        this.mail.setTag(null);
        this.managerMail.setTag(null);
        this.managerMore.setTag(null);
        this.managerTel.setTag(null);
        // Views with no inherited field are cast from their slots here; a wrong slot or type in
        // the layout fails with a ClassCastException at this point rather than later.
        this.mboundView10 = (ru.dranerex.auth.text.BoldRobotoTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (ru.dranerex.auth.text.BoldRobotoTextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (ru.dranerex.auth.text.BoldRobotoTextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.LinearLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (ru.dranerex.auth.text.BoldRobotoTextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.LinearLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (ru.dranerex.auth.text.BoldRobotoTextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.LinearLayout) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (ru.dranerex.auth.text.BoldRobotoTextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.LinearLayout) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.LinearLayout) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (ru.dranerex.auth.text.BoldRobotoTextView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView28 = (android.widget.LinearLayout) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (android.widget.LinearLayout) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView30 = (ru.dranerex.auth.text.BoldRobotoTextView) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView32 = (ru.dranerex.auth.text.ThinRobotoTextView) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView36 = (android.widget.LinearLayout) bindings[36];
        this.mboundView36.setTag(null);
        this.mboundView8 = (ru.dranerex.auth.text.ThinRobotoTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.nextBtn.setTag(null);
        this.notificationBackground.setTag(null);
        this.sapIdSpoofField.setTag(null);
        this.settings.setTag(null);
        this.tel.setTag(null);
        this.title.setTag(null);
        // Attaches this binding to the root view so the binding can be looked up again from that
        // root.
        setRootTag(root);
        // Must come last so the first rebind sees every view assigned; it replaces the all-ones
        // start value of mDirtyFlags with 0x40000, which selects every update block on the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping any pending property bits; nothing is lost
                // because 0x40000 is in every mask and so forces every view to refresh anyway.
                mDirtyFlags = 0x40000L;
        }
        // Schedules executeBindings instead of running it now, so several invalidations before the
        // next frame collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including a lone 0x40000 before the first pass, counts as pending work;
            // the lock matches the one executeBindings takes while clearing the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 104 is the variable id for the model: it is the only id this binding accepts, and
        // setViewModel reports the same id through notifyPropertyChanged.
        if (104 == variableId) {
            setViewModel((ru.selvetra.corpjournal.ui.profile.ProfileViewModel) variable);
        }
        else {
            // Returning false tells the caller this layout has no variable with that id, and the
            // call leaves no other effect.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.selvetra.corpjournal.ui.profile.ProfileViewModel ViewModel) {
        // Registers the new model as observed field 0 so its property callbacks reach
        // onFieldChange; passing null drops the observation of the previous model.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is part of every mask in executeBindings, so a new model, or null, causes
            // every bound view to be re-read on the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding itself that the variable 104 changed, then schedules
        // the rebind through the parent's requestRebind.
        notifyPropertyChanged(104);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the model registered in setViewModel, is observed; any other id
        // returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((ru.selvetra.corpjournal.ui.profile.ProfileViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(ru.selvetra.corpjournal.ui.profile.ProfileViewModel ViewModel, int fieldId) {
        // A fieldId of 0 means the observable reported that all of its properties changed, so it
        // sets the same 0x1 bit as replacing the model and refreshes everything.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // isMe
        else if (fieldId == 55) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // title
        else if (fieldId == 95) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // spoofedSapID
        else if (fieldId == 89) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // publisherName
        else if (fieldId == 79) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // publisherPosition
        else if (fieldId == 80) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // email
        else if (fieldId == 30) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // internalPhone
        else if (fieldId == 47) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // mobilePhone
        else if (fieldId == 57) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // moreInfoActive
        else if (fieldId == 59) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        // department
        else if (fieldId == 25) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        // sapId
        else if (fieldId == 84) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        // grade
        else if (fieldId == 36) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        // workMode
        else if (fieldId == 110) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        // birthday
        else if (fieldId == 8) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        // curator
        else if (fieldId == 22) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        // manager
        else if (fieldId == 54) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        // buttonMoreInfoText
        else if (fieldId == 11) {
            synchronized(this) {
                    // Returning true from any branch makes the parent schedule a rebind; with
                    // 0x20000 set, only the nextBtn text block (mask 0x60001) runs.
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        // Property ids not listed here are ignored: no bit is set, false is returned and no rebind
        // is scheduled.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so a change reported while this pass runs
        // sets a fresh bit and triggers another pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the model once into a local so every block in this pass sees the same instance,
        // even if setViewModel is called on another thread meanwhile.
        ru.selvetra.corpjournal.ui.profile.ProfileViewModel viewModel = mViewModel;
        // All locals start empty: null strings, false booleans and visibility 0, which equals
        // View.VISIBLE; blocks whose bits are not set leave them unused because the matching
        // setter blocks below are skipped too.
        java.lang.String viewModelInternalPhone = null;
        java.lang.String viewModelDepartment = null;
        int viewModelDepartmentVisibility = 0;
        java.lang.String viewModelBirthday = null;
        int viewModelBirthdayVisibility = 0;
        java.lang.String viewModelGrade = null;
        int viewModelGradeVisibility = 0;
        ru.selvetra.corpjournal.ui.main.UserMinimal viewModelManager = null;
        java.lang.String viewModelManagerFullName = null;
        java.lang.String viewModelManagerMobilePhoneNumber = null;
        java.lang.String viewModelManagerEmail = null;
        java.lang.String viewModelManagerInternalPhoneNumber = null;
        int viewModelManagerVisibility = 0;
        int viewModelManagerMobilePhoneNumberVisibility = 0;
        int viewModelManagerInternalPhoneNumberVisibility = 0;
        boolean viewModelMoreInfoActive = false;
        int viewModelMoreInfoActiveVisibility = 0;
        java.lang.String viewModelEmail = null;
        java.lang.String viewModelPublisherPosition = null;
        java.lang.String viewModelTitle = null;
        java.lang.String viewModelButtonMoreInfoText = null;
        java.lang.String viewModelMobilePhone = null;
        android.view.View.OnClickListener viewModelShowMoreInfoAndroidViewViewOnClickListenerImpl = null;
        android.view.View.OnClickListener viewModelUpdatePhotoAndroidViewViewOnClickListenerImpl1 = null;
        java.lang.String viewModelWorkMode = null;
        int viewModelWorkModeVisibility = 0;
        ru.selvetra.corpjournal.ui.main.UserMinimal viewModelCurator = null;
        java.lang.String viewModelCuratorEmail = null;
        java.lang.String viewModelCuratorFullName = null;
        int viewModelCuratorVisibility = 0;
        java.lang.String publisherName = null;
        java.lang.String viewModelSpoofedSapID = null;
        boolean viewModelIsMe = false;
        int viewModelIsMeViewGoneViewVISIBLE = 0;
        int viewModelIsMeViewVISIBLEViewGone = 0;
        java.lang.String viewModelSapId = null;
        int viewModelSapIdVisibility = 0;

        // 0x7ffff covers bits 0x1 through 0x40000, every bit that invalidateAll, setViewModel or
        // onChangeViewModel can set, so a pass with none of them reads nothing from the model.
        if ((dirtyFlags & 0x7ffffL) != 0) {

            // Each mask joins three bits: 0x40000 for invalidateAll, 0x1 for the model, and the
            // property's own bit. If only email changed, dirtyFlags is 0x40, so 0x40 & 0x40081 is
            // 0 and this block is skipped, while the email block with mask 0x40041 runs.
            if ((dirtyFlags & 0x40081L) != 0) {
                if (viewModel != null) {
                    // read viewModel.internalPhone
                    viewModelInternalPhone = viewModel.getInternalPhone();
                }
            }
            if ((dirtyFlags & 0x40401L) != 0) {
                if (viewModel != null) {
                    // read viewModel.department
                    viewModelDepartment = viewModel.getDepartment();
                }
                // A null department hides its whole row rather than showing an empty label; with
                // no model bound the value stays null, so the row is hidden too.
                boolean viewModelDepartmentJavaLangObjectNull = viewModelDepartment == null;
                if ((dirtyFlags & 0x40401L) != 0) {
                    if (viewModelDepartmentJavaLangObjectNull) {
                        dirtyFlags |= 0x40000000000L;
                    }
                    else {
                        dirtyFlags |= 0x20000000000L;
                    }
                }
                viewModelDepartmentVisibility = viewModelDepartmentJavaLangObjectNull ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            if ((dirtyFlags & 0x44001L) != 0) {
                if (viewModel != null) {
                    // read viewModel.birthday
                    viewModelBirthday = viewModel.getBirthday();
                }
                boolean viewModelBirthdayJavaLangObjectNull = viewModelBirthday == null;
                if ((dirtyFlags & 0x44001L) != 0) {
                    if (viewModelBirthdayJavaLangObjectNull) {
                        dirtyFlags |= 0x400000L;
                    }
                    else {
                        dirtyFlags |= 0x200000L;
                    }
                }
                // Birthday follows the same rule as department: null sets mboundView21 to GONE,
                // any value including an empty string keeps it VISIBLE.
                viewModelBirthdayVisibility = viewModelBirthdayJavaLangObjectNull ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            if ((dirtyFlags & 0x41001L) != 0) {
                if (viewModel != null) {
                    // read viewModel.grade
                    viewModelGrade = viewModel.getGrade();
                }
                boolean viewModelGradeJavaLangObjectNull = viewModelGrade == null;
                if ((dirtyFlags & 0x41001L) != 0) {
                    if (viewModelGradeJavaLangObjectNull) {
                        dirtyFlags |= 0x10000000L;
                    }
                    else {
                        dirtyFlags |= 0x8000000L;
                    }
                }
                viewModelGradeVisibility = viewModelGradeJavaLangObjectNull ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            // Reads the manager once and derives four strings and three visibilities from it, so
            // any manager change updates the name, email, both phones and the two container rows
            // together.
            if ((dirtyFlags & 0x50001L) != 0) {
                if (viewModel != null) {
                    // read viewModel.manager
                    viewModelManager = viewModel.getManager();
                }
                boolean viewModelManagerJavaLangObjectNull = viewModelManager == null;
                if ((dirtyFlags & 0x50001L) != 0) {
                    if (viewModelManagerJavaLangObjectNull) {
                        dirtyFlags |= 0x4000000L;
                    }
                    else {
                        dirtyFlags |= 0x2000000L;
                    }
                }
                // With no manager, all four strings stay null; the rows are then hidden by the
                // visibility below and the phone fields are hidden because their numbers are null.
                if (viewModelManager != null) {
                    // read viewModel.manager.fullName
                    viewModelManagerFullName = viewModelManager.getFullName();
                    // read viewModel.manager.mobilePhoneNumber
                    viewModelManagerMobilePhoneNumber = viewModelManager.getMobilePhoneNumber();
                    // read viewModel.manager.email
                    viewModelManagerEmail = viewModelManager.getEmail();
                    // read viewModel.manager.internalPhoneNumber
                    viewModelManagerInternalPhoneNumber = viewModelManager.getInternalPhoneNumber();
                }
                viewModelManagerVisibility = viewModelManagerJavaLangObjectNull ? android.view.View.GONE : android.view.View.VISIBLE;
                // Despite the variable names, these are true when the phone number is present,
                // which is why the VISIBLE branch comes first in the ternaries below.
                boolean viewModelManagerMobilePhoneNumberJavaLangObjectNull = viewModelManagerMobilePhoneNumber != null;
                boolean viewModelManagerInternalPhoneNumberJavaLangObjectNull = viewModelManagerInternalPhoneNumber != null;
                if ((dirtyFlags & 0x50001L) != 0) {
                    if (viewModelManagerMobilePhoneNumberJavaLangObjectNull) {
                        dirtyFlags |= 0x1000000000L;
                    }
                    else {
                        dirtyFlags |= 0x800000000L;
                    }
                }
                if ((dirtyFlags & 0x50001L) != 0) {
                    if (viewModelManagerInternalPhoneNumberJavaLangObjectNull) {
                        dirtyFlags |= 0x40000000L;
                    }
                    else {
                        dirtyFlags |= 0x20000000L;
                    }
                }
                // Each phone field is hidden on its own, so a manager with an email but no
                // internal number still shows the row with only that phone missing.
                viewModelManagerMobilePhoneNumberVisibility = viewModelManagerMobilePhoneNumberJavaLangObjectNull ? android.view.View.VISIBLE : android.view.View.GONE;
                viewModelManagerInternalPhoneNumberVisibility = viewModelManagerInternalPhoneNumberJavaLangObjectNull ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x40201L) != 0) {
                if (viewModel != null) {
                    // read viewModel.moreInfoActive
                    viewModelMoreInfoActive = viewModel.getMoreInfoActive();
                }
                if ((dirtyFlags & 0x40201L) != 0) {
                    if (viewModelMoreInfoActive) {
                        dirtyFlags |= 0x10000000000L;
                    }
                    else {
                        dirtyFlags |= 0x8000000000L;
                    }
                }
                // moreInfoActive controls layoutMoreInfo directly; with no model the value stays
                // false, so the extra block starts hidden.
                viewModelMoreInfoActiveVisibility = viewModelMoreInfoActive ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x40041L) != 0) {
                if (viewModel != null) {
                    // read viewModel.email
                    viewModelEmail = viewModel.getEmail();
                }
            }
            if ((dirtyFlags & 0x40021L) != 0) {
                if (viewModel != null) {
                    // read viewModel.publisherPosition
                    viewModelPublisherPosition = viewModel.getPublisherPosition();
                }
            }
            // Mask 0x40005 holds the title bit 0x4; title has no visibility rule, so a null title
            // just reaches setText as null.
            if ((dirtyFlags & 0x40005L) != 0) {
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
            }
            // buttonMoreInfoText has bit 0x20000, giving mask 0x60001; it only sets the label of
            // nextBtn, while the button's click handler is wired in the 0x40001 block.
            if ((dirtyFlags & 0x60001L) != 0) {
                if (viewModel != null) {
                    // read viewModel.buttonMoreInfoText
                    viewModelButtonMoreInfoText = viewModel.getButtonMoreInfoText();
                }
            }
            if ((dirtyFlags & 0x40101L) != 0) {
                if (viewModel != null) {
                    // read viewModel.mobilePhone
                    viewModelMobilePhone = viewModel.getMobilePhone();
                }
            }
            // Listeners depend only on which model is bound, so they are refreshed on a model swap
            // or invalidateAll and not on property changes.
            if ((dirtyFlags & 0x40001L) != 0) {
                if (viewModel != null) {
                    if (showMoreInfoClickListener == null) {
                        showMoreInfoClickListener = new OnClickListenerImpl();
                    }
                    // setValue returns null when the model is null, so with no model
                    // setOnClickListener below receives null and removes the click handler instead
                    // of leaving one bound to a stale model.
                    viewModelShowMoreInfoAndroidViewViewOnClickListenerImpl = showMoreInfoClickListener.setValue(viewModel);
                    if (updatePhotoClickListener == null) {
                        updatePhotoClickListener = new OnClickListenerImpl1();
                    }
                    viewModelUpdatePhotoAndroidViewViewOnClickListenerImpl1 = updatePhotoClickListener.setValue(viewModel);
                }
            }
            if ((dirtyFlags & 0x42001L) != 0) {
                if (viewModel != null) {
                    // read viewModel.workMode
                    viewModelWorkMode = viewModel.getWorkMode();
                }
                boolean viewModelWorkModeJavaLangObjectNull = viewModelWorkMode == null;
                if ((dirtyFlags & 0x42001L) != 0) {
                    if (viewModelWorkModeJavaLangObjectNull) {
                        dirtyFlags |= 0x1000000L;
                    }
                    else {
                        dirtyFlags |= 0x800000L;
                    }
                }
                viewModelWorkModeVisibility = viewModelWorkModeJavaLangObjectNull ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            // Curator visibility covers two rows, mboundView23 and mboundView24, and a null
            // curator hides both while its email and name stay null.
            if ((dirtyFlags & 0x48001L) != 0) {
                if (viewModel != null) {
                    // read viewModel.curator
                    viewModelCurator = viewModel.getCurator();
                }
                if (viewModelCurator != null) {
                    // read viewModel.curator.email
                    viewModelCuratorEmail = viewModelCurator.getEmail();
                    // read viewModel.curator.fullName
                    viewModelCuratorFullName = viewModelCurator.getFullName();
                }
                boolean viewModelCuratorJavaLangObjectNull = viewModelCurator == null;
                if ((dirtyFlags & 0x48001L) != 0) {
                    if (viewModelCuratorJavaLangObjectNull) {
                        dirtyFlags |= 0x100000000L;
                    }
                    else {
                        dirtyFlags |= 0x80000000L;
                    }
                }
                viewModelCuratorVisibility = viewModelCuratorJavaLangObjectNull ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            if ((dirtyFlags & 0x40011L) != 0) {
                if (viewModel != null) {
                    // read viewModel.publisherName
                    publisherName = viewModel.getPublisherName();
                }
            }
            // Mask 0x40009 uses the spoofedSapID bit 0x8; the watcher in
            // sapIdSpoofFieldAttrChanged writes this same property, and setText ignores text that
            // matches what the field already shows.
            if ((dirtyFlags & 0x40009L) != 0) {
                if (viewModel != null) {
                    // read viewModel.spoofedSapID
                    viewModelSpoofedSapID = viewModel.getSpoofedSapID();
                }
            }
            // isMe drives two opposite visibilities: when true, backButton is GONE and the
            // own-profile controls are VISIBLE; with no model it stays false, so only backButton
            // shows.
            if ((dirtyFlags & 0x40003L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isMe()
                    viewModelIsMe = viewModel.isMe();
                }
                if ((dirtyFlags & 0x40003L) != 0) {
                    if (viewModelIsMe) {
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x4000000000L;
                    }
                    else {
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x2000000000L;
                    }
                }
                // back button only for other users, own controls only for the current user
                viewModelIsMeViewGoneViewVISIBLE = viewModelIsMe ? android.view.View.GONE : android.view.View.VISIBLE;
                viewModelIsMeViewVISIBLEViewGone = viewModelIsMe ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x40801L) != 0) {
                if (viewModel != null) {
                    // read viewModel.sapId
                    viewModelSapId = viewModel.getSapId();
                }
                // A null SAP id hides the mboundView15 row, like department, grade, work mode and
                // birthday do for their rows.
                boolean viewModelSapIdJavaLangObjectNull = viewModelSapId == null;
                if ((dirtyFlags & 0x40801L) != 0) {
                    if (viewModelSapIdJavaLangObjectNull) {
                        dirtyFlags |= 0x400000000L;
                    }
                    else {
                        dirtyFlags |= 0x200000000L;
                    }
                }
                viewModelSapIdVisibility = viewModelSapIdJavaLangObjectNull ? android.view.View.GONE : android.view.View.VISIBLE;
            }
        }
        // Runs on a model swap or invalidateAll; avatar clicks go to updatePhoto and nextBtn
        // clicks to showMoreInfo on the model bound at that time.
        if ((dirtyFlags & 0x40001L) != 0) {
            this.avatar.setOnClickListener(viewModelUpdatePhotoAndroidViewViewOnClickListenerImpl1);
            this.nextBtn.setOnClickListener(viewModelShowMoreInfoAndroidViewViewOnClickListenerImpl);
        }
        // These seven views share the two isMe visibilities, so a change to isMe (bit 0x2) updates
        // all of them in one step.
        if ((dirtyFlags & 0x40003L) != 0) {
            this.backButton.setVisibility(viewModelIsMeViewGoneViewVISIBLE);
            this.curatorMore.setVisibility(viewModelIsMeViewVISIBLEViewGone);
            this.managerMore.setVisibility(viewModelIsMeViewVISIBLEViewGone);
            this.mboundView36.setVisibility(viewModelIsMeViewVISIBLEViewGone);
            this.nextBtn.setVisibility(viewModelIsMeViewVISIBLEViewGone);
            this.notificationBackground.setVisibility(viewModelIsMeViewVISIBLEViewGone);
            this.settings.setVisibility(viewModelIsMeViewVISIBLEViewGone);
        }
        if ((dirtyFlags & 0x40011L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boldRobotoTextView4, publisherName);
        }
        // Curator text and both curator rows are updated together, keeping the label contents and
        // visibility consistent after a curator change.
        if ((dirtyFlags & 0x48001L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.curatorMail, viewModelCuratorEmail);
            this.mboundView23.setVisibility(viewModelCuratorVisibility);
            this.mboundView24.setVisibility(viewModelCuratorVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView25, viewModelCuratorFullName);
        }
        if ((dirtyFlags & 0x40201L) != 0) {
            this.layoutMoreInfo.setVisibility(viewModelMoreInfoActiveVisibility);
        }
        if ((dirtyFlags & 0x40041L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mail, viewModelEmail);
        }
        // All manager-derived views move together under mask 0x50001, including managerTel's
        // visibility, which follows the mobile number only.
        if ((dirtyFlags & 0x50001L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.managerMail, viewModelManagerEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.managerTel, viewModelManagerMobilePhoneNumber);
            this.managerTel.setVisibility(viewModelManagerMobilePhoneNumberVisibility);
            this.mboundView28.setVisibility(viewModelManagerVisibility);
            this.mboundView29.setVisibility(viewModelManagerVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView30, viewModelManagerFullName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView32, viewModelManagerInternalPhoneNumber);
            this.mboundView32.setVisibility(viewModelManagerInternalPhoneNumberVisibility);
        }
        if ((dirtyFlags & 0x40081L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelInternalPhone);
        }
        // Each info row pairs a container whose visibility follows null-ness with a text view
        // showing the value, so a hidden row never shows stale text as visible.
        if ((dirtyFlags & 0x40401L) != 0) {
            this.mboundView13.setVisibility(viewModelDepartmentVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, viewModelDepartment);
        }
        if ((dirtyFlags & 0x40801L) != 0) {
            this.mboundView15.setVisibility(viewModelSapIdVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, viewModelSapId);
        }
        if ((dirtyFlags & 0x41001L) != 0) {
            this.mboundView17.setVisibility(viewModelGradeVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, viewModelGrade);
        }
        if ((dirtyFlags & 0x42001L) != 0) {
            this.mboundView19.setVisibility(viewModelWorkModeVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView20, viewModelWorkMode);
        }
        if ((dirtyFlags & 0x44001L) != 0) {
            this.mboundView21.setVisibility(viewModelBirthdayVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView22, viewModelBirthday);
        }
        if ((dirtyFlags & 0x40021L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelPublisherPosition);
        }
        if ((dirtyFlags & 0x60001L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nextBtn, viewModelButtonMoreInfoText);
        }
        // Pushes the model's spoofedSapID into the edit box; typing in the box goes back through
        // sapIdSpoofFieldAttrChanged instead.
        if ((dirtyFlags & 0x40009L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sapIdSpoofField, viewModelSpoofedSapID);
        }
        // The watcher is attached only under 0x40000, which invalidateAll sets, so it is installed
        // on the first pass and not added again on later property changes.
        if ((dirtyFlags & 0x40000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.sapIdSpoofField, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, sapIdSpoofFieldAttrChanged);
        }
        if ((dirtyFlags & 0x40101L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tel, viewModelMobilePhone);
        }
        if ((dirtyFlags & 0x40005L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelTitle);
        }
    }

    /**
     * Adapter that forwards nextBtn clicks to the model held in value; one instance is kept in
     * showMoreInfoClickListener and rebound by setValue on later passes.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private ProfileViewModel value;
        /**
         * Stores the model and returns this only when the model is non-null, letting the caller
         * pass the result straight to setOnClickListener.
         */
        public OnClickListenerImpl setValue(ProfileViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null here as long as the listener is attached only through a non-null
            // setValue result, which executeBindings ensures by clearing the handler when the
            // model is null.
            this.value.showMoreInfo(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, but used for avatar clicks and forwarding to
     * updatePhoto on the bound model.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private ProfileViewModel value;
        public OnClickListenerImpl1 setValue(ProfileViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The clicked view is passed through unchanged, so the model's updatePhoto receives
            // the avatar view itself.
            this.value.updatePhoto(arg0); 
        }
    }
}
