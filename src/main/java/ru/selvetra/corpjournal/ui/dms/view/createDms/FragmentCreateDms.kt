/*
 * Fragment that gathers a request form (phone, email, optional names, city, plan), keeps a draft
 * of it in preferences and sends it to a service. onCreateView injects the view model, restores
 * the draft into the fields and loads cities. Picking a city loads its plans, and picking a plan
 * loads its cost. The Next button saves the form, validates it with checkFields and posts the JSON
 * built from viewModel.dmsRequest. That request object is the shared state every step reads and
 * writes, and the error field carries the text showError displays.
 */
package ru.selvetra.corpjournal.ui.dms.view.createDms

import android.annotation.SuppressLint
import android.app.ProgressDialog
import android.os.Bundle
import android.text.TextUtils
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import ru.selvetra.corpjournal.R
import ru.selvetra.corpjournal.base.App
import ru.selvetra.corpjournal.databinding.FragmentCreateDmsBinding
import ru.selvetra.corpjournal.ui.dms.model.City
import ru.selvetra.corpjournal.ui.dms.model.DmsError
import ru.selvetra.corpjournal.ui.dms.model.DmsRequest
import ru.selvetra.corpjournal.ui.dms.model.Plan
import ru.selvetra.corpjournal.utils.CustomPhoneNumberTextWatcher
import ru.selvetra.corpjournal.utils.PrefsUtil
import ru.dranerex.auth.network.MyHttpException

class FragmentCreateDms : Fragment() {

    private lateinit var binding: FragmentCreateDmsBinding
    private var progress: ProgressDialog? = null
    /**
     * Text shown by showError; checkFields rebuilds it from scratch on each call, and the send
     * failure path overwrites it.
     */
    private var error = ""
    private val viewModel: DmsCreateViewModel by viewModels()
    /**
     * Holds the cities and plans subscriptions so onDestroyView can dispose them before binding
     * goes stale.
     */
    private val disposables = CompositeDisposable()

    @SuppressLint("CheckResult")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        // Injection must come before loadDmsRequest and auth, because both read dmsService or
        // publisherService from the injected view model.
        binding = FragmentCreateDmsBinding.inflate(layoutInflater)

        (requireActivity().application as App)
            .getMainComponent()
            .plus(DmsCreateModule())
            .inject(viewModel)

        binding.backButton.setOnClickListener { findNavController().popBackStack() }

        // The phone trimming in saveDmsRequest throws when no digit remains, so the exception is
        // swallowed here and createRequest still runs its own validation.
        binding.nextBtn.setOnClickListener {
            try {
                saveDmsRequest()
            } catch (e: Exception) {
            }
            createRequest()
        }

        // The watcher shapes the typed number; checkFields only accepts a result exactly 16
        // characters long.
        binding.phone.addTextChangedListener(CustomPhoneNumberTextWatcher())

        // This dialog is dismissed by loadCities when cities arrive or fail.
        progress = ProgressDialog.show(
            requireContext(),
            "Пожалуйста подождите",
            ""
        )

        // The draft is restored before cities load, so stored city and plan names show in the
        // fields at once.
        loadDmsRequest()

        auth()

