/*
 * Drives the delivery-address step of the documents flow. The user picks an office address, a
 * passport address, or an address found by searching as they type. Text typed into the search
 * field is debounced and passed to the listener, which runs the lookup. The listener's caller then
 * hands the results back through setKladrAddressToDropdownMenu to fill the dropdown. A picked
 * suggestion becomes selectedAddress. verifyData checks the chosen option, and getData reads the
 * radio buttons again and returns the matching address.
 */
package ru.selvetra.corpjournal.ui.hrdocuments.view.main

import android.text.Editable
import android.text.TextWatcher

import androidx.databinding.Bindable

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

import java.util.Locale
import java.util.concurrent.TimeUnit

import ru.selvetra.corpjournal.R
import ru.selvetra.corpjournal.databinding.FragmentDocumentsNdflAddressBinding
import ru.selvetra.corpjournal.ui.hrdocuments.custom_view.adapter.KArrayAdapter
import ru.selvetra.corpjournal.ui.hrdocuments.model.response.AddressResultResponse
import ru.selvetra.corpjournal.utils.BindingObservable

class DocumentsAddressHandler(val binding: FragmentDocumentsNdflAddressBinding,
                              val listener: DocumentAddressListener): BindingObservable() {

    /**
     * The last results received, kept so a dropdown position can be mapped back to the full
     * response item.
     */
    private var addressResultList = listOf<AddressResultResponse>()

    @get:Bindable
    var progressKladr = false
        set(value) {
            // Each bindable setter stores the value, then notifies observers so views bound to the
            // property refresh.
            field = value
            notifyPropertyChanged(76)
        }

    @get:Bindable
    var passportAddress: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(66)
        }

    @get:Bindable
    var officeAddress: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(63)
        }

    @get:Bindable
    var selectedAddress: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(86)
        }

    @get:Bindable
    var index: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(45)
        }

    // 1 - office address, 2 - passport address, 3 - address picked from the search list
    @get:Bindable
    var deliveryType: Int = 4
        set(value) {
            field = value
            notifyPropertyChanged(24)
        }

    /**
     * The same list object backs the adapter for its whole life, so it is refilled in place rather
     * than replaced.
     */
    private var adapterList = mutableListOf<String>()
    private var adapter: KArrayAdapter<String>? = null

    init {
        // Every watcher callback emits, including beforeTextChanged with the old text, but the
        // one-second debounce passes on only the text that is current after typing pauses.
        Observable.create<String> { emitter ->
            val textWatcher = object : TextWatcher {
                override fun afterTextChanged(text: Editable?) {
                    emitter.onNext(text.toString())
                }

                override fun beforeTextChanged(
                    text: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                    emitter.onNext(text.toString())
                }

                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                    emitter.onNext(binding.type3AdressEditText.text.toString())
                }

            }
            binding.type3AdressEditText.addTextChangedListener(textWatcher)
        }.map {
            // Lower-casing and trimming make "Moscow " and "moscow" one query for
            // distinctUntilChanged and for the comparison with selectedAddress.
            it.toLowerCase(Locale.ROOT).trim()
        }
            .debounce(1, TimeUnit.SECONDS)
            .distinctUntilChanged()
            .observeOn(AndroidSchedulers.mainThread())
            .filter {
                it.isNotBlank()
            }
            .subscribe {
                val sel = selectedAddress.toLowerCase(Locale.ROOT)
                // When the field's text already equals the picked address, for example after a
                // suggestion was chosen, no new lookup starts.
                if (sel == it) return@subscribe

                progressKladr = true
                // Any other edit clears the earlier pick, so a type 3 request fails verifyData
                // until a suggestion is chosen again.
                selectedAddress = ""
                listener.onFindAddress(it)
            }

        binding.type3AdressEditText.setOnItemClickListener { _, _, position, _ ->
            if (addressResultList.size > position) {
                selectedAddress = addressResultList[position].addressString
            }
        }
    }

    fun setKladrAddressToDropdownMenu(list: List<AddressResultResponse>) {
        progressKladr = false
        addressResultList = list
        adapterList.clear()
        list.forEach {
            adapterList.add(it.addressString)
        }
        // The adapter is created and attached only once. Later calls change adapterList and call
        // notifyDataSetChanged.
        if (adapter == null) {
            adapter = KArrayAdapter(binding.root.context, R.layout.custom_spinner_item, adapterList)
            binding.type3AdressEditText.setAdapter(adapter)
        }
        adapter?.notifyDataSetChanged()
        // The dropdown opens only when there are results, so an empty lookup leaves it closed.
        if (adapterList.isNotEmpty()) binding.type3AdressEditText.showDropDown()
    }

    fun selectDeliveryType(type: Int) {
        deliveryType = type
    }

    /**
     * Returns an empty string when the data is valid, or otherwise a message for the user. It uses
     * deliveryType as last set, so the default 4 and type 1 always pass.
     */
    fun verifyData(): String {
        when (deliveryType) {
            2 -> {
                if (!binding.approveType2.isChecked)
                    return "Необходимо подтвердить, что Вы проживаете по указанному адресу"
            }
            3 -> {
                if (!binding.approveType3.isChecked)
                    return "Необходимо подтвердить, что Вы проживаете по указанному адресу"
                if (selectedAddress.isEmpty()) return "Адрес доставки не указан, либо указан неверно"
            }
        }
        return ""
    }

    /**
     * getData sets deliveryType from the radio buttons before reading it. Because of this the
     * caller can send handler.deliveryType afterwards and get the option whose address was
     * returned.
     */
    fun getData(): String {
        checkDeliveryType()
        return when (deliveryType) {
            1 -> officeAddress
            2 -> passportAddress
            3 -> selectedAddress
            else -> ""
        }
    }

    private fun checkDeliveryType() {
        deliveryType = when {
            binding.type1.isChecked -> {
                1
            }
            binding.type2.isChecked -> {
                2
            }
            binding.type3.isChecked -> {
                3
            }
            else -> {
                // With no radio button checked, the office address (type 1) is used.
                1
            }
        }
    }

    interface DocumentAddressListener {
        /**
         * The default body is empty, so an implementer may override only what it needs.
         */
        fun onFindAddress(address: String) {}
    }
}
