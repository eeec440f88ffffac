/*
 * Screen where the user picks a city, a plan level and a service type from three drop-down fields,
 * downloads a plan document, and then moves on to the clinics screen. The three lists come from
 * dmsService two seconds after onStart. Each success appends strings to the activity-scoped view
 * model lists and installs an ArrayAdapter, and the next button checks the selections against
 * those lists before navigating. Typing in the city field feeds an Rx pipeline that fetches a
 * description into dmsDescription, which the info button shows. Network subscriptions go into the
 * view model's compositeDisposable, cleared in onDestroyView and onDestroy, while the text
 * pipeline lives from onStart to onStop.
 */
package ru.selvetra.corpjournal.ui.dms.view.dmsInformation

import android.app.Activity
import android.app.ProgressDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.StrictMode
import android.text.Editable
import android.text.TextWatcher
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.webkit.MimeTypeMap
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.FrameLayout

import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController

import com.google.gson.JsonElement

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.io.File
import java.util.ArrayList
import java.util.Locale
import java.util.concurrent.TimeUnit

import ru.selvetra.corpjournal.R
import ru.selvetra.corpjournal.base.App
import ru.selvetra.corpjournal.databinding.FragmentDmsInformationBinding
import ru.selvetra.corpjournal.ui.dms.utility.CustomAutoCompleteTextView
import ru.selvetra.corpjournal.ui.dms.utility.FileWriter
import ru.dranerex.auth.custom_view.DialogTopMessage

class DmsInformationFragment : Fragment() {

    /**
     * Scoped to the activity, so the loaded lists, selections and plan path outlive this
     * fragment's view; this fragment only appends to the loaded lists.
     */
    private val viewModel: DmsInformationViewModel by activityViewModels()
    private lateinit var binding: FragmentDmsInformationBinding
    private var progress: ProgressDialog? = null
    /**
     * Built on the looper of the thread creating the fragment; it holds the delayed list loads so
     * onDestroyView can cancel them.
     */
    private val handler = Handler()
    /**
     * Recreated on every onStart and disposed in onStop, so the city pipeline runs only while the
     * fragment is started.
     */
    private var textChangesDisposable: Disposable? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Injection runs before the binding is built and before onStart, so dmsService and
        // authService are set by the time any listener or load reads them.
        val dmsInformationComponent =
            (requireActivity().application as App).getMainComponent().plus(DmsInformationModule())

        dmsInformationComponent.inject(viewModel)
        dmsInformationComponent.inject(this)

        binding = FragmentDmsInformationBinding.inflate(inflater, container, false)
        // Tying the binding to the view lifecycle stops layout LiveData updates once the view is
        // destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        viewModel.authService.bypass = true