        return binding.root
    }

    override fun onDestroyView() {
        // clear, unlike dispose, leaves the container usable, so a recreated view can add new
        // subscriptions.
        disposables.clear()
        super.onDestroyView()
    }

    private fun showError() {
        AlertDialog
            .Builder(requireContext())
            .setTitle("Ошибка")
            .setMessage(error)
            .setPositiveButton("ОК") { dialog, _ ->
                dialog.dismiss()
            }
            .create()
            .show()
    }

    @SuppressLint("CheckResult")
    private fun createRequest() {
        // A passing check guarantees userId is non-zero, so createJson returns an object here.
        if (checkFields()) {
            createJson()?.let {
                viewModel.dmsService.sendDmsRequest(it)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe {
                        progress = ProgressDialog.show(
                            requireContext(),
                            "Пожалуйста подождите",
                            ""
                        )
                    }
                    .doOnError {
                        progress?.dismiss()
                        // A MyHttpException message is shown (or a DmsError JSON body's message),
                        // and the generic text is used when it is null.
                        error = if (it is MyHttpException) {
                            DmsError.parse(it.message).message
                                ?: "При создании заявки произошла ошибка"
                        } else {
                            "При создании заявки произошла ошибка"
                        }
                        showError()
                        // Resetting the stored id to "0" before saving makes saveDmsRequest write
                        // id 0 into the draft.
                        PrefsUtil.setDmsRequestId(requireContext(), "0")
                        saveDmsRequest()
                    }
                    .subscribe({
                        progress?.dismiss()
                        try {
                            // If the response has no "id" the exception is swallowed and
                            // navigation still happens.
                            PrefsUtil.setDmsRequestId(requireContext(), it.get("id").asString)
                            saveDmsRequest()
                        } catch (e: Exception) {
                        }
                        findNavController().navigate(R.id.fragment_dms_scan)
                    }, {
                        // Runs after doOnError has already shown its message, so this text only
                        // stays in error for a later showError.
                        progress!!.dismiss()
                        error = "При создании заявки произошла ошибка"
                    })
            }
        } else {
            showError()
        }
    }

    private fun createJson(): JsonObject? {
        if (viewModel.dmsRequest.userId != 0L) {
            // Round-trips through a JSON string so the tree's field names follow Gson's mapping of
            // DmsRequest.
            return Gson().fromJson(Gson().toJson(viewModel.dmsRequest), JsonElement::class.java).asJsonObject
        }
        return null
    }

    private fun checkFields(): Boolean {
        // The local flag shadows the field; this.error collects one line per failed check.
        var error = false

        this.error = ""

        if (viewModel.dmsRequest.userId == 0L) {
            error = true
            this.error += "Учетной записи не присвоен номер\n"
        }

        // Counts the formatted text, spaces and symbols included, not just digits.
        if (binding.phone.text.toString().length != 16) {
            error = true
            this.error += "Неверный номер\n"
        }

        if (binding.plansContainer.text.toString().isEmpty()) {
            error = true
            this.error += "План не выбран\n"
        }

        if (binding.citiesContainer.text.toString().isEmpty()) {
            error = true
            this.error += "Город не выбран\n"
        }

        // An empty email and a malformed one produce the same message.
        if (!TextUtils.isEmpty(binding.email.text.toString())) {
            if (!Patterns.EMAIL_ADDRESS.matcher(binding.email.text.toString()).matches()) {
                error = true
                this.error += "Неверный email\n"
            }
        } else {
            error = true
            this.error += "Неверный email\n"
        }

        // Names are optional as a pair: both empty or both filled pass. For example, firstName
        // "Anna" with an empty lastName adds the surname message.
        if (binding.firstName.text.toString().isNotEmpty()) {
            if (binding.lastName.text.toString().isEmpty()) {
                error = true
                this.error += "Фамилия не заполнена\n"
            }
        }

        if (binding.firstName.text.toString().isEmpty()) {
            if (binding.lastName.text.toString().isNotEmpty()) {
                error = true
                this.error += "Имя не заполнено\n"
            }
        }

        return !error
    }

    private fun loadDmsRequest(): Boolean? {
        val type = object : TypeToken<DmsRequest>() {}.type

        val lastSavedDmsRequest = PrefsUtil.getDms(requireContext())

        // Gson returns null for a missing or empty draft, so a fresh DmsRequest is used then.
        viewModel.dmsRequest = Gson().fromJson<DmsRequest>(lastSavedDmsRequest, type) ?: DmsRequest()

        // A missing stored id makes !! throw and a non-numeric one makes toLong throw; either case
        // gives 0.
        viewModel.dmsRequest.id = try {
            PrefsUtil.getDmsRequestId(requireContext())!!.toLong()
        } catch (e: Exception) {
            0L
        }
        // userId always comes from the current meDms, never from the draft.
        viewModel.dmsRequest.userId = viewModel.publisherService.meDms?.id?.toLong() ?: 0L
        setFields()

        // Null when no draft is stored; onCreateView ignores the result.
        return lastSavedDmsRequest?.isEmpty()
    }

    private fun setFields() {
        // An empty stored phone starts the field with the "+7" prefix.
        binding.phone.setText(
            if (viewModel.dmsRequest.phoneNumber.isNotEmpty()) viewModel.dmsRequest.phoneNumber else "+7"
        )
        binding.email.setText(viewModel.dmsRequest.email)
        binding.firstName.setText(viewModel.dmsRequest.firstName)
        binding.lastName.setText(viewModel.dmsRequest.lastName)
        binding.citiesContainer.setText(viewModel.dmsRequest.cityName)
        binding.plansContainer.setText(viewModel.dmsRequest.planName)
        binding.priceText.setText("Стоимость доплаты: ${viewModel.dmsRequest.costPolicy} руб.")
    }

    private fun saveDmsRequest() {
        viewModel.dmsRequest.email = binding.email.text.toString()
        // phoneNumber keeps the typed form for setFields, while phone gets the bare digits. For
        // example, "+7 999 123-45-67" becomes "79991234567" and then "9991234567".
        viewModel.dmsRequest.phoneNumber = binding.phone.text.toString()
        // Keeps the digits, then drops the leading country code; removeRange throws if no digit
        // remains.
        viewModel.dmsRequest.phone = viewModel.dmsRequest.phoneNumber
            .replace("[^\\d+]".toRegex(), "")
            .replace("+", "")
            .removeRange(0, 1)
        viewModel.dmsRequest.firstName = binding.firstName.text.toString()
        viewModel.dmsRequest.lastName = binding.lastName.text.toString()
        // toLong throws on a non-numeric stored id, which the Next button's catch absorbs.
        PrefsUtil.getDmsRequestId(requireContext())?.let {
            viewModel.dmsRequest.id = it.toLong()
        }
        viewModel.dmsRequest.userId = viewModel.publisherService.meDms?.id?.toLong() ?: 0L
        // Saved as JSON, which loadDmsRequest reads back the next time the view is created.
        PrefsUtil.setDms(requireContext(), Gson().toJson(viewModel.dmsRequest))
    }

    @SuppressLint("CheckResult")
    private fun loadPlans(selectedCity: City?) {
        // A name that matched no city arrives as null and stores id 0 and an empty name.
        viewModel.dmsRequest.cityId = selectedCity?.id ?: 0L
        viewModel.dmsRequest.cityName = selectedCity?.name ?: ""

        progress = ProgressDialog.show(
            requireContext(),
            "Пожалуйста подождите",
            ""
        )

        // Both subscribing and result handling stay on the main thread.
        disposables.add(viewModel.dmsService.getPlans(viewModel.dmsRequest.cityId)
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError {
                progress?.dismiss()
            }
            .subscribe({ plans ->
                progress!!.dismiss()
                binding.plansContainer.setAdapter(
                    ArrayAdapter (
                        requireContext(),
                        android.R.layout.simple_list_item_1,
                        plans.map { it.name }.toTypedArray()
                    ).apply {
                        setNotifyOnChange(true)
                        notifyDataSetChanged()
                    }
                )

                // Threshold 0 plus showDropDown opens the full list right away, with no typing
                // needed.
                binding.plansContainer.threshold = 0
                (binding.plansContainer.adapter as ArrayAdapter<*>).notifyDataSetChanged()
                binding.plansContainer.showDropDown()

                // The pick is resolved by matching the field text to a plan name; with duplicate
                // names the first plan wins.
                binding.plansContainer.setOnItemClickListener { _, _, _, _ ->
                    progress = ProgressDialog.show(
                        requireContext(),
                        "Пожалуйста подождите",
                        ""
                    )
                    // The dialog opened here is dismissed by loadCost.
                    loadCost(plans.firstOrNull { it.name == binding.plansContainer.text.toString() })
                }
            }, {
            }))
    }

    @SuppressLint("CheckResult")
    private fun loadCost(selectedPlan: Plan?) {
        viewModel.dmsRequest.planId = selectedPlan?.id ?: 0L
        viewModel.dmsRequest.planName = selectedPlan?.name ?: ""
        // The contract id is the meDms id, or 0 when that is absent.
        val contractId = viewModel.publisherService.meDms?.id?.toLong() ?: 0L
        viewModel.dmsService.getCost(contractId, viewModel.dmsRequest.planId, viewModel.dmsRequest.cityId)
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError {
                progress?.dismiss()
            }
            .subscribe({ cost ->
                progress!!.dismiss()
                binding.priceText.setText("Стоимость доплаты: ${cost.toString()} руб.")
                // Storing the cost lets the next saveDmsRequest persist it and setFields show it
                // again.
                viewModel.dmsRequest.costPolicy = cost
            }, {
            })
    }

    private fun auth() {
        // Only triggers the city load.
        loadCities()
    }

    @SuppressLint("CheckResult")
    private fun loadCities() {
        disposables.add(viewModel.dmsService.getCities()
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError {
                progress?.dismiss()
            }
            .subscribe({ cities ->
                progress?.dismiss()
                binding.citiesContainer.setAdapter(
                    ArrayAdapter (
                    requireContext(),
                    android.R.layout.simple_list_item_1,
                    cities.map { it.name }.toTypedArray()
                ).apply {
                    setNotifyOnChange(true)
                    notifyDataSetChanged()
                })
                binding.citiesContainer.threshold = 0
                (binding.citiesContainer.adapter as ArrayAdapter<*>).notifyDataSetChanged()
                binding.citiesContainer.showDropDown()
                // The city is resolved by name like the plans, and it starts loadPlans, which
                // records the city id and name.
                binding.citiesContainer.setOnItemClickListener { _, _, _, _ ->
                    loadPlans(cities.firstOrNull { it.name == binding.citiesContainer.text.toString() })
                }
            }, {
            }))
    }
}
