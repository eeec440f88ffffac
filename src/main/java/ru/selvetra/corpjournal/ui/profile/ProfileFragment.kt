/*
 * Shows a user's profile screen backed by a ProfileViewModel scoped to the activity. onCreateView
 * inflates the binding, injects both the fragment and the view model, and wires the click
 * handlers. It then sets the view model's callback lambdas before calling init, so they already
 * exist when data arrives. The view model drives the screen back through those lambdas: analytics
 * on load, avatar display, error dialogs, opening photos and replacing the photo. A filtered list
 * of HR service tiles is rebuilt on each emission of the view model's service LiveData. Photo
 * upload work lives in a CompositeDisposable that is cleared when the view is destroyed.
 */
package ru.selvetra.corpjournal.ui.profile

import android.content.Context
import android.content.Intent
import android.content.Intent.ACTION_DIAL
import android.content.Intent.ACTION_SENDTO
import android.content.Intent.EXTRA_INITIAL_INTENTS
import android.content.Intent.FLAG_ACTIVITY_NEW_TASK
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.Parcelable
import android.provider.MediaStore
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream

import javax.inject.Inject

import ru.selvetra.corpjournal.R
import ru.selvetra.corpjournal.base.App
import ru.selvetra.corpjournal.databinding.FragmentProfileBinding
import ru.selvetra.corpjournal.model.HrService
import ru.selvetra.corpjournal.services.IFileService
import ru.selvetra.corpjournal.services.IPublisherService
import ru.selvetra.corpjournal.ui.custom.ui.RecyclerClickListener
import ru.selvetra.corpjournal.ui.dms.view.dmsMain.DmsActivity
import ru.selvetra.corpjournal.ui.hrservices.HrItemAdapter
import ru.selvetra.corpjournal.ui.hrservices.MoreServicesActivity
import ru.selvetra.corpjournal.ui.hrtimetable.view.TimetableActivity
import ru.selvetra.corpjournal.ui.main.MainActivity
import ru.selvetra.corpjournal.ui.notifications.NotificationsActivity
import ru.selvetra.corpjournal.ui.publishers.PublishersActivity
import ru.selvetra.corpjournal.ui.vacation.mainmenu.view.VacationActivity
import ru.selvetra.corpjournal.utils.ImageUtils
import ru.selvetra.corpjournal.utils.PhotoDialog
import ru.selvetra.corpjournal.utils.PrefsUtil
import ru.dranerex.auth.FirebaseScreens
import ru.dranerex.auth.IAuthService
import ru.dranerex.auth.custom_view.DialogTopMessage

class ProfileFragment : Fragment() {


	@Inject
	lateinit var fileServices: IFileService
	@Inject
	lateinit var publisherService: IPublisherService
	@Inject
	lateinit var authService: IAuthService

	/**
	 * Assigned only inside the service observer in initAdapter, and the tile click listener
	 * indexes into it by adapter position, so the list and the adapter must always be replaced
	 * together.
	 */
	lateinit var services: List<HrService>
	// The listener added to the tiles; the previous one is removed when the services re-emit.
	private var clickListener: RecyclerView.OnItemTouchListener? = null
	/**
	 * Holds both the photo-picker subscription and the nested upload subscription so that
	 * onDestroyView can cancel them together.
	 */
	private val photoDisposables = CompositeDisposable()

	var adapter: HrItemAdapter? = null

	private lateinit var profileViewModel: ProfileViewModel
	private lateinit var binding: FragmentProfileBinding

	private var accountId: String? = null
	/**
	 * The sapId of the last profile impression sent, so that repeated onProfileInit calls for the
	 * same profile do not log duplicate analytics.
	 */
	private var lastSendedImpression: String? = null


	companion object {
		/**
		 * The id is stored under the "accountId" key that onCreate reads back; onCreate runs
		 * before onCreateView, so the value is in place by the time init is called.
		 */
		fun newInstance(accountId: String?): ProfileFragment {
			val fragment = ProfileFragment()
			val args = Bundle()
			args.putString("accountId", accountId)
			fragment.arguments = args
			return fragment
		}

		fun openSettings(context: Context) {
			val intent = Intent(context, SettingsActivity::class.java)
			// NEW_TASK lets callers start the settings screen from a Context that is not an
			// Activity.
			intent.flags = FLAG_ACTIVITY_NEW_TASK
			context.startActivity(intent)
		}
	}


	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		binding = DataBindingUtil.inflate(inflater, R.layout.fragment_profile, container, false)
		/*
		 * в родительском activity указываем, что это viewModel, который
		 * будет подключаться к данному фрагменту.
		 * */
		profileViewModel = ViewModelProviders.of(requireActivity()).get(ProfileViewModel::class.java)

