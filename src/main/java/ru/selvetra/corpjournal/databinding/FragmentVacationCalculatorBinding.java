/*
 * Abstract binding for the vacation calculator screen, holding final references to its views, the
 * view model slot that bound expressions read, and static factories that inflate or attach the
 * fragment_vacation_calculator layout. The inflate and bind overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads. Those do the work through
 * ViewDataBinding.inflateInternal or bind and cast the result to this type. A concrete subclass
 * supplies setViewModel and fills the view fields through the protected constructor.
 */
package ru.selvetra.corpjournal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.selvetra.corpjournal.R;
import ru.selvetra.corpjournal.ui.vacation.mainmenu.viewmodel.VacationCalculatorViewModel;

public abstract class FragmentVacationCalculatorBinding extends ViewDataBinding {

    @Bindable
    protected VacationCalculatorViewModel mViewModel;
    @NonNull
    public final ru.selvetra.corpjournal.ui.custom.ui.NORImageView backButton;
    @NonNull
    public final androidx.databinding.ViewStubProxy errorViewStub;
    @NonNull
    public final android.widget.TextView plannedDays;
    @NonNull
    public final android.widget.TextView plannedLabel;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final android.widget.TextView recommendedDays;
    @NonNull
    public final android.widget.TextView recommendedLabel;
    @NonNull
    public final android.widget.TextView remainingDays;
    @NonNull
    public final android.widget.TextView remainingLabel;
    @NonNull
    public final android.widget.TextView requiredDays;
    @NonNull
    public final android.widget.TextView requiredLabel;
    @NonNull
    public final android.widget.Button selectDateBtn;
    @NonNull
    public final android.view.View stub;
    @NonNull
    public final ru.selvetra.corpjournal.ui.custom.text.Title title;
    @NonNull
    public final android.view.View view11;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout wrapper;

    /**
     * _localFieldCount is the number of observable slots the subclass watches. The view arguments
     * are stored unchanged, so the subclass has to pass them in exactly this order.
     */
    protected FragmentVacationCalculatorBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ru.selvetra.corpjournal.ui.custom.ui.NORImageView backButton
            , androidx.databinding.ViewStubProxy errorViewStub
            , android.widget.TextView plannedDays
            , android.widget.TextView plannedLabel
            , android.widget.ProgressBar progressBar
            , android.widget.TextView recommendedDays
            , android.widget.TextView recommendedLabel
            , android.widget.TextView remainingDays
            , android.widget.TextView remainingLabel
            , android.widget.TextView requiredDays
            , android.widget.TextView requiredLabel
            , android.widget.Button selectDateBtn
            , android.view.View stub
            , ru.selvetra.corpjournal.ui.custom.text.Title title
            , android.view.View view11
            , androidx.constraintlayout.widget.ConstraintLayout wrapper
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.errorViewStub = errorViewStub;
        this.plannedDays = plannedDays;
        this.plannedLabel = plannedLabel;
        this.progressBar = progressBar;
        this.recommendedDays = recommendedDays;
        this.recommendedLabel = recommendedLabel;
        this.remainingDays = remainingDays;
        this.remainingLabel = remainingLabel;
        this.requiredDays = requiredDays;
        this.requiredLabel = requiredLabel;
        this.selectDateBtn = selectDateBtn;
        this.stub = stub;
        this.title = title;
        this.view11 = view11;
        this.wrapper = wrapper;
    }

    /**
     * Left to the subclass, which stores the model in mViewModel; a null argument clears it.
     */
    public abstract void setViewModel(@Nullable ru.selvetra.corpjournal.ui.vacation.mainmenu.viewmodel.VacationCalculatorViewModel viewModel);

    @Nullable
    public ru.selvetra.corpjournal.ui.vacation.mainmenu.viewmodel.VacationCalculatorViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentVacationCalculatorBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentVacationCalculatorBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ((FragmentVacationCalculatorBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_vacation_calculator, root, attachToRoot, component));
    }

    @NonNull
    public static FragmentVacationCalculatorBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentVacationCalculatorBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ((FragmentVacationCalculatorBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_vacation_calculator, null, false, component));
    }

    /**
     * Expects a view already inflated from fragment_vacation_calculator, and uses the default
     * binding component.
     */
    public static FragmentVacationCalculatorBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentVacationCalculatorBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return ((FragmentVacationCalculatorBinding) bind(component, view, R.layout.fragment_vacation_calculator));
    }
}
