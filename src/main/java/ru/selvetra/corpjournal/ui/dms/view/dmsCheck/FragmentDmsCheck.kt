/*
 * Fills a form from a DmsRequest stored as JSON in preferences and checks the phone, plan, city
 * and email fields. It then sends registerRequest with the saved request id. When the server
 * accepts, it writes the edited fields back to preferences. It then either shows a confirmation
 * dialog or opens the main DMS screen, marking creation on the activity-scoped DmsMainViewModel.
 * Two seconds after the view is built, it copies scan paths from the activity-scoped
 * DmsScanViewModel into this fragment's view model and shows read-only previews. The timer and
 * network subscriptions share one CompositeDisposable, which is cleared in onDestroy.
 */
package ru.selvetra.corpjournal.ui.dms.view.dmsCheck

import android.app.ProgressDialog
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.squareup.picasso.Picasso
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.util.concurrent.TimeUnit
import ru.selvetra.corpjournal.R
import ru.selvetra.corpjournal.base.App
import ru.selvetra.corpjournal.databinding.FragmentDmsCheckBinding
import ru.selvetra.corpjournal.ui.dms.model.DmsError
import ru.selvetra.corpjournal.ui.dms.model.DmsRequest
import ru.selvetra.corpjournal.ui.dms.view.dmsMain.DmsMainViewModel
import ru.selvetra.corpjournal.ui.dms.view.dmsScan.DmsScanViewModel
import ru.selvetra.corpjournal.utils.CustomPhoneNumberTextWatcher
import ru.selvetra.corpjournal.utils.PrefsUtil
import ru.dranerex.auth.custom_view.DialogTopMessage
import ru.dranerex.auth.network.MyHttpException

class FragmentDmsCheck : Fragment() {

    private lateinit var binding: FragmentDmsCheckBinding
    private var progress: ProgressDialog? = null
    var dmsRequest: DmsRequest = DmsRequest()
    /**
     * Holds both the preview timer and the registration call, so onDestroy can dispose them
     * together.
     */
    private val disposables = CompositeDisposable()
    private val viewModel: DmsCheckViewModel by viewModels()
    private val scanViewModel: DmsScanViewModel by activityViewModels()
    private val dmsMainViewModel: DmsMainViewModel by activityViewModels()
    /**
     * Taken from the navigation arguments; after a successful registration it decides between the
     * confirmation dialog and going straight to the main screen.
     */
    private var isEmptyStatement = false
    val args: FragmentDmsCheckArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreate(savedInstanceState)
        // The view model must be injected here, before any click can reach viewModel.dmsService in
        // the next-button handler.
        binding = FragmentDmsCheckBinding.inflate(inflater)
        (activity?.application as App).getMainComponent()
            .plus(DmsCheckModule())
            .inject(viewModel)

        isEmptyStatement = args.isEmptyStatement

        binding.nextBtn.setOnClickListener {
            if (checkFields()) {
                progress =
                    ProgressDialog.show(requireContext(), "Пожалуйста подождите", "")

                // If no request id is stored, nothing is sent and the elvis branch only closes the
                // progress dialog.
                PrefsUtil.getDmsRequestId(requireContext())?.let {
                    disposables.add(viewModel.dmsService.registerRequest(it)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnError {
                            progress?.dismiss()
                            // Only a MyHttpException with a non-empty message (its text, or a
                            // DmsError body's message) produces a dialog. Any other failure just
                            // closes the progress dialog.
                            val errorMessage = when (it) {
                                is MyHttpException -> {
                                    val responseBody =
                                        it.message
                                    DmsError.parse(
                                        responseBody
                                    ).message ?: ""
                                }
                                else -> ""
                            }
                            if (errorMessage.isNotEmpty()) {
                                showError(errorMessage, "Error")
                            }
                        }
                        .subscribe({
                            // Fields are persisted only after the server accepts, so a failed call
                            // leaves the stored JSON unchanged.
                            saveDmsRequest()
                            progress?.dismiss()
                            if (isEmptyStatement) {
                                showPositiveDialog()
                            } else {
                                finishThis()
                            }
                        }, {
                            // already reported in doOnError
                        }))
                } ?: progress?.dismiss()
            }
        }

        binding.backBtn.setOnClickListener {
            findNavController().popBackStack()
        }

        binding.phone.addTextChangedListener(CustomPhoneNumberTextWatcher())

        loadDmsRequest()

        // Previews are not shown at once; they appear after a fixed two-second delay, delivered on
        // the main thread.
        val disposable = Completable.timer(2, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                loadSavedScans()
            }
        disposables.add(disposable)

