/*
 * Drives a multi-step HR certificate order screen. Each certificate kind has a step-one setter
 * that copies form fields and the user's sapId into a lazily created request, and a private
 * step-two method that adds delivery data and posts it. completeTask routes between the two by the
 * shared companion currentTask. Loaders fetch personal data, office address, tax year limits and
 * vacation or children lists, and hand results back through lambda callbacks the view must assign.
 * Every Rx call runs on the io scheduler, delivers on the main thread, toggles the bindable
 * progress flag and is registered with addDisposable.
 */
package ru.selvetra.corpjournal.ui.hrdocuments.viewmodel

import android.app.Application

import androidx.databinding.Bindable

import com.google.gson.Gson
import com.google.gson.JsonObject

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import ru.selvetra.corpjournal.BR
import ru.selvetra.corpjournal.R
import ru.selvetra.corpjournal.services.IHrDocumentsService
import ru.selvetra.corpjournal.services.IPublisherService
import ru.selvetra.corpjournal.ui.hrdocuments.model.request.CopyDocumentDataRequest
import ru.selvetra.corpjournal.ui.hrdocuments.model.request.EmploymentDataIn
import ru.selvetra.corpjournal.ui.hrdocuments.model.request.KladrIn
import ru.selvetra.corpjournal.ui.hrdocuments.model.request.NDFLDataRequest
import ru.selvetra.corpjournal.ui.hrdocuments.model.request.PerntIn
import ru.selvetra.corpjournal.ui.hrdocuments.model.request.PerntIn2
import ru.selvetra.corpjournal.ui.hrdocuments.model.request.child_benefit.EmploymentDataRequestChildren
import ru.selvetra.corpjournal.ui.hrdocuments.model.request.social.SocialDataRequest
import ru.selvetra.corpjournal.ui.hrdocuments.model.request.work.EmploymentDataRequest
import ru.selvetra.corpjournal.ui.hrdocuments.model.response.KladrAdressResponse
import ru.selvetra.corpjournal.ui.hrdocuments.model.response.NdflDataResponse
import ru.selvetra.corpjournal.ui.hrdocuments.model.response.OfficeAddressResponse
import ru.selvetra.corpjournal.ui.hrdocuments.model.response.PersonalData
import ru.selvetra.corpjournal.ui.hrdocuments.model.response.work.Children
import ru.selvetra.corpjournal.ui.hrdocuments.model.response.work.ChildrenSingle
import ru.selvetra.corpjournal.ui.hrdocuments.model.response.work.ItemChildren
import ru.selvetra.corpjournal.ui.hrdocuments.model.response.work.ItemVacation
import ru.selvetra.corpjournal.ui.hrdocuments.model.response.work.Vacation
import ru.selvetra.corpjournal.ui.hrdocuments.model.response.work.VacationSingle
import ru.selvetra.corpjournal.utils.DatabindingObservable

class DocumentsViewModel(val app: Application) : DatabindingObservable(app) {

    /**
     * Companion members are static, so currentTask, deliveryType, documentType and deliveryAddress
     * are shared by every instance of this ViewModel and survive its recreation.
     */
    companion object {
        // Идентификаторы фрагментов
        const val fragmentIdMenu = R.id.fragmentDocumentsMenu
        const val fragmentIdNdfl = R.id.fragmentDocumentsNdfl
        const val fragmentIdAddress = R.id.fragmentDocumentsNdflAdress
        const val fragmentIdPersonalInfo = R.id.fragmentDocumentsNdflPersonalInfo
        const val fragmentIdWork = R.id.fragmentDocumentsWork
        const val fragmentIdWorkBook = R.id.fragmentDocumentsWorkBook
        const val fragmentIdSocialSecurity = R.id.fragmentDocumentsSocialSecurity
        const val fragmentIdChildBenefit = R.id.fragmentDocumentsChildBenefit
        const val fragmentIdNoVacation = R.id.fragmentDocumentsNoVacation

        /**
         * Selects the submit branch in completeTask: 1 NDFL, 2 employment, 3 social, 4 and 5 child
         * benefit, 6 copy document. With -1 or any other value, completeTask stores the address
         * and type but sends nothing.
         */
        var currentTask = -1 // empty

        /**
         * Read by showSuccessMessage: 2 and 3 give the postal text, any other value gives the
         * email text, so the default 4 gives the email text.
         */
        var deliveryType: Int = 4
        /**
         * Copied into docSubId by each step-one setter except the NDFL one, so it must be set
         * before step one is called.
         */
        var documentType: Int = 2
        var deliveryAddress: String = ""
    }

