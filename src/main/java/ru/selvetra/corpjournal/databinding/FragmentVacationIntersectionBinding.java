/*
 * Abstract binding for the vacation intersection screen, holding the back button, title, a switch
 * and the employee RecyclerView, plus a VacationReactiveViewModel slot. Static factories inflate
 * or attach fragment_vacation_intersection. The overloads without a component forward
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which cast the library's
 * result to this type.
 */
package ru.selvetra.corpjournal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.selvetra.corpjournal.R;
import ru.selvetra.corpjournal.ui.vacation.mainmenu.viewmodel.VacationReactiveViewModel;

public abstract class FragmentVacationIntersectionBinding extends ViewDataBinding {

    /**
     * Null until a subclass's setViewModel stores a model; getViewModel returns it unchanged.
     */
    @Bindable
    protected VacationReactiveViewModel mViewModel;
    @NonNull
    public final ru.selvetra.corpjournal.ui.custom.ui.NORImageView backButton;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView employeeList;
    @NonNull
    public final android.widget.Switch switch1;
    @NonNull
    public final ru.selvetra.corpjournal.ui.custom.text.Title title;

    /**
     * The view arguments are assigned as given, so the subclass has to pass them in this order.
     */
    protected FragmentVacationIntersectionBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ru.selvetra.corpjournal.ui.custom.ui.NORImageView backButton
            , androidx.recyclerview.widget.RecyclerView employeeList
            , android.widget.Switch switch1
            , ru.selvetra.corpjournal.ui.custom.text.Title title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.employeeList = employeeList;
        this.switch1 = switch1;
        this.title = title;
    }

    /**
     * The subclass decides what setting the model does beyond storing it.
     */
    public abstract void setViewModel(@Nullable VacationReactiveViewModel viewModel);

    @Nullable
    public VacationReactiveViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentVacationIntersectionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentVacationIntersectionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated layout is added to root; otherwise root only
        // supplies layout parameters.
        return ((FragmentVacationIntersectionBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_vacation_intersection, root, attachToRoot, component));
    }

    @NonNull
    public static FragmentVacationIntersectionBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentVacationIntersectionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached with no parent, so the caller attaches the returned root.
        return ((FragmentVacationIntersectionBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_vacation_intersection, null, false, component));
    }

    public static FragmentVacationIntersectionBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentVacationIntersectionBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Builds the binding over a view already inflated from this layout.
        return ((FragmentVacationIntersectionBinding) bind(component, view, R.layout.fragment_vacation_intersection));
    }
}
