/*
 * Shows the remaining vacation limit as of a date the user picks. The selected date lives in the
 * screen's view model. Each change of that date updates the label and requests limits for the
 * person held by the activity-scoped view model. The loading state then switches the screen
 * between the spinner, the content and an error stub. The date picker reports back through
 * onDateSet, which writes the new date and starts this cycle again.
 */
package ru.selvetra.corpjournal.ui.vacation.mainmenu.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.android.gms.common.util.CollectionUtils
import io.reactivex.disposables.CompositeDisposable
import java.time.LocalDate
import java.util.Locale
import ru.selvetra.corpjournal.R
import ru.selvetra.corpjournal.base.App
import ru.selvetra.corpjournal.databinding.FragmentVacationCalculatorBinding
import ru.selvetra.corpjournal.ui.vacation.base.network.Resource
import ru.selvetra.corpjournal.ui.vacation.base.network.modelapi.Item
import ru.selvetra.corpjournal.ui.vacation.base.util.GanttUtil
import ru.selvetra.corpjournal.ui.vacation.base.util.UtilVacationData
import ru.selvetra.corpjournal.ui.vacation.infovacation.calc.DatePickerFragment
import ru.selvetra.corpjournal.ui.vacation.mainmenu.di.VacationModule
import ru.selvetra.corpjournal.ui.vacation.mainmenu.viewmodel.VacationCalculatorViewModel
import ru.selvetra.corpjournal.ui.vacation.mainmenu.viewmodel.VacationReactiveViewModel
import ru.selvetra.corpjournal.utils.rx.autoDispose

/**
Фрагмент калькулятора отпусков
 */
class FragmentVacationCalculator : Fragment(), DatePickerFragment.NoticeDatePicker {

    /**
     * Scoped to this fragment; it holds selectedDate and loadingState and is injected in
     * onCreateView.
     */
    private val viewModel by viewModels<VacationCalculatorViewModel>()

    /**
     * Scoped to the host activity, so it outlives this fragment and supplies pernMe for the limit
     * request.
     */
    private val sharedViewModel: VacationReactiveViewModel by activityViewModels()

    private val compositeDisposable = CompositeDisposable()

    private lateinit var binding: FragmentVacationCalculatorBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Setting the lifecycle owner to viewLifecycleOwner lets binding expressions observe
        // LiveData only while this view exists.
        binding =
            FragmentVacationCalculatorBinding.inflate(layoutInflater)
                .apply {
                    lifecycleOwner = viewLifecycleOwner
                    this.viewModel = this@FragmentVacationCalculator.viewModel
                }

        /*Внедрение зависимостей во viewModel*/
        (requireActivity().application as App).getMainComponent().plus(
            VacationModule()
        ).inject(viewModel)

        // Injection runs before this return, so the view model has its dependencies before
        // onViewCreated starts observing and requesting limits.
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        /*Обновляем надпись остаток*/
        viewModel.selectedDate.observe(viewLifecycleOwner, { date: LocalDate? ->
            binding.remainingLabel.text =
                "Остаток на " + viewModel.formatSelectedDateToFrontend()
            // Every new date value, including one already present when observing starts, reloads
            // the limits; the date is formatted with the backend formatter.
            updateLimit(viewModel.dateFormatBackend.format(date))
        })

        binding.backButton.setOnClickListener {
            findNavController().popBackStack()
        }

        /*Отслеживание состояния запроса к интернету*/
        viewModel.loadingState.observe(viewLifecycleOwner, {
            // Only these three states are handled; any other Resource subtype leaves visibility
            // unchanged.
            when (it) {
                is Resource.Loading -> {
                    binding.wrapper.visibility = View.INVISIBLE
                    binding.progressBar.visibility = View.VISIBLE
                }
                is Resource.Error -> {
                    binding.wrapper.visibility = View.INVISIBLE
                    binding.wrapper.visibility = View.INVISIBLE
                    // A null message becomes the text "null" through toString.
                    showError(it.message.toString())
                }
                is Resource.SuccessNoValue -> {
                    binding.wrapper.visibility = View.VISIBLE
                    binding.progressBar.visibility = View.INVISIBLE
                }
            }
        })
        /*слушаем нажатие на выбор даты*/
        binding.selectDateBtn.setOnClickListener {
            // Switches resources to ru-RU before the picker below is created.
            setLanguageRu()
            // If no date is set yet, no picker opens.
            viewModel.selectedDate.value?.let { date ->
                DatePickerFragment()
                    .apply {
                        // The month is sent as the 1-based monthValue, while onDateSet adds 1 to
                        // the month it receives.
                        getPlanDate(date.year, date.monthValue.toString(), date.dayOfMonth.toString())
                        // Makes this fragment, which implements NoticeDatePicker, the picker's
                        // target.
                        setTargetFragment(
                            this@FragmentVacationCalculator,
                            0
                        )
                        show(this@FragmentVacationCalculator.parentFragmentManager, "datePicker")
                    }
            }
        }
    }

    /**
     * Overwrites the locale in the configuration of the given context's resources.
     */
    private fun changeLanguage(context: Context) {
        val res = context.resources
        val dm = res.displayMetrics
        val conf = res.configuration
        conf.setLocale(Locale("ru", "RU"))
        res.updateConfiguration(conf, dm)
    }

    /**
     * Applies ru-RU to three contexts and the JVM default, so Locale.getDefault-based formatting
     * also becomes Russian.
     */
    private fun setLanguageRu() {
        changeLanguage(requireContext())
        changeLanguage(requireActivity())
        changeLanguage(requireActivity().applicationContext)
        Locale.setDefault(Locale("ru", "RU"))
    }


    private fun updateLimit(date: String) {
        val items = UtilVacationData.pernMe?.let { CollectionUtils.listOf(it) }
        items?.let { Item(it) }
        try {
            // The request is disposed with the fragment lifecycle; an unset lateinit pernMe in the
            // shared view model closes the activity.
            viewModel.getLimits(sharedViewModel.pernMe).autoDispose(
                lifecycle
            )
        } catch (e: UninitializedPropertyAccessException) {
            requireActivity().finish()
        }
    }

    private fun showError(errorMessage: String) {
        // A data binding ViewStubProxy nulls viewStub after inflating, so on a later error view is
        // null and the message text stays unchanged.
        binding.errorViewStub.viewStub?.layoutResource = R.layout.empty_vacation
        val view = binding.errorViewStub.viewStub?.inflate()
        binding.progressBar.visibility = View.INVISIBLE
        binding.wrapper.visibility = View.INVISIBLE
        view?.findViewById<TextView>(R.id.text_error)?.text = errorMessage
    }


    /**
     * Clears compositeDisposable when the fragment is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        compositeDisposable.clear()
    }

    override fun onDateSet(year: Int, month: Int, dayOfMonth: Int) {
        // The picker's month is 0-based, so year 2024, month 0, day 15 becomes 15 January; the
        // observer then updates the label and limits.
        viewModel.selectedDate.value = LocalDate.of(year, month+1, dayOfMonth)
    }

    override fun onDateInValid() {
        // Shown when the picker rejects a date; the lower bound comes from
        // GanttUtil.getStartDateParse().
        Toast.makeText(context, "Выберите дату после " + GanttUtil.getStartDateParse(), Toast.LENGTH_SHORT).show()
    }
}