    @Inject
    lateinit var hrDocumentsService: IHrDocumentsService

    @Inject
    lateinit var publisherService: IPublisherService

    /**
     * Also serves as a busy lock: each send method refuses to start while it is true. Loaders set
     * it too, so a send during a pending load is refused.
     */
    @get:Bindable
    var progress = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.progress)
        }

    /**
     * All callbacks are lateinit and must be assigned by the view before a request completes. Only
     * onBack is checked with isInitialized before it is called; the others throw if they are still
     * unassigned.
     */
    lateinit var showMessage: (message: String) -> Unit

    lateinit var showError: (message: String, title: String) -> Unit

    lateinit var closeActivity: () -> Unit

    lateinit var onBack: () -> Unit

    lateinit var onVacationsDocumentDataLoaded: (data: List<ItemVacation>) -> Unit

    lateinit var onChildesDataLoaded: (data: List<ItemChildren>) -> Unit

    lateinit var onNdflLimitsLoaded: (data: List<Int>) -> Unit

    /**
     * Filled by getPersonalData and then given its fio by getJiraData. Read it only after
     * hasPersonalData returns true.
     */
    private lateinit var personalData: PersonalData

    /**
     * Each request object is created once per ViewModel and reused. A second order keeps any field
     * that the next step one does not overwrite.
     */
    private val ndflDataRequest: NDFLDataRequest by lazy { NDFLDataRequest() }

    private val employmentDataRequest: EmploymentDataRequest by lazy { EmploymentDataRequest() }

    private val socialDataRequest: SocialDataRequest by lazy { SocialDataRequest() }

    private val employmentDataRequestChildren: EmploymentDataRequestChildren by lazy { EmploymentDataRequestChildren() }

    private val copyDocumentDataRequest: CopyDocumentDataRequest by lazy { CopyDocumentDataRequest() }

    @get:Bindable
    var title: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.title)
        }

    /**
     * Filled by getOfficeAddress with the server value, or the documents_address1 string when the
     * server returns none. It stays empty until that call succeeds.
     */
    var officeAddress: String = ""

    @get:Bindable
    var error: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.error)
        }

    /**
     * Returns true once personalData is set. Otherwise it shows an error and starts
     * getPersonalData when a sapId exists, or shows a warning when it does not. In both cases it
     * returns false, so the caller should retry later.
     */
    fun hasPersonalData(): Boolean {
        if(!this::personalData.isInitialized) {
            // сначала загружаем данные, в том числе и ФИО, а потом другие запросы
            publisherService.me?.sapId?.let { sap ->
                showError("Не удалось получить данные пользователя", "Error")
                getPersonalData(sap)
            } ?: showError("Учетной записи не присвоен табельный номер", "Warning")
            return false
        }

        return true
    }

    /**
     * Starts the personal data and office address requests together. Both switch the same progress
     * flag, so whichever ends first clears it.
     */
    fun init() {
        publisherService.me?.sapId?.let { sap ->
            getPersonalData(sap)
            getOfficeAddress()
        } ?: showError("Учетной записи не присвоен табельный номер", "Warning")
    }

    /**
     * These getters throw UninitializedPropertyAccessException if personalData has not loaded yet.
     */
    fun getPassportAddress() = personalData.address
    fun getPassportData() = personalData.passport
    fun getFIO() = personalData.fio

    /**
     * Called from the delivery step: it stores the address and type in the shared companion, and
     * then the step-two method reads them. Task 4 and task 5 both go to the child benefit request.
     */
    fun completeTask(address: String, delType: Int) {
        deliveryAddress = address
        deliveryType = delType
        when(currentTask) {
            1 -> setDataTo2NDFLStepTwo()
            2 -> setEmploymentDataPostStepTwo()
            3 -> setSocialDataStepTwo()
            4 -> setChildBenefitDataStepTwo()
            5 -> setChildBenefitDataStepTwo()
            6 -> setCopyDocumentDataStepTwo()
        }
    }

    /**
     * If the user has no sapId, nothing is copied and the request keeps its earlier values without
     * any message. The same holds for every step-one setter below.
     */
    fun setDataTo2NDFLStepOne(data: NDFLDataRequest) {
        publisherService.me?.sapId?.let { sap ->
            ndflDataRequest.staffNumber = sap
            ndflDataRequest.beginYear = data.beginYear
            ndflDataRequest.endYear = data.endYear
            ndflDataRequest.documentType = data.documentType
            ndflDataRequest.count = data.count
        }
    }

    /**
     * Adds the delivery fields from the companion to the prepared request and sends it. It depends
     * on setDataTo2NDFLStepOne having run for this task.
     */
    private fun setDataTo2NDFLStepTwo() {
        ndflDataRequest.addressType = deliveryType
        ndflDataRequest.address = deliveryAddress
        send2NDFLData()
    }

    /**
     * The busy check stops a second tap from posting the same request twice while one is in
     * flight. Errors clear progress and show the throwable's message only when it has one.
     */
    private fun send2NDFLData() {
        if(progress) {
            showError("Данные еще не отправились", "Warning")
            return
        }

        // doOnSubscribe sets progress on the main thread before the io work starts, so the busy
        // check sees it at once.
        val disposable = hrDocumentsService.setNdflData(ndflDataRequest)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { progress = true }
            .doOnError { e ->
                progress = false
                e.message?.let { m -> showError(m, "Error") }
            }
            .subscribe(
                { status ->
                    progress = false
                    showSuccessMessage()
                },
                { }
            )
        // Registering the subscription lets onCleared end it when the ViewModel goes away.
        addDisposable(disposable)
    }

    /**
     * perNumber comes from the account, not from data. docSubId comes from the companion
     * documentType, not from the form.
     */
    fun setEmploymentDataPostStepOne(data: EmploymentDataRequest) {
        publisherService.me?.sapId?.let { sap ->
            employmentDataRequest.perNumber = sap
            employmentDataRequest.count = data.count
            employmentDataRequest.date = data.date
            employmentDataRequest.count = data.count
            employmentDataRequest.vacation = data.vacation
            employmentDataRequest.typeCw = data.typeCw
            employmentDataRequest.docSubId = documentType
        }
    }

    /**
     * Same pattern as the NDFL step two, for the employment certificate request.
     */
    private fun setEmploymentDataPostStepTwo() {
        // только адрес
        employmentDataRequest.addressType = deliveryType
        employmentDataRequest.address = deliveryAddress
        sendEmploymentData()
    }

    private fun sendEmploymentData() {
        if(progress) {
            showError("Данные еще не отправились", "Warning")
            return
        }

        val disposable = hrDocumentsService.postEmploymentDocument(employmentDataRequest)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { progress = true }
            .doOnError { e ->
                progress = false
                e.message?.let { m -> showError(m, "Error") }
            }
            .subscribe(
                { status ->
                    progress = false
                    showSuccessMessage()
                },
                { }
            )
        addDisposable(disposable)
    }

    /**
     * Copies the count, date and month count for the social security certificate. The delivery
     * fields are added later by setSocialDataStepTwo.
     */
    fun setSocialDataStepOne(data: SocialDataRequest) {
        publisherService.me?.sapId?.let { sap ->
            socialDataRequest.perNumber = sap
            socialDataRequest.count = data.count
            socialDataRequest.date = data.date
            socialDataRequest.count = data.count
            socialDataRequest.countMonth = data.countMonth
            socialDataRequest.docSubId = documentType
        }
    }

    private fun setSocialDataStepTwo() {
        // только адрес
        socialDataRequest.addressType = deliveryType
        socialDataRequest.address = deliveryAddress
        sendSocialData()
    }

    /**
     * Same send pattern as send2NDFLData, but against postSocialDocument.
     */
    private fun sendSocialData() {
        if(progress) {
            showError("Данные еще не отправились", "Warning")
            return
        }

        val disposable = hrDocumentsService.postSocialDocument(socialDataRequest)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { progress = true }
            .doOnError { e ->
                progress = false
                e.message?.let { m -> showError(m, "Error") }
            }
            .subscribe(
                { status ->
                    progress = false
                    showSuccessMessage()
                },
                { }
            )
        addDisposable(disposable)
    }

    /**
     * Shared by tasks 4 and 5. The children list is taken from data as given.
     */
    fun setChildBenefitDataStepOne(data: EmploymentDataRequestChildren) {
        publisherService.me?.sapId?.let { sap ->
            employmentDataRequestChildren.perNumber = sap
            employmentDataRequestChildren.count = data.count
            employmentDataRequestChildren.date = data.date
            employmentDataRequestChildren.typeCw = data.typeCw
            employmentDataRequestChildren.count = data.count
            employmentDataRequestChildren.children = data.children
            employmentDataRequestChildren.docSubId = documentType
        }
    }

    private fun setChildBenefitDataStepTwo() {
        employmentDataRequestChildren.addressType = deliveryType
        employmentDataRequestChildren.address = deliveryAddress
        sendChildBenefitData()
    }

    /**
     * Public, so it can also be called directly without completeTask. It then posts whatever
     * delivery fields the request already holds.
     */
    fun sendChildBenefitData() {
        if(progress) {
            showError("Данные еще не отправились", "Warning")
            return
        }

        val disposable = hrDocumentsService.postChildBenefitDataDocument(employmentDataRequestChildren)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { progress = true }
            .doOnError { e ->
                progress = false
                e.message?.let { m -> showError(m, "Error") }
            }
            .subscribe(
                { status ->
                    progress = false
                    showSuccessMessage()
                },
                { }
            )
        addDisposable(disposable)
    }

    /**
     * Only count and docSubId are taken for the copy request. The rest is filled by step two.
     */
    fun setCopyDocumentDataStepOne(data: CopyDocumentDataRequest) {
        publisherService.me?.sapId?.let { sap ->
            copyDocumentDataRequest.perNumber = sap
            copyDocumentDataRequest.count = data.count
            copyDocumentDataRequest.count = data.count
            copyDocumentDataRequest.docSubId = documentType
        }
    }

    fun setCopyDocumentDataStepTwo() {
        // только адрес
        copyDocumentDataRequest.addressType = deliveryType
        copyDocumentDataRequest.address = deliveryAddress
        sendCopyDocumentData()
    }

    /**
     * The success path for all five sends ends in showSuccessMessage, which reads the shared
     * deliveryType and deliveryAddress.
     */
    fun sendCopyDocumentData() {
        if(progress) {
            showError("Данные еще не отправились", "Warning")
            return
        }

        val disposable = hrDocumentsService.postCopyDocument(copyDocumentDataRequest)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { progress = true }
            .doOnError { e ->
                progress = false
                e.message?.let { m -> showError(m, "Error") }
            }
            .subscribe(
                { status ->
                    progress = false
                    showSuccessMessage()
                },
                { }
            )
        addDisposable(disposable)
    }

    private fun showSuccessMessage() {
        // Example: with deliveryType 3 and address "A", the user sees the postal delivery text
        // ending with a newline and "A". With 4 they see the email text ending with "A".
        showMessage(
            if(deliveryType != 2 && deliveryType != 3)
                "Спасибо! Автоматически сформированная справка придёт на ваш email " +
                    "и в корзину \"Мои заказы\":\n$deliveryAddress"
            else
                "Спасибо! Справка будет отправлена Почтой России, срок доставки от 3 рабочих дней " +
                    "(кроме праздничных дней, сб. и вс.) и придет на адрес:\n$deliveryAddress"
        )
    }

    /**
     * Fetches the year bounds for the NDFL form and passes the expanded list to
     * onNdflLimitsLoaded. On failure it sets the bindable error instead of showing a dialog.
     */
    fun get2NDFLData() {
        publisherService.me?.sapId?.let { sap ->
            val disposable = hrDocumentsService.getNdflData(PerntIn(sap))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { progress = true }
                .doOnError { e ->
                    progress = false
                    error = "Ошибка получения данных"
                }
                .subscribe(
                    { data: NdflDataResponse ->
                        onNdflLimitsLoaded(getYearList(data.YearBeg, data.YearEnd))
                        progress = false
                        error = ""
                    },
                    { }
                )
            addDisposable(disposable)
        } ?: showError("Учетной записи не присвоен табельный номер", "Error")
    }

    /**
     * Private, and called only from init.
     */
    private fun getOfficeAddress() {
        publisherService.me?.sapId?.let { sap ->
            val disposable = hrDocumentsService.getOfficeAddress(PerntIn(sap))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { progress = true }
                .doOnError { e ->
                    progress = false
                    error = "Ошибка получения данных"
                }
                .subscribe(
                    { data: OfficeAddressResponse ->
                        officeAddress = data.Resp.OfAdr ?: app.getString(R.string.documents_address1)
                        progress = false
                        error = ""
                    },
                    { }
                )
            addDisposable(disposable)
        } ?: showError("Учетной записи не присвоен табельный номер", "Error")
    }

    /**
     * Type 0 loads vacations; any other type loads children. On error, the message depends on the
     * type, and onBack is called if the view set it.
     */
    fun getEmploymentDocumentData(type: Int) {
        publisherService.me?.sapId?.let { sap ->
            val disposable = hrDocumentsService.getEmploymentDocumentData(EmploymentDataIn(sap, type))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { progress = true }
                .doOnError { e ->
                    progress = false
                    if (type == 0)
                        showError("Ошибка получения данных об отпусках", "Error")
                    else
                        showError("Сотрудник не имеет детей для данной справки", "Warning")
                    // переход назад при отсутствии данных/ошибке
                    if(this::onBack.isInitialized) onBack()
                }
                .subscribe(
                    { data: JsonObject ->
                        progress = false
                        error = ""
                        if(type == 0) {
                            // A missing Vacation key ends silently, with no callback and no error.
                            data.get("Vacation")?.let { o ->
                                val v = if ((o as JsonObject).get("item").isJsonArray) {
                                    // The item field may be a JSON array or a single object. The
                                    // single case is parsed with the Single model and wrapped in a
                                    // one-element list, so the callback always gets a list.
                                    Gson().fromJson(data.get("Vacation") as JsonObject, Vacation::class.java).item
                                } else {
                                    listOf(Gson().fromJson(data.get("Vacation") as JsonObject, VacationSingle::class.java).item)
                                }
                                onVacationsDocumentDataLoaded(v)
                            }
                        } else {
                            // A missing Children key is treated the same as an error: a warning is
                            // shown, then the app navigates back.
                            data.get("Children")?.let { o ->
                                val c = if ((o as JsonObject).get("item").isJsonArray) {
                                    Gson().fromJson(data.get("Children") as JsonObject, Children::class.java).item
                                } else {
                                    listOf(Gson().fromJson(data.get("Children") as JsonObject, ChildrenSingle::class.java).item)
                                }
                                onChildesDataLoaded(c)
                            } ?: run {
                                showError("Сотрудник не имеет детей для данной справки", "Warning")
                                if(this::onBack.isInitialized) onBack()
                            }
                        }
                    },
                    { }
                )
            addDisposable(disposable)
        }
    }

    /**
     * On success it stores the data and then chains getJiraData. The second request therefore
     * starts only after personalData is set, which getJiraData needs.
     */
    fun getPersonalData(sap: String) {
        val disposable = hrDocumentsService.getPersonalData(PerntIn(sap))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { progress = true }
            .doOnError { e ->
                progress = false
                error = "Ошибка получения персональных данных"
            }
            .subscribe(
                { data: PersonalData ->
                    personalData = data
                    progress = false
                    error = ""
                    getJiraData()
                },
                { }
            )
        addDisposable(disposable)
    }

    /**
     * Replaces the fio loaded with personal data. If ApplicantFio is missing, fio becomes an empty
     * string.
     */
    private fun getJiraData() {
        publisherService.me?.sapId?.let { sap ->
            val disposable = hrDocumentsService.getJiraData(PerntIn2(sap))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { progress = true }
                .doOnError { e ->
                    progress = false
                    error = "Ошибка получения персональных данных"
                }
                .subscribe(
                    { data ->
                        val fio = data["ApplicantFio"]?.asString?: ""
                        personalData.fio = fio
                        progress = false
                        error = ""
                    },
                    { }
                )
            addDisposable(disposable)
        }
    }

    /**
     * Returns the request without subscribing. The caller subscribes, gets results on the main
     * thread and owns the disposal.
     */
    fun getAddressesFromKladr(address: String): Single<KladrAdressResponse> {
        return hrDocumentsService.getAddressesFromKladr(KladrIn(address))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Inclusive range: start 3 and end 5 give [3, 4, 5], and start greater than end gives an empty
     * list.
     */
    fun getYearList(start: Int, end: Int): List<Int> {
        val years: MutableList<Int> = mutableListOf()
        for (i in start..end)
            years.add(i)

        return years
    }

    /**
     * Every subscription above was passed to addDisposable, and clearDisposables runs after
     * super.onCleared here.
     */
    override fun onCleared() {
        super.onCleared()
        clearDisposables()
    }
}
