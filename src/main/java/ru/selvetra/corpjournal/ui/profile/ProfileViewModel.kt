package ru.selvetra.corpjournal.ui.profile

import android.app.Application
import android.view.View
import androidx.databinding.Bindable
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.squareup.picasso.RequestCreator
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Locale
import javax.inject.Inject
import ru.selvetra.corpjournal.BR
import ru.selvetra.corpjournal.model.RestAccount
import ru.selvetra.corpjournal.services.IFileService
import ru.selvetra.corpjournal.services.IPublisherService
import ru.selvetra.corpjournal.services.IServiceIndicator
import ru.selvetra.corpjournal.services.dialog.IDialogService
import ru.selvetra.corpjournal.ui.main.UserMinimal
import ru.selvetra.corpjournal.utils.DatabindingObservable
import ru.selvetra.corpjournal.utils.ImageUtils
import ru.dranerex.auth.IAuthService

/**
 * Backs the profile screen for the signed-in user (empty accountId) or for another account, and
 * exposes the fields to data binding.
 */
class ProfileViewModel(private val app: Application) : DatabindingObservable(app) {

    @Inject
    lateinit var serviceIndicator: IServiceIndicator

    @Inject
    lateinit var publisherService: IPublisherService

    @Inject
    lateinit var authService: IAuthService

    /**
     * On the own profile this starts a photo change. On another profile it opens the full-size
     * photo, and does nothing if no image request was built.
     */
    fun updatePhoto(view: View) {
        if (isMe)
            onPhotoUpdate()
        else {
            if (imageRequest == null)
            else
                viewFullSizePhoto()
        }
    }

    @Inject
    lateinit var fileService: IFileService

    @Inject
    lateinit var imageUtils: ImageUtils

    @Inject
    lateinit var dialogService: IDialogService

    /**
     * Besides updating the binding, this pushes the value to publisherService and overwrites the
     * cached own account's sapId, so later isMe checks compare against it.
     */
    var spoofedSapID: String = ""
        @Bindable get
        set(value) {
            field = value
            notifyPropertyChanged(BR.spoofedSapID)
            publisherService.spoofedSapID = value
            publisherService.me?.sapId = value
        }

    private var publisherId = ""

    private val NOT_SET = "Не указан"

    var title: String = "Мой кабинет"
        @Bindable get
        set(value) {
            field = value
            notifyPropertyChanged(BR.title)
        }

    var publisherName: String = ""
        @Bindable get
        set(value) {
            field = value
            notifyPropertyChanged(BR.publisherName)
        }

    var publisherPosition: String = ""
        @Bindable get
        set(value) {
            field = value
            notifyPropertyChanged(BR.publisherPosition)
        }

    var mobilePhone: String? = null
        @Bindable get
        set(value) {
            field = value
            notifyPropertyChanged(BR.mobilePhone)
        }

    var email: String? = null
        @Bindable get
        set(value) {
            field = value
            notifyPropertyChanged(BR.email)
        }

    var internalPhone: String? = null
        @Bindable get
        set(value) {
            field = value
            notifyPropertyChanged(BR.internalPhone)
        }

    var department: String? = null
        @Bindable get
        set(value) {
            field = value
            notifyPropertyChanged(BR.department)
        }

    // Only exposed on the user's own profile
    var sapId: String? = NOT_SET
        /**
         * The stored value is kept, but bindings only see it on the own profile. The same rule
         * applies to grade, curator and manager, and it is evaluated when the getter is read.
         */
        @Bindable get() = if (isMe) field else null
        set(value) {
            field = value
            notifyPropertyChanged(BR.sapId)
        }

    var grade: String? = null
        @Bindable get() = if (isMe) field else null
        set(value) {
            field = value
            notifyPropertyChanged(BR.grade)
        }

    var workMode: String? = null
        @Bindable get
        set(value) {
            field = value
            notifyPropertyChanged(BR.workMode)
        }

    var birthday: String? = null
        @Bindable get
        set(value) {
            field = value
            notifyPropertyChanged(BR.birthday)
        }

    var curator: UserMinimal? = null
        @Bindable get() = if (isMe) field else null
        set(value) {
            field = value
            notifyPropertyChanged(BR.curator)
        }

    var manager: UserMinimal? = null
        @Bindable get() = if (isMe) field else null
        set(value) {
            field = value
            notifyPropertyChanged(BR.manager)
        }

    var isOnMaternityLeave: Boolean = false
        @Bindable get
        set(value) {
            field = value
            notifyPropertyChanged(BR.onMaternityLeave)
        }

    private var imageUid: String? = null

    var imageRequest: RequestCreator? = null
        @Bindable get
        set(value) {
            field = value
            notifyPropertyChanged(BR.imageRequest)
        }

    var isMe: Boolean = false
        @Bindable get
        set(value) {
            field = value
            notifyPropertyChanged(BR.me)
        }

    var moreInfoActive: Boolean = false
        @Bindable get
        set(value) {
            field = value
            notifyPropertyChanged(BR.moreInfoActive)
        }

    var buttonMoreInfoText: String = "Развернуть"
        @Bindable get
        set(value) {
            field = value
            notifyPropertyChanged(BR.buttonMoreInfoText)
        }

    lateinit var onOpenPhoto: (type: String, url: String) -> Unit

    lateinit var onProfileInit: (name: String, username: String) -> Unit

