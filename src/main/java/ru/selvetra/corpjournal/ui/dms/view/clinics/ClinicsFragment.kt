/*
 * Shows the clinics that match the city, level and risk passed in the navigation arguments, and on
 * a button press downloads a plan document for that city and opens a share for it. Creating the
 * view injects the view model's dependencies first, because both the clinic load and the plan
 * download go through its dmsService. Clinic results flow through the view model's LiveData into
 * the adapter. The plan download runs two requests in a row, which share one progress dialog and
 * one disposable container that is cleared when the view is destroyed.
 */
package ru.selvetra.corpjournal.ui.dms.view.clinics

import android.app.ProgressDialog
import android.os.Bundle
import android.os.StrictMode
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.snackbar.Snackbar
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import java.io.EOFException
import ru.selvetra.corpjournal.R
import ru.selvetra.corpjournal.base.App
import ru.selvetra.corpjournal.databinding.ActivityClinicsBinding
import ru.selvetra.corpjournal.ui.dms.utility.FileWriter
import ru.selvetra.corpjournal.ui.dms.view.dmsInformation.DmsInformationFragment
import ru.selvetra.corpjournal.ui.dms.view.dmsInformation.DmsInformationViewModel
import ru.dranerex.auth.custom_view.DialogTopMessage

class ClinicsFragment : Fragment() {
    private lateinit var binding: ActivityClinicsBinding
    private val viewModel: ClinicsViewModel by viewModels()
    private val dmsInformationViewModel: DmsInformationViewModel by activityViewModels()
    private val args: ClinicsFragmentArgs by navArgs()
    private var adapter: ClinicListAdapter? = null
    private var progress: ProgressDialog? = null
    private val disposables = CompositeDisposable()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = ActivityClinicsBinding.inflate(inflater, container, false)
        // Without a lifecycle owner, LiveData expressions in the layout would not refresh.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        (requireActivity().application as App)
            .getMainComponent()
            .plus(DmsClinicsModule())
            .inject(viewModel)

        // The adapter must exist before the first results arrive, since the observer below writes
        // into it through a null-safe call.
        initList()
        getClinics()

        // Each emission replaces the whole adapter contents, so a pull-to-refresh never appends
        // duplicates.
        viewModel.list.observe(viewLifecycleOwner, { list ->
            adapter?.list?.clear()
            adapter?.list?.addAll(list)
            adapter?.notifyDataSetChanged()
        })

        binding.descriptionButton.setOnClickListener {
            getFile()
        }

        return binding.root
    }

    override fun onDestroyView() {
        // clear rather than dispose keeps the container usable if the fragment creates a new view
        // later.
        disposables.clear()
        progress?.dismiss()
        super.onDestroyView()
    }

    private fun showMessage(s: String, type: String) {
        val customTrainingDialog = DialogTopMessage.newInstance(s, type)
        val fm = requireActivity().supportFragmentManager
        customTrainingDialog.show(fm, "DialogTopMessage")
    }

    private fun getFile() {
        // The same dialog stays up across both requests; only its message changes once a plan is
        // found.
        progress = ProgressDialog.show(context, getString(R.string.please_wait), "Загружаем список планов")
        disposables.add(viewModel.dmsService.getDmsPlansNew()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    dmsInformationViewModel.plansJson = response
                    // Any city containing "Москва", such as "Москва и область", matches Moscow
                    // plans; every other city falls back to "Регионы". The first plan whose
                    // originalName contains that word is chosen.
                    val selectedCity = if (args.selectedCity.contains("Москва")) "Москва" else "Регионы"
                    val plan = response.find { it.asJsonObject["originalName"].asString.contains(selectedCity) }
                    val planName = plan?.asJsonObject?.get("uniqueName")?.asString
                    if (plan != null && planName != null) {
                        progress?.setMessage("Загружаем план")
                        disposables.add(viewModel.dmsService.getDmsFile(planName)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe({ response ->
                                    StrictMode.setVmPolicy(StrictMode.VmPolicy.Builder().build())
                                    // The written file's path is kept on the view model so the
                                    // share call reads it from there.
                                    viewModel.planPath = FileWriter.writeResponseBodyToDisk(requireActivity(), response, ".docx")
                                    progress?.dismiss()
                                    // Sharing failures show a message; the progress dialog is already
                                    // dismissed.
                                    try {
                                        DmsInformationFragment.share(requireActivity(), viewModel.planPath)
                                    } catch (_: Exception) {
                                        showMessage("Не удалось открыть план", "Error")
                                    }
                                }, {
                                    progress?.dismiss()
                                    showMessage("Не удалось загрузить план", "Error")
                                }))
                    } else {
                        progress?.dismiss()
                        showMessage("Не найдено подходящего плана", "Error")
                    }
                }, {
                    progress?.dismiss()
                    showMessage("Не удалось загрузить список планов", "Error")
                }))
    }

    private fun getClinics() {

        viewModel.selectedCity.value = args.selectedCity
        // For level "VIP" and risk "A" this gives "VIP, A".
        viewModel.planInfo.value = "${args.selectedLevel}, ${args.selectedRisk}"

        viewModel.dmsService.getDmsClinicsNew(args.selectedCity, args.selectedLevel, args.selectedRisk, 0, 1000)
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.retry { e -> e is EOFException }
            ?.retry(3)
            ?.doOnError {
                viewModel.error.postValue(true)
                Snackbar.make(binding.container, "Произошла ошибка. Попробуйте еще раз", Snackbar.LENGTH_SHORT).show()
            }?.subscribe({ it ->
                viewModel.error.postValue(it.isEmpty())
                viewModel.list.postValue(it)
            }, { })
    }

    private fun initList() {
        adapter = ClinicListAdapter()
        val layoutManager = LinearLayoutManager(context)
        with(binding.list) {
            this.layoutManager = layoutManager
            // Disabling and then re-enabling nested scrolling leaves it enabled in the end.
            isNestedScrollingEnabled = false
            adapter = this@ClinicsFragment.adapter
            isNestedScrollingEnabled = true
            setHasFixedSize(true)
        }
        binding.refreshLayout.setOnRefreshListener {
            getClinics()
            // The spinner is hidden at once, not when the new load finishes.
            binding.refreshLayout.isRefreshing = false
        }
    }

    /**
     * Unlike the contains check in getFile, this needs an exact city match. "Москва" with "Эконом"
     * gives "Москва_Эконом.pdf", while any other city, or Moscow with another level, gives
     * "Регионы.pdf".
     */
    private fun getDmsId() = if (args.selectedCity == "Москва" && args.selectedLevel == "VIP")
        "Москва_VIP.pdf" else if (args.selectedCity == "Москва" && args.selectedLevel == "Бизнес")
        "Москва_Бизнес.pdf" else if (args.selectedCity == "Москва" && args.selectedLevel == "Эконом")
        "Москва_Эконом.pdf" else "Регионы.pdf"
}