        // Each of the three fields opens its suggestions on gaining focus and closes them on
        // losing it; with threshold 0, set after loading, the full list shows without typing.
        binding.citiesContainer.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.citiesContainer.showDropDown()
            } else {
                binding.citiesContainer.dismissDropDown()
            }
        }

        binding.levelsContainer.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.levelsContainer.showDropDown()
            } else {
                binding.levelsContainer.dismissDropDown()
            }
        }

        binding.risksContainer.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.risksContainer.showDropDown()
            } else {
                binding.risksContainer.dismissDropDown()
            }
        }

        // Loads start after 2 * 1000 ms = two seconds; onDestroyView removes pending callbacks, so
        // leaving within that window skips them. Results are observed on the main thread.
        handler.postDelayed({
            loadCities()
            loadLevels()
            loadRisks()
        }, 2 * 1000L)

        requireView().findViewById<FrameLayout>(R.id.downloadButton).setOnClickListener {
            downloadPlans()
        }

        // Checks run in order and the first failure shows its message and stops. An empty list
        // means that load failed or has not finished; otherwise each selection must equal a list
        // entry exactly, so free or partial text typed into a field is rejected. A null selection
        // becomes an empty string, which passes only if a list holds one.
        binding.nextBtn.setOnClickListener {
            if (viewModel.loadedCities.isEmpty()
                || viewModel.loadedLevels.isEmpty()
                || viewModel.loadedRisks.isEmpty()
            ) {
                val dialog =
                    DialogTopMessage.newInstance(
                        "Не удалось загрузить данные\nПовторите позже",
                        "Error"
                    )

                dialog.show(requireActivity().supportFragmentManager, "DialogTopMessage")
                return@setOnClickListener
            }

            if ((viewModel.loadedCities.indexOf(viewModel.selectedCity.value ?: "") < 0)) {
                showMessage(
                    "Необходимо выбрать город из предложенного списка",
                    "Warning"
                )
                return@setOnClickListener
            }

            if ((viewModel.loadedLevels.indexOf(viewModel.selectedLevel.value ?: "") < 0)) {
                showMessage(
                    "Необходимо выбрать план из предложенного списка",
                    "Warning"
                )
                return@setOnClickListener
            }

            if ((viewModel.loadedRisks.indexOf(viewModel.selectedRisk.value ?: "") < 0)) {
                showMessage(
                    "Необходимо выбрать тип обслуживания из предложенного списка",
                    "Warning"
                )
                return@setOnClickListener
            }

            // The three validated selections go to the clinics destination as string arguments
            // under these keys.
            findNavController().navigate(R.id.clinicsFragment, bundleOf(
                "selectedCity" to (viewModel.selectedCity.value ?: ""),
                "selectedLevel" to (viewModel.selectedLevel.value ?: ""),
                "selectedRisk" to (viewModel.selectedRisk.value ?: "")
            ))
        }

        binding.infoBtn.setOnClickListener {
            showDescriptionDialog()
        }

        // Emits on all three TextWatcher callbacks: beforeTextChanged gives the old text, the
        // others the new text. Values are lower-cased and trimmed, then debounced for one second,
        // so only the value after a pause survives and the old-text emission is dropped. Debounce
        // runs on a background scheduler, hence observeOn main. distinctUntilChanged skips a
        // refetch: adding a trailing space to a city name trims back to the same value. Blank text
        // is dropped before getDescription.
        textChangesDisposable = Observable.create<String> { subscriber ->
            val citiesField = requireView().findViewById<CustomAutoCompleteTextView>(R.id.citiesContainer)
            val watcher = object : TextWatcher {
                    override fun beforeTextChanged(
                        previous: CharSequence?, p1: Int, p2: Int, p3: Int
                    ) {
                        subscriber.onNext(
                            previous.toString()
                        )
                    }

                    override fun onTextChanged(current: CharSequence?, p1: Int, p2: Int, p3: Int) {
                        subscriber.onNext(
                            requireView().findViewById<CustomAutoCompleteTextView>(R.id.citiesContainer).text.toString()
                        )
                    }

                    override fun afterTextChanged(p0: Editable?) {
                        subscriber.onNext(
                            p0.toString()
                        )
                    }
                }
            citiesField.addTextChangedListener(watcher)
            // Removing the watcher on cancel means disposing in onStop detaches it, and the next
            // onStart attaches a fresh one.
            subscriber.setCancellable { citiesField.removeTextChangedListener(watcher) }
        }
            .map { text -> text.toLowerCase(Locale.ROOT).trim() }
            .debounce(1, TimeUnit.SECONDS)
            .distinctUntilChanged()
            .observeOn(AndroidSchedulers.mainThread())
            .filter { text -> text.isNotBlank() }
            .subscribe { getDescription(it) }

    }

    /**
     * Shows a DialogTopMessage; status is passed through unchanged, e.g. Warning or Error.
     */
    private fun showMessage(message: String, status: String) {
        val dialog =
            DialogTopMessage.newInstance(message, status)
        dialog.show(requireActivity().supportFragmentManager, "DialogTopMessage")
    }

    private fun showDescriptionDialog() {
        // Returns only for an empty string; a null description still opens the dialog with a null
        // message.
        if (viewModel.dmsDescription.value?.isEmpty() == true) return
        val customDialog = AlertDialog.Builder(requireActivity())
            .setTitle("Информация")
            .setMessage(viewModel.dmsDescription.value)
            .setPositiveButton("ОК") { dialogInterface, _ ->
                dialogInterface.dismiss()
            }

        // The neutral button appears only when the description contains a URL, and it opens the
        // first one with ACTION_VIEW.
        getUrlFromString(viewModel.dmsDescription.value ?: "")?.let { url ->
            customDialog.setNeutralButton("Перейти") { dialogInterface, _ ->
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = url
                startActivity(intent)
                dialogInterface.dismiss()
            }
        }

        val alert = customDialog.create()
        alert.show()
    }

    private fun getUrlFromString(description: String): Uri? {
        val allMatches = ArrayList<String>()
        val m = Patterns.WEB_URL.matcher(description)
        while (m.find()) {
            allMatches.add(m.group())
        }

        return if (allMatches.isEmpty()) null
            else Uri.parse(allMatches[0]).let { if (it.scheme == null) Uri.parse("http://${allMatches[0]}") else it }
    }

    /**
     * On success dmsDescription is replaced with the raw response body text; errors are ignored
     * and leave the previous description. The request is tracked in the view model's
     * compositeDisposable.
     */
    private fun getDescription(city: String) {
        viewModel.compositeDisposable.add(
            viewModel.dmsService.getDmsDescription(city)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    viewModel.dmsDescription.value = response.string()
                }, { error ->

                })
        )
    }

    /**
     * Two chained requests: the plans list, then the file for the chosen entry. One progress
     * dialog covers both and is dismissed on each exit path, success, not-found and either error.
     */
    private fun downloadPlans() {
        val currentCity = viewModel.selectedCity.value ?: ""
        if (currentCity.isEmpty()) {
            showMessage(
                "Необходимо указать город",
                "Warning"
            )
            return
        }

        progress = ProgressDialog.show(
            requireActivity(),
            getString(R.string.please_wait),
            "Загружаем список планов"
        )

        viewModel.compositeDisposable.add(
            viewModel.dmsService.getDmsPlansNew()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ resultJson ->
                    viewModel.plansJson = resultJson

                    // Picks the group by the selected city: a name containing the fixed city
                    // literal uses that literal, and any other city uses the other one. The first
                    // plan whose originalName contains it is taken.
                    val interestedMonth =
                        if ((viewModel.selectedCity.value ?: "").contains("Москва")) "Москва" else "Регионы"

                    val prevJson: JsonElement? = resultJson.find {
                        it.asJsonObject.get("originalName").asString.contains(interestedMonth)
                    }

                    // uniqueName is the key passed to getDmsFile; a missing entry or key ends the
                    // chain with an error message.
                    val path = prevJson?.asJsonObject?.get("uniqueName")?.asString

                    if (prevJson == null || path == null) {
                        progress?.dismiss()
                        showMessage(
                            "Не найдено подходящего объема услуг",
                            "Error"
                        )
                        return@subscribe
                    }

                    // The same dialog is relabelled for the second request instead of opening a
                    // new one.
                    progress?.setMessage("Загружаем план")
                    viewModel.compositeDisposable.add(viewModel.dmsService.getDmsFile(path)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ body ->
                            StrictMode.setVmPolicy(StrictMode.VmPolicy.Builder().build())
                            viewModel.planPath =
                                FileWriter.writeResponseBodyToDisk(
                                    requireActivity(),
                                    body,
                                    ".docx"
                                )
                            progress?.dismiss()
                            try {
                                share(requireActivity(), viewModel.planPath)
                            } catch (ex: Exception) {
                            }
                        }, { error ->
                            progress?.dismiss()
                            showMessage("Не удалось загрузить данные\nПовторите позже", "Error")
                        }))
                }, { error ->
                    progress?.dismiss()
                    showMessage("Не удалось загрузить данные\nПовторите позже", "Error")
                })
        )
    }

    override fun onStop() {
        super.onStop()
        // Disposing removes the city TextWatcher through setCancellable.
        textChangesDisposable?.dispose()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancels a pending load if the view goes first, because the loads touch binding and
        // requireView.
        handler.removeCallbacksAndMessages(null)
        // clear, unlike dispose, leaves the composite usable, so the activity-scoped view model
        // can take new requests when the view is created again.
        viewModel.compositeDisposable.clear()
        progress?.dismiss()
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.compositeDisposable.clear()
    }

    /**
     * Requests cities with arguments 0 and 1000, appends each to loadedCities for validation, and
     * gives the field an adapter over this response alone. Errors are ignored, leaving the list
     * empty, which the next button reports.
     */
    private fun loadCities() {
        viewModel.compositeDisposable.add(
            viewModel.dmsService.getDmsCitiesNew(0, 1000)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError {
                }
                .subscribe({ citiesList ->
                    val list = viewModel.loadedCities
                    citiesList.map { it.asString }.forEach {
                        list.add(it)
                    }

                    val citiesAutoCompleteTextView =
                        binding.citiesContainer
                    val adapterCities = ArrayAdapter(
                        requireActivity(),
                        android.R.layout.simple_list_item_1,
                        citiesList.map { it.asString }.toTypedArray()
                    )
                    adapterCities.setNotifyOnChange(true)
                    adapterCities.notifyDataSetChanged()
                    citiesAutoCompleteTextView.setAdapter(adapterCities)
                    // Threshold 0 lets the drop-down open with an empty field, which the focus and
                    // click listeners rely on.
                    citiesAutoCompleteTextView.threshold = 0
                    adapterCities.notifyDataSetChanged()
                    citiesAutoCompleteTextView.setOnClickListener {
                        binding.citiesContainer.showDropDown()
                    }
                    // Picking a city opens the level list, and picking a level opens the risk
                    // list, leading the user through the three fields in order.
                    citiesAutoCompleteTextView.setOnItemClickListener { adapterView, view, i, l ->
                        binding.levelsContainer.showDropDown()
                    }
                }, { error ->
                })
        )
    }

    /**
     * Same flow as loadCities for plan levels. The view is found by id, and its results fill
     * loadedLevels.
     */
    private fun loadLevels() {
        viewModel.compositeDisposable.add(
            viewModel.dmsService.getDmsLevelsNew(0, 1000)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ levelsList ->
                    val list = viewModel.loadedLevels
                    levelsList.map { it.asString }.forEach {
                        list.add(it)
                    }

                    val levelsAutoCompleteTextView =
                        requireView().findViewById<AutoCompleteTextView>(R.id.levelsContainer)

                    val adapterLevels = ArrayAdapter(
                        requireActivity(),
                        android.R.layout.simple_list_item_1,
                        levelsList.map { it.asString }.toTypedArray()
                    )
                    adapterLevels.setNotifyOnChange(true)
                    adapterLevels.notifyDataSetChanged()
                    levelsAutoCompleteTextView.setAdapter(adapterLevels)
                    levelsAutoCompleteTextView.threshold = 0
                    adapterLevels.notifyDataSetChanged()
                    levelsAutoCompleteTextView.setOnItemClickListener { adapterView, view, i, l ->
                        binding.risksContainer.showDropDown()
                    }
                }, { error ->
                })
        )
    }

    /**
     * Same flow for service types, called with no arguments. Its results fill loadedRisks.
     */
    private fun loadRisks() {
        viewModel.compositeDisposable.add(
            viewModel.dmsService.getDmsRisksNew()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ risksList ->
                    val list = viewModel.loadedRisks
                    risksList.map { it.asString }.forEach {
                        list.add(it)
                    }

                    val risksAutoCompleteTextView =
                        requireView().findViewById<AutoCompleteTextView>(R.id.risksContainer)

                    val adapterRisks = ArrayAdapter(
                        requireActivity(),
                        android.R.layout.simple_list_item_1,
                        risksList.map { it.asString }.toTypedArray()
                    )
                    adapterRisks.setNotifyOnChange(true)
                    adapterRisks.notifyDataSetChanged()
                    risksAutoCompleteTextView.setAdapter(adapterRisks)
                    risksAutoCompleteTextView.threshold = 0
                    adapterRisks.notifyDataSetChanged()
                    // The last field in the chain closes the keyboard after a pick instead of
                    // opening another list.
                    risksAutoCompleteTextView.setOnItemClickListener { adapterView, view, i, l ->
                        hideKeyboard(requireActivity())
                    }
                }, { error ->
                })
        )
    }

    companion object {

        fun share(activity: Activity, path: String) {
            val share = Intent(Intent.ACTION_VIEW)
            val file: File = File(path)

            var ext: String = Uri.fromFile(file).toString()
            ext = MimeTypeMap.getFileExtensionFromUrl(ext)
            val type: String? = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext)
            if (ext.equals("", ignoreCase = true) || type == null) {
                share.setDataAndType(Uri.fromFile(file), "text/*")
            } else {
                share.setDataAndType(Uri.fromFile(file), type)
            }

            activity.startActivity(
                Intent.createChooser(
                    share,
                    activity.getString(R.string.see_description)
                )
            )
        }
    }

    /**
     * Uses the focused view's window token. When nothing has focus, a new unattached View is used,
     * and its token is null.
     */
    private fun hideKeyboard(activity: Activity) {
        val inputMethodManager =
            activity.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(
            (activity.currentFocus ?: View(activity)).windowToken, 0
        )
    }
}