    lateinit var saveFullName: (name: String, username: String) -> Unit

    lateinit var onAvatarLoaded: () -> Unit

    lateinit var onPhotoUpdate: () -> Unit

    var accountId: String = ""

    lateinit var showError: (String, String) -> Unit


    /**
     * workMode is a fixed text, the same for every account.
     */
    fun init(accountId: String, owner: LifecycleOwner) {
        this.accountId = accountId
        workMode = "пн.-чт. с 9:00 до 18:15\nпт. с 9:00 до 15:45"

        // An empty accountId means the own profile, shown from the cached account without a
        // network fetch.
        if (this.accountId == "") {
            title = "Мой кабинет"
            setAccount(publisherService.me)
        } else {
            title = "Профиль \nпользователя"

            // Errors show a dialog through doOnError. The empty error consumer keeps RxJava from
            // raising an unhandled-error exception.
            publisherService
                .fetchAccount(accountId)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError { error -> showError("Ошибка получения информации пользователя", "Error") }
                .subscribe(
                    { publisher ->
                        parsePublisherData(publisher)
                        // Called after parsing so that imageRequest is already set.
                        onAvatarLoaded()
                    },
                    {}
                )

        }
    }

    /**
     * This only changes the uid used for the full-size view. imageRequest is not rebuilt.
     */
    fun refreshPublisherPhoto(owner: LifecycleOwner, publisher: RestAccount) {

        imageUid = publisher.picture?.uid
    }

    fun setAccount(me: RestAccount?) {
        if (me != null) {
            parsePublisherData(me)
            onProfileInit("${me.firstName} ${me.lastName}", me.username)
            onAvatarLoaded()
            saveFullName("${me.firstName} ${me.lastName}", me.username)

            (findManagers(me))
        } else {
            showError("Не удалось отобразить информацию о пользователе", "Error")
        }
    }

    /**
     * Same steps as setAccount, but a null account is ignored silently instead of showing an
     * error.
     */
    private fun getObserver(owner: LifecycleOwner): Observer<RestAccount> =
        Observer {
            it ?: return@Observer

            parsePublisherData(it)
            onProfileInit("${it.firstName} ${it.lastName}", it.username)
            onAvatarLoaded()
            saveFullName("${it.firstName} ${it.lastName}", it.username)

            (findManagers(it))
        }


    private fun parsePublisherData(publisher: RestAccount) {
        publisherName = "${publisher.firstName} ${publisher.lastName}"
        publisherPosition = publisher.position ?: ""

        // Missing contact fields show the placeholder text, while department and grade stay null.
        mobilePhone = publisher.mobilePhoneNumber ?: NOT_SET

        publisherId = publisher.id
        email = publisher.email ?: NOT_SET
        internalPhone = publisher.internalPhoneNumber ?: NOT_SET
        department = publisher.department ?: null
        sapId = publisher.sapId
        grade = publisher.grade ?: null

        imageUid = publisher.picture?.uid

        // Both conditions are needed: a matching sapId alone is not enough when the screen was
        // opened by accountId. This must run before birthday, moreInfoActive and findManagers,
        // which all depend on isMe.
        isMe = publisher.sapId == publisherService.me?.sapId && accountId == ""
        isOnMaternityLeave = authService.isOnMaternityLeave;

        birthday = if (isMe)
            publisher.getFormattedDateForMe()
        else
            publisher.getFormattedDateForAnotherUser()

        publisher.picture?.let {
            // imageRequest is replaced only when a picture exists. Otherwise the previous request
            // stays.
            imageRequest = imageUtils.getImageRequest(it, 300)?.creator
        }
        // Other users' profiles start expanded, and the own profile starts collapsed.
        moreInfoActive = !isMe
        buttonMoreInfoText = if (moreInfoActive) "Скрыть" else "Развернуть"
    }

    private fun findManagers(publisher: RestAccount) {
        // Relies on isMe and isOnMaternityLeave already being set by parsePublisherData.
        if (!isMe)
            return

        publisher.manager?.id?.let {
            publisherService
                .fetchAccount(it)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError { error -> }
                .subscribe(
                    { manager ->
                        this.manager = UserMinimal(
                            manager.id,
                            manager.firstName,
                            manager.lastName,
                            manager.picture,
                            manager.email?.toLowerCase(Locale.ROOT),
                            manager.mobilePhoneNumber,
                            manager.internalPhoneNumber,
                            manager.position
                        )
                    },
                    {}
                )
        }

        // On maternity leave the manager is still loaded, but the curator is not.
        if (isOnMaternityLeave) {
            return
        }

        publisher.curator?.id?.let {
            publisherService
                .fetchAccount(it)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError { error -> }
                .subscribe(
                    { curator ->
                        this.curator = UserMinimal(
                            curator.id,
                            curator.firstName,
                            curator.lastName,
                            curator.picture,
                            curator.email?.toLowerCase(Locale.ROOT),
                            position = curator.position
                        )
                    },
                    {}
                )
        }
    }

    fun showMoreInfo(view: View) {
        moreInfoActive = !moreInfoActive
        buttonMoreInfoText = if (moreInfoActive) "Скрыть" else "Развернуть"
    }

    private fun viewFullSizePhoto() {
        imageUid?.run {
            onOpenPhoto(ImageUtils.IMAGE_UID, fileService.imageUrl(this))
        }
    }
}