		/*
		* захомячиваем зависимости
		* */
		val graph = (requireActivity().application as App).getMainComponent().plus(ProfileModule())
		// Must run before any handler below touches fileServices, authService or imageUtils, which
		// are lateinit and would throw if read unset.
		graph.inject(this) //фрагмент
		graph.inject(profileViewModel) //вью модель

		binding.viewModel = profileViewModel

		initAdapter()

		/**
		 * закрываем экран, если это не свой профиль
		 * */

		binding.backButton.setOnClickListener {
			if (profileViewModel.isMe) return@setOnClickListener
			requireActivity().finish()
		}
		binding.settings.setOnClickListener { openSettings(requireContext()) }
		binding.mail.setOnClickListener { openMailPicker(it, profileViewModel.email) }
		binding.tel.setOnClickListener { goToPhoneApp(it, profileViewModel.mobilePhone) }
		binding.managerMail.setOnClickListener { openMailPicker(it, profileViewModel.manager?.email) }
		binding.curatorMail.setOnClickListener { openMailPicker(it, profileViewModel.curator?.email) }
		binding.managerTel.setOnClickListener { goToPhoneApp(it, profileViewModel.manager?.mobilePhoneNumber) }
		binding.notificationBackground.setOnClickListener {
			(requireActivity() as MainActivity).clearProfileNotificationCounter()
			NotificationsActivity.display(requireActivity())
		}
		// run makes the non-null id the receiver, so this is the id string; when there is no
		// curator or id, nothing opens.
		binding.curatorMore.setOnClickListener { profileViewModel.curator?.id?.run { ProfileActivity.display(this, requireActivity()) } }
		binding.managerMore.setOnClickListener { profileViewModel.manager?.id?.run { ProfileActivity.display(this, requireActivity()) } }

		// Saves the name and username, then replaces the "Unknown" placeholder in the stored
		// screen analytics string with the real username. For example, "Unknown>Кабинет" with
		// username "user1" becomes "user1>Кабинет".
		profileViewModel.saveFullName = { name, username ->
			PrefsUtil.setFullName(requireActivity(), name)
			PrefsUtil.setUserName(requireActivity(), username)
			val screens = PrefsUtil.getScreenAnalytics(requireActivity())
			if (username != null && screens!!.contains("Unknown")) {
				PrefsUtil.setScreenAnalytics(requireActivity(), screens.replace("Unknown", username))
			}
			Log.d("FirebaseScreensSaveData", "main: $screens")
		}

		profileViewModel.onProfileInit = { fullName: String, sapId: String? ->
			if (lastSendedImpression != sapId) {
				// A full name equal to the one stored on this device marks the user's own cabinet;
				// any other name is logged as someone else's profile.
				if (PrefsUtil.getFullName(requireActivity()) == fullName)
					FirebaseScreens.instance.putScreen("Кабинет")
				else
					FirebaseScreens.instance.putScreen("Профиль")
				FirebaseScreens.instance.putImpression("Профиль", fullName, sapId)
				lastSendedImpression = sapId
			}
		}

		profileViewModel.onAvatarLoaded = {
			profileViewModel.imageRequest?.into(binding.avatar)
		}

		profileViewModel.showError = { errorMessage: String, context: String ->
			val us = DialogTopMessage.newInstance(errorMessage, context)
			us.show(requireActivity().supportFragmentManager, "DialogTopMessage")
		}

		profileViewModel.onOpenPhoto = { type, filepath -> with(imageUtils) { openImage(type, filepath, requireActivity()) } }

