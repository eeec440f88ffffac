/*
 * Concrete binding for the documents menu layout. It wires six text views to click callbacks that
 * pass a numbered choice to the handler, and it shows or hides the progress bar from the view
 * model's progress value. Setters and observable change callbacks only OR bits into mDirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits under the lock and
 * updates only the views whose inputs changed. The handler and view model are registered for
 * change notifications, while the task is stored without observation and is never read when views
 * are bound.
 */
package ru.selvetra.corpjournal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentDocumentsMenuBindingImpl extends FragmentDocumentsMenuBinding implements ru.selvetra.corpjournal.generated.callback.OnClickListener.Listener {

    /**
     * Both are null, so mapBindings receives no included layouts and no table of extra id-only
     * views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The text views at indexes 2 to 7 are the six clickable entries, and each one receives one
     * callback in executeBindings.
     */
    @NonNull
    private final ru.selvetra.corpjournal.ui.custom.text.ThinRobotoTextView mboundView2;
    @NonNull
    private final ru.selvetra.corpjournal.ui.custom.text.ThinRobotoTextView mboundView3;
    @NonNull
    private final ru.selvetra.corpjournal.ui.custom.text.ThinRobotoTextView mboundView4;
    @NonNull
    private final ru.selvetra.corpjournal.ui.custom.text.ThinRobotoTextView mboundView5;
    @NonNull
    private final ru.selvetra.corpjournal.ui.custom.text.ThinRobotoTextView mboundView6;
    @NonNull
    private final ru.selvetra.corpjournal.ui.custom.text.ThinRobotoTextView mboundView7;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;
    @Nullable
    private final android.view.View.OnClickListener mCallback19;

    public FragmentDocumentsMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the number of view slots collected from the layout: indexes 0 to 7, which the
        // constructor below casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentDocumentsMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 observable local fields are slot 0 for the handler and slot 1 for the view model,
        // matching updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ProgressBar) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags are cleared once the views are captured, and setRootTag then links this binding
        // object to the root view.
        this.mboundView0.setTag(null);
        this.mboundView2 = (ru.selvetra.corpjournal.ui.custom.text.ThinRobotoTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ru.selvetra.corpjournal.ui.custom.text.ThinRobotoTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (ru.selvetra.corpjournal.ui.custom.text.ThinRobotoTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (ru.selvetra.corpjournal.ui.custom.text.ThinRobotoTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (ru.selvetra.corpjournal.ui.custom.text.ThinRobotoTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (ru.selvetra.corpjournal.ui.custom.text.ThinRobotoTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.progressBar3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback16 = new ru.selvetra.corpjournal.generated.callback.OnClickListener(this, 3);
        mCallback17 = new ru.selvetra.corpjournal.generated.callback.OnClickListener(this, 4);
        mCallback14 = new ru.selvetra.corpjournal.generated.callback.OnClickListener(this, 1);
        mCallback15 = new ru.selvetra.corpjournal.generated.callback.OnClickListener(this, 2);
        mCallback18 = new ru.selvetra.corpjournal.generated.callback.OnClickListener(this, 5);
        mCallback19 = new ru.selvetra.corpjournal.generated.callback.OnClickListener(this, 6);
        // This sets the 0x10 bit, so the first executeBindings attaches the click listeners and
        // computes progress visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is replaced rather than ORed because 0x10 alone already selects every
                // block in executeBindings; it is part of the 0x1a mask too.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial all-ones value that exists
            // before invalidateAll replaces it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false so that callers can tell the layout does not declare that
        // variable. Here 37, 93 and 104 select handler, task and viewModel.
        boolean variableSet = true;
        if (37 == variableId) {
            setHandler((ru.selvetra.corpjournal.ui.hrdocuments.view.main.DocumentsMainMenuHandler) variable);
        }
        else if (93 == variableId) {
            setTask((ru.selvetra.corpjournal.ui.hrdocuments.model.DocumentTask) variable);
        }
        else if (104 == variableId) {
            setViewModel((ru.selvetra.corpjournal.ui.hrdocuments.viewmodel.DocumentsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable ru.selvetra.corpjournal.ui.hrdocuments.view.main.DocumentsMainMenuHandler Handler) {
        // Registration slot 0 makes later changes on the handler arrive in onFieldChange with
        // localFieldId 0.
        updateRegistration(0, Handler);
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x1 is neither in the 0x1a mask nor equal to 0x10, so a new handler alone
            // changes no view. Clicks read mHandler at the moment they happen.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    public void setTask(@Nullable ru.selvetra.corpjournal.ui.hrdocuments.model.DocumentTask Task) {
        this.mTask = Task;
        synchronized(this) {
            // The task has no registration, and bit 0x4 matches no block in executeBindings, so
            // setting it only notifies listeners of property 93.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }
    public void setViewModel(@Nullable ru.selvetra.corpjournal.ui.hrdocuments.viewmodel.DocumentsViewModel ViewModel) {
        // Slot 1 observes the view model, so its property changes come back through
        // onChangeViewModel.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is inside the 0x1a mask, so replacing the view model recomputes progress
            // visibility. For example, with dirty flags 0x2, the test 0x2 & 0x1a gives 0x2, which
            // is nonzero.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true marks the binding as needing a rebind; unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeHandler((ru.selvetra.corpjournal.ui.hrdocuments.view.main.DocumentsMainMenuHandler) object, fieldId);
            case 1 :
                return onChangeViewModel((ru.selvetra.corpjournal.ui.hrdocuments.viewmodel.DocumentsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHandler(ru.selvetra.corpjournal.ui.hrdocuments.view.main.DocumentsMainMenuHandler Handler, int fieldId) {
        // fieldId 0 means the whole object changed rather than a single property, and it is
        // treated the same as setting a new handler.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(ru.selvetra.corpjournal.ui.hrdocuments.viewmodel.DocumentsViewModel ViewModel, int fieldId) {
        // A whole-object change sets the view model bit. Property id 75 sets 0x8, the bit the flag
        // map names viewModel.progress. Any other property is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 75) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so bits set by another thread during
        // this pass stay in mDirtyFlags for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.selvetra.corpjournal.ui.hrdocuments.view.main.DocumentsMainMenuHandler handler = mHandler;
        ru.selvetra.corpjournal.ui.hrdocuments.viewmodel.DocumentsViewModel viewModel = mViewModel;
        boolean viewModelProgress = false;
        int viewModelProgressViewVISIBLEViewINVISIBLE = 0;

        // 0x1a is 0x10 | 0x8 | 0x2, meaning a full invalidation, a progress change or a new view
        // model. With a null view model, progress stays false and the bar becomes INVISIBLE, which
        // keeps its space in the layout.
        if ((dirtyFlags & 0x1aL) != 0) {



                if (viewModel != null) {
                    // read viewModel.progress
                    viewModelProgress = viewModel.getProgress();
                }
            if((dirtyFlags & 0x1aL) != 0) {
                if(viewModelProgress) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read viewModel.progress ? View.VISIBLE : View.INVISIBLE
                viewModelProgressViewVISIBLEViewINVISIBLE = ((viewModelProgress) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView2.setOnClickListener(mCallback14);
            this.mboundView3.setOnClickListener(mCallback15);
            this.mboundView4.setOnClickListener(mCallback16);
            this.mboundView5.setOnClickListener(mCallback17);
            this.mboundView6.setOnClickListener(mCallback18);
            this.mboundView7.setOnClickListener(mCallback19);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // This block uses the same mask, so the visibility computed above is applied only when
            // it was recomputed.
            this.progressBar3.setVisibility(viewModelProgressViewVISIBLEViewINVISIBLE);
        }
    }

    /**
     * Each callback calls this with its source id. The handler is read once into a local, so it
     * cannot change between the null check and the call. With a null handler the click does
     * nothing, and an id outside 1 to 6 matches no case.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // task
        ru.selvetra.corpjournal.ui.hrdocuments.model.DocumentTask task = mTask;
        // handler
        ru.selvetra.corpjournal.ui.hrdocuments.view.main.DocumentsMainMenuHandler handler = mHandler;



        switch(sourceId) {
            case 1: {
                // handler.onClick(1)
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.onClick(1);
                }
                break;
            }
            case 2: {
                // handler.onClick(2)
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.onClick(2);
                }
                break;
            }
            case 3: {
                // handler.onClick(3)
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.onClick(3);
                }
                break;
            }
            case 4: {
                // handler.onClick(4)
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.onClick(4);
                }
                break;
            }
            case 5: {
                // handler.onClick(5)
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.onClick(5);
                }
                break;
            }
            case 6: {
                // handler.onClick(6)
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.onClick(6);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): task
        flag 3 (0x8L): viewModel.progress
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.progress == false
        flag 6 (0x40L): viewModel.progress == true
    flag mapping end*/
}