        return binding.root
    }


    override fun onDestroy() {
        // Disposing here cancels a timer or request still pending when the fragment is destroyed.
        disposables.clear()
        super.onDestroy()
    }

    private fun finishThis() {
        // The flag is set before navigating, so it already holds when dmsMainFragment is opened.
        dmsMainViewModel.isCreated = true
        findNavController().navigate(R.id.dmsMainFragment)
    }

    private fun showPositiveDialog() {
        AlertDialog.Builder(requireContext())
            .setTitle("Заявка принята")
            .setMessage("Не забудь передать оригинал подписанного заявления в HR")
            .setPositiveButton("Ок") { dialog, _ ->
                dialog.dismiss()
                finishThis()
            }.create().show()
    }

    private fun checkFields(): Boolean {
        // Only the length of the phone text is checked, including any characters the formatting
        // watcher inserts; it must be exactly 16 characters. First and last names are not
        // validated at all.
        if (binding.phone.text.toString().length != 16) {
            showError("Номер телефона указан не верно", "Warning")
            return false
        }

        if (binding.plan.text.toString().isEmpty()) {
            showError("План страхования указан не верно", "Warning")
            return false
        }

        if (binding.city.text.toString().isEmpty()) {
            showError("Город указан не верно", "Warning")
            return false
        }

        // The email must be non-empty and match Android's built-in EMAIL_ADDRESS pattern.
        if (TextUtils.isEmpty(binding.email.text.toString())
            || !Patterns.EMAIL_ADDRESS.matcher(binding.email.text.toString()).matches()
        ) {
            showError("Почта указана не верно", "Warning")
            return false
        }

        return true
    }

    /**
     * The type string is passed unchanged to DialogTopMessage: "Warning" for field checks and
     * "Error" for server failures.
     */
    private fun showError(message: String, type: String) {
        DialogTopMessage.newInstance(
            message,
            type
        ).show(requireActivity().supportFragmentManager, "DialogTopMessage")
    }

    private fun loadDmsRequest(): Boolean? {
        val type = object : TypeToken<DmsRequest>() {

        }.type

        val dms = PrefsUtil.getDms(requireContext())

        // Gson returns null for a missing or empty string, so a fresh DmsRequest is used then.
        dmsRequest = Gson().fromJson(dms, type) ?: DmsRequest()
        setFields()
        // Returns true for a stored empty string and null when nothing is stored; the caller
        // ignores the result.
        return dms?.isEmpty()
    }

    private fun setFields() {
        binding.phone.setText(dmsRequest.phoneNumber)
        binding.email.setText(dmsRequest.email)
        binding.firstName.setText(dmsRequest.firstName)
        binding.lastName.setText(dmsRequest.lastName)
        binding.city.setText(dmsRequest.cityName)
        binding.plan.setText(dmsRequest.planName)
        // The price comes from costPolicy and is display-only; saveDmsRequest never changes it,
        // the city or the plan.
        binding.price.text = "Стоимость доплаты: ${dmsRequest.costPolicy} руб."
    }

    private fun saveDmsRequest() {
        dmsRequest.email = binding.email.text.toString()
        // phoneNumber keeps the formatted text and phone is derived from it. For example, "+7
        // (912) 345-67-89" becomes "+79123456789", then "79123456789", and removeRange drops the
        // first digit to give "9123456789".
        dmsRequest.phoneNumber = binding.phone.text.toString()
        // digits only, without the leading country code
        dmsRequest.phone =
            dmsRequest.phoneNumber.replace(
                "[^\\d+]".toRegex(),
                ""
            ).replace(
                "\\+".toRegex(),
                ""
            ).removeRange(0, 1)
        dmsRequest.firstName = binding.firstName.text.toString()
        dmsRequest.lastName = binding.lastName.text.toString()
        // The whole object is serialized, so values loaded earlier (city, plan, cost) are kept
        // alongside the edited fields.
        PrefsUtil.setDms(requireContext(), Gson().toJson(dmsRequest))
    }

    private fun loadSavedScans() {
        // The source paths belong to the activity-scoped scan view model; each one is added again
        // to this fragment's own view model.
        scanViewModel.paths.forEach {
            addPreviewImage(File(it))
        }
    }

    private fun addPreviewImage(imageFile: File) {
        val container = binding.photosContainer
        val layoutInflater =
            requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // The item is inflated without a parent and then appended to photosContainer.
        val myView: View = layoutInflater.inflate(R.layout.item_selected_photo, null)
        // Each previewed file's absolute path is recorded in viewModel.paths, in the same order as
        // the previews.
        viewModel.paths.add(imageFile.absolutePath)
        container.addView(myView)
        Picasso.with(requireContext()).load(imageFile).into(
            myView.findViewById<View>(R.id.photo_preview) as ImageView
        )
        val deletePhotoButton =
            myView.findViewById<View>(R.id.deletePhotoButton) as ImageView
        // The delete button is hidden, so previews on this screen cannot be removed.
        deletePhotoButton.visibility = View.GONE
    }

}