		profileViewModel.onPhotoUpdate = {
			authService.bypass = true
			with(profileViewModel) {
				// Sets the auth bypass while the picker is open and clears it in the picker
				// callback. On an IO thread it decodes the chosen file, re-encodes it at quality
				// 99 and uploads it for the current account. Back on the main thread it refreshes
				// the photo, reloads the avatar, refetches the own account and stores it. Both
				// subscribe calls take empty error handlers because errors are already shown
				// through showMessage in doOnError.
				this@ProfileFragment.photoDisposables.add(PhotoDialog(requireActivity())
					.getFile({ authService.bypass = false })
					.observeOn(Schedulers.io())
					.doOnSuccess { source ->
						val bitmap = MediaStore.Images.Media.getBitmap(requireActivity().contentResolver, Uri.fromFile(source))
						val file = resizeFile(bitmap, 99)
						val accountId = this@ProfileFragment.publisherService.me?.id
						// With no current account, the re-encoded file is written but nothing is
						// uploaded.
						if (accountId != null) {
							this@ProfileFragment.photoDisposables.add(fileServices.updateMyPhoto(file.path, accountId)
								.observeOn(AndroidSchedulers.mainThread())
								.doOnError { showMessage("Ошибка при отправке файла: ${it.localizedMessage}", "Error") }
								.flatMap {
									refreshPublisherPhoto(this@ProfileFragment, it)
									onAvatarLoaded()
									this@ProfileFragment.publisherService
										.fetchMe()
										.subscribeOn(Schedulers.io())
										.observeOn(AndroidSchedulers.mainThread())
								}
								.doOnSuccess { this.setAccount(it) }
								.subscribe({}, {}))
						}
					}
					.doOnError { showMessage("Ошибка при открытии файла", "Error") }
					.subscribe({}, {}))
			}
		}

		profileViewModel.init(accountId ?: "", this)

