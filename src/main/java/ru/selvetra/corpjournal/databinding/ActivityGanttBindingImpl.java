/*
 * Concrete binding for activity_gantt that keeps the radio listener and the vacation-days text in
 * step with its two variables. Setters and model-change callbacks set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the lock and updates
 * only the views whose bits are set. It also runs, on every pass, any bindings that the two view
 * stubs have produced since they were inflated.
 */
package ru.selvetra.corpjournal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import ru.selvetra.corpjournal.R;

public class ActivityGanttBindingImpl extends ActivityGanttBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views listed here are located by id. Slots 0 to 2 are absent from this list; they hold
        // the root, plvacdays and radioManagerTools, which are the views whose tags the
        // constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout1, 3);
        sViewsWithIds.put(R.id.backButton, 4);
        sViewsWithIds.put(R.id.text, 5);
        sViewsWithIds.put(R.id.info, 6);
        sViewsWithIds.put(R.id.managerTool, 7);
        sViewsWithIds.put(R.id.radioPlan, 8);
        sViewsWithIds.put(R.id.radioSogl, 9);
        sViewsWithIds.put(R.id.spinnerHolidayType, 10);
        sViewsWithIds.put(R.id.holidayType, 11);
        sViewsWithIds.put(R.id.spinnerPeople, 12);
        sViewsWithIds.put(R.id.fragment_gantt_view_stub, 13);
        sViewsWithIds.put(R.id.error_load_view_stub, 14);
        sViewsWithIds.put(R.id.progressBar, 15);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundView0;
    /**
     * Created on the first rebind that sees a non-null listener, then reused.
     */
    @Nullable
    private OnCheckedChangeListenerImpl listenersCheckedChangeListener;

    /**
     * Bit 0x1 marks a new or wholly changed model, 0x2 new listeners, 0x4 a change to the model
     * property with field id 82, and 0x8 a full invalidation; the starting value of -1 sets them
     * all.
     */
    private long mDirtyFlags = -1;

    public ActivityGanttBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityGanttBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (ru.selvetra.corpjournal.ui.custom.ui.NORImageView) bindings[4]
            , new ViewStubProxy((ViewStub) bindings[14])
            , new ViewStubProxy((ViewStub) bindings[13])
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ProgressBar) bindings[15]
            , (android.widget.RadioGroup) bindings[2]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.Spinner) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            );
        this.errorLoadViewStub.setContainingBinding(this);
        this.fragmentGanttViewStub.setContainingBinding(this);
        this.boundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.boundView0.setTag(null);
        this.plvacdays.setTag(null);
        this.radioManagerTools.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 alone triggers a full refresh, because both masks tested in executeBindings, 0xa
            // and 0xd, include it.
            mDirtyFlags = 0x8L;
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
        // These ids match the ones the setters pass to notifyPropertyChanged; any other id leaves
        // state unchanged and returns false.
        if (52 == variableId) {
            setListeners((android.widget.RadioGroup.OnCheckedChangeListener) variable);
        }
        else if (104 == variableId) {
            setViewModel((ru.selvetra.corpjournal.ui.vacation.ganttchart.viewmodel.GanttTableViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListeners(@Nullable android.widget.RadioGroup.OnCheckedChangeListener Listeners) {
        this.mListeners = Listeners;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    public void setViewModel(@Nullable ru.selvetra.corpjournal.ui.vacation.ganttchart.viewmodel.GanttTableViewModel ViewModel) {
        // Moves observation slot 0 from the previous model to the new one; a null model only drops
        // the old registration.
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
                return onChangeViewModel((ru.selvetra.corpjournal.ui.vacation.ganttchart.viewmodel.GanttTableViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(ru.selvetra.corpjournal.ui.vacation.ganttchart.viewmodel.GanttTableViewModel ViewModel, int fieldId) {
        // Field id 0 means the whole object changed and sets the same bit as setViewModel.
        // Returning true asks the base class to rebind, while other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 82) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means that changes arriving during this pass set
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.widget.RadioGroup.OnCheckedChangeListener listeners = mListeners;
        java.lang.String recvacdaysViewModelRecvacdays = null;
        ru.selvetra.corpjournal.ui.vacation.ganttchart.viewmodel.GanttTableViewModel viewModel = mViewModel;
        OnCheckedChangeListenerImpl listenersCheckedChangeListener = null;

        // 0xa covers listeners (0x2) or full invalidation (0x8). For example, a call to
        // setListeners alone leaves 0x2, which passes this test but fails the 0xd test, so the
        // text is not rewritten.
        if ((dirtyFlags & 0xaL) != 0) {
            if (listeners != null) {
                // one wrapper instance is reused across rebinds
                if (this.listenersCheckedChangeListener == null) {
                    this.listenersCheckedChangeListener = new OnCheckedChangeListenerImpl();
                }
                listenersCheckedChangeListener = this.listenersCheckedChangeListener.setValue(listeners);
            }
        }
        // 0xd covers a new model, a change to its field 82, or full invalidation; a null model
        // leaves the text null.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.recvacdays
                    recvacdaysViewModelRecvacdays = viewModel.getRecvacdays();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // If listeners is null, the local variable stays null, so the group is given no
            // listener; no inverse listener is passed.
            androidx.databinding.adapters.RadioGroupBindingAdapter.setListeners(this.radioManagerTools, listenersCheckedChangeListener, (androidx.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.plvacdays, recvacdaysViewModelRecvacdays);
        }
        // Stub bindings exist only after inflation, so they are refreshed here on every pass
        // whatever the dirty bits are.
        if (errorLoadViewStub.getBinding() != null) {
            executeBindingsOn(errorLoadViewStub.getBinding());
        }
        if (fragmentGanttViewStub.getBinding() != null) {
            executeBindingsOn(fragmentGanttViewStub.getBinding());
        }
    }
    // Listener Stub Implementations
    public static class OnCheckedChangeListenerImpl implements android.widget.RadioGroup.OnCheckedChangeListener{
        /**
         * Delegate that onCheckedChanged forwards to; each setValue replaces it, so the radio
         * group keeps a single listener object.
         */
        private android.widget.RadioGroup.OnCheckedChangeListener value;
        public OnCheckedChangeListenerImpl setValue(android.widget.RadioGroup.OnCheckedChangeListener value) {
            this.value = value;
            // Returning null for a null delegate lets callers hand null straight to the view
            // instead of a wrapper with nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void onCheckedChanged(android.widget.RadioGroup group, int checkedId) {
            this.value.onCheckedChanged(group, checkedId); 
        }
    }
}
