/*
 * Binds the news layout: it places views into 13 slots, wraps the included banner in its own
 * binding, and accepts a NewsViewModel variable. setViewModel only stores the model; it neither
 * sets a dirty bit nor requests a rebind. executeBindings sets no views, so the binding mainly
 * provides typed view access and holds the model.
 */
package ru.selvetra.corpjournal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.selvetra.corpjournal.R;

public class FragmentNewsBindingImpl extends FragmentNewsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Untagged views go to slots 3 to 12. Slots 0 to 2 hold the root, the banner container and
        // the included banner root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout8, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.timetable, 5);
        sViewsWithIds.put(R.id.appbar, 6);
        sViewsWithIds.put(R.id.collapsing, 7);
        sViewsWithIds.put(R.id.linearLayout3, 8);
        sViewsWithIds.put(R.id.salesPortalLayout, 9);
        sViewsWithIds.put(R.id.salesPortalClickableLayout, 10);
        sViewsWithIds.put(R.id.salesPortalList, 11);
        sViewsWithIds.put(R.id.pager, 12);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final ru.selvetra.corpjournal.databinding.LayoutBannerBinding mboundView1;
    private long mDirtyFlags = -1L;

    public FragmentNewsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots cover indexes 0 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private FragmentNewsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observer slot is reserved, and onFieldChange handles it as the view model.
        // setViewModel never registers it, so nothing fills that slot.
        super(bindingComponent, root, 1
                , (com.google.android.material.appbar.AppBarLayout) bindings[6]
                , (android.widget.FrameLayout) bindings[1]
                , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.LinearLayout) bindings[3]
                , (ru.selvetra.corpjournal.ui.custom.ui.CustomViewPager) bindings[12]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.LinearLayout) bindings[9]
                , (androidx.recyclerview.widget.RecyclerView) bindings[11]
                , (android.widget.ImageView) bindings[5]
                , (ru.selvetra.corpjournal.ui.custom.text.Title) bindings[4]
        );
        // Clears the tag that mapBindings used to find the banner container.
        this.bannerContainer.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 2 holds the included banner's root when the layout contains it. It is wrapped by
        // LayoutBannerBinding.bind, and the field is null otherwise.
        this.mboundView1 = bindings[2] != null ? ru.selvetra.corpjournal.databinding.LayoutBannerBinding.bind((android.view.View) bindings[2]) : null;
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the invalidate bit and 0x1 the view-model bit. Neither is read by
            // executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // Only variable id 104 is accepted, and any other id returns false.
        if (104 == variableId) {
            setViewModel((ru.selvetra.corpjournal.ui.news.NewsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.selvetra.corpjournal.ui.news.NewsViewModel ViewModel) {
        // No dirty bit is set and no rebind is requested, so the change affects no view.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the view model, and other slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((ru.selvetra.corpjournal.ui.news.NewsViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(ru.selvetra.corpjournal.ui.news.NewsViewModel ViewModel, int fieldId) {
        // fieldId 0 means the whole object changed. Setting 0x1 and returning true makes the
        // caller schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the mask, so hasPendingBindings turns false.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