		return binding.root
	}

	@Inject
	lateinit var imageUtils: ImageUtils

	private fun initAdapter() {
		val layoutManager = LinearLayoutManager(activity)
		binding.list.layoutManager = layoutManager
		binding.list.isNestedScrollingEnabled = false
		binding.list.adapter = adapter
		binding.list.isNestedScrollingEnabled = true

		// Each emission filters the services down to the six tile types, builds a new adapter and
		// swaps the touch listener, so old listeners never pile up on the RecyclerView.
		profileViewModel.serviceIndicator.services?.observe(viewLifecycleOwner, Observer { newServices ->
			services = profileViewModel.serviceIndicator.filterServicesForTypes(
				newServices,
				listOf(
					HrServiceType.schedule,
					HrServiceType.addressBook,
					HrServiceType.documentsRequest,
					HrServiceType.vacation,
					HrServiceType.smi,
					HrServiceType.more
				)
			)
			binding.list.adapter = HrItemAdapter(services)
			clickListener?.let { binding.list.removeOnItemTouchListener(it) }
			binding.list.addOnItemTouchListener(object : RecyclerClickListener(requireActivity()) {
				override fun onItemClick(rv: RecyclerView, view: View, position: Int) {
					// A service marked unavailable shows its own message, or a generic text with
					// its title, and opens nothing.
					if (!services[position].available) {
						val us = DialogTopMessage.newInstance(services[position].message
							?: "Сервис ${services[position].title} временно не доступен", "Warning")
						us.show(requireActivity().supportFragmentManager, "DialogTopMessage")
						return
					}
					// Types outside the six handled here fall through to Unit, so a tile of
					// another type does nothing when tapped.
					when (services[position].type) {
						HrServiceType.schedule -> startTimetable()
						HrServiceType.addressBook -> startAddressBook()
						HrServiceType.documentsRequest -> startSapRequests()
						HrServiceType.vacation -> startSapVacations()
						HrServiceType.smi -> startDms()
						HrServiceType.more -> showMoreHrServices()
						else -> Unit
					}
				}

				// A no-op, so the listener ignores requests to disallow intercepting touch events.
				override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) = Unit
			}.also { clickListener = it })
		})
	}

	private fun showMessage(s: String, type: String) {
		val message = DialogTopMessage.newInstance(s, type)
		message.show(requireActivity().supportFragmentManager, "DialogTopMessage")
	}

	/**
	 * Image dimensions are left unchanged. The bitmap is re-encoded as WEBP at the given quality
	 * into a temp file named after the current millis. The bitmap is recycled in finally, so the
	 * caller must not use it afterwards. On an IO error the exception is rethrown after the
	 * bitmap is recycled.
	 */
	private fun resizeFile(bmp: Bitmap, level: Int): File {
		val path = Environment.getExternalStorageDirectory().toString()
		// The parent folder name comes from the external storage path string, so the temp file
		// ends up under a subfolder of the app's external files directory.
		val resized = File.createTempFile(System.currentTimeMillis().toString(), ".webp", requireActivity().getExternalFilesDir(path))
		try {
			val out: OutputStream = FileOutputStream(resized)
			bmp.compress(Bitmap.CompressFormat.WEBP, level, out)
			val imageSize: Int = bmp.byteCount
			out.flush()
			out.close()
		} catch (e: FileNotFoundException) {
			e.printStackTrace()
			throw e
		} catch (e: IOException) {
			e.printStackTrace()
			throw e
		} finally {
			bmp.recycle()
		}
		return resized
	}

	fun goToPhoneApp(view: View, mobilePhone: String?) {
		// Null, empty or the "not specified" placeholder makes the tap do nothing, so no dialer
		// opens with an empty number.
		if (mobilePhone.isNullOrEmpty() || mobilePhone == "Не указан") return
		val intent = Intent(ACTION_DIAL)
		intent.data = Uri.parse("tel:${mobilePhone}")
		view.context.startActivity(intent)
	}

	fun openMailPicker(view: View, email: String?) {
		if(email.isNullOrEmpty() || email == "Не указан") return
		val emailIntent = Intent()
		emailIntent.action = ACTION_SENDTO
		emailIntent.data = Uri.parse("mailto:")
		// The clipboard activity gets the raw address as its data URI and is offered as an extra
		// chooser entry next to the mail apps.
		val clipboardIntent = Intent(context, CopyToClipboardActivity::class.java)
		clipboardIntent.data = Uri.parse(email)
		val chooserIntent = Intent.createChooser(emailIntent, getString(R.string.go_to_mail_app))
		chooserIntent.putExtra(EXTRA_INITIAL_INTENTS, arrayOf<Parcelable>(clipboardIntent))
		startActivity(chooserIntent)
	}

	fun refreshNotificationCounter(count: Int) {
		// The activity may push counts before the view exists, so the call is ignored until the
		// binding is set.
		if (!::binding.isInitialized) return
		if (count <= 0)
			binding.notificationCount.visibility = View.GONE
		else {
			// Counts of 100 and up are capped for display; 150 shows "99+", while 42 shows "42".
			binding.notificationCount.text = if (count >= 100) "99+" else count.toString()
			binding.notificationCount.visibility = View.VISIBLE
		}
	}


	override fun onDestroyView() {
		// clear, rather than dispose, cancels pending uploads so results never reach a destroyed
		// binding, and it leaves the container usable when the view is created again.
		photoDisposables.clear()
		super.onDestroyView()
	}

	override fun onResume() {
		super.onResume()
		val account = profileViewModel.publisherService.me
		// Only the account named "TestUser" sees the sapId field; for everyone else it stays
		// invisible but keeps its layout space.
		if (account?.username == "TestUser") {
			binding.sapIdSpoofField.visibility = View.VISIBLE
		} else {
			binding.sapIdSpoofField.visibility = View.INVISIBLE
		}
		// Also resets the auth bypass whenever the screen resumes, so it does not stay set if the
		// picker returns without running its callback.
		authService.bypass = false
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		accountId = arguments?.getString("accountId")
	}

	private fun sendEvent(event: String) {
		FirebaseScreens.instance.putScreen(event)
	}

	fun startAddressBook() {
		PublishersActivity.display(requireActivity())
		sendEvent("Пользователи")
	}

	fun startSapRequests() {
		val title = requireActivity().getString(R.string.hr_documentsRequest)
		// These document sub-services are passed to MoreServicesActivity, which shows them under
		// the documents title.
		val services = arrayListOf<HrServiceType>(
			HrServiceType.myRequests,
			HrServiceType.sendDoc,
			HrServiceType.sendDocAsManager,
			HrServiceType.sendDocAsResponsible,
			HrServiceType.getDoc
		)
		MoreServicesActivity.display(title, services, requireActivity())
		sendEvent("Документы")
	}

	fun startSapVacations() {
		VacationActivity.display(requireContext())
		sendEvent("Отпуск")
	}

	fun startTimetable() {
		TimetableActivity.display(requireContext(), "Расписание")
		sendEvent("Расписание")
	}

	fun startDms() {
		requireActivity().startActivity(Intent(activity, DmsActivity::class.java))
		sendEvent("ДМС")
	}

	fun showMoreHrServices() {
		val title = requireActivity().getString(R.string.hr_more)
		// These extra sub-services open in the same MoreServicesActivity under the "more" title.
		val services = arrayListOf<HrServiceType>(
			HrServiceType.usefulInfo,
			HrServiceType.cashCredit,
			HrServiceType.mortgage,
			HrServiceType.recruitment,
			HrServiceType.training_Space
		)
		MoreServicesActivity.display(title, services, requireActivity())
		sendEvent("ДополнительныеСервисы")
	}
}
