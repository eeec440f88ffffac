/*
 * Shows the user's DMS profile and lets them create or cancel a request. On each start, `getDms`
 * loads the profile. A profile with a number is stored in the activity-scoped view model and
 * drawn. Otherwise `checkDmsRequest` reads the request status for `publisherService.meDms` and
 * sets the `isCreated`/`canCreateDms` flags. It also saves or clears the request id in
 * `PrefsUtil`, which the cancel button later reads. `setView` derives every visibility change from
 * `isDmsReady`, `isCreated` and `canCreateDms`. A single `ProgressDialog` field and one
 * `CompositeDisposable` are shared by all calls; `onDestroy` clears both.
 */
package ru.selvetra.corpjournal.ui.dms.view.dmsProfile

import android.app.ProgressDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController

import com.google.gson.Gson

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

import ru.selvetra.corpjournal.R
import ru.selvetra.corpjournal.base.App
import ru.selvetra.corpjournal.databinding.FragmentDmsProfileBinding
import ru.selvetra.corpjournal.ui.custom.text.RobotoEditText
import ru.selvetra.corpjournal.ui.custom.text.RobotoTextView
import ru.selvetra.corpjournal.ui.dms.model.DmsError
import ru.selvetra.corpjournal.ui.dms.utility.ClickPattern
import ru.selvetra.corpjournal.ui.dms.utility.SpanTextView
import ru.selvetra.corpjournal.ui.dms.view.dmsMain.DmsMainViewModel
import ru.selvetra.corpjournal.utils.PrefsUtil
import ru.dranerex.auth.custom_view.DialogTopMessage
import ru.dranerex.auth.network.MyHttpException

class FragmentDmsProfile : Fragment() {

    private lateinit var binding: FragmentDmsProfileBinding

    private var progress : ProgressDialog? = null

    /**
     * Being a companion field, the flag lasts for the process, so fragment instances created later
     * also skip the dialog.
     */
    companion object {
        // The waiting dialog is shown only on the first start
        var isStarted = false
    }

    /**
     * Collects every subscription made here so `onDestroy` can stop callbacks that touch the
     * binding or `requireActivity()`.
     */
    private var compositeDisposable = CompositeDisposable()
    /**
     * Scoped to the activity, so the flags and `dms` kept here outlive this fragment and are
     * shared with other fragments of the same activity.
     */
    private val viewModel: DmsMainViewModel by activityViewModels()

    /**
     * The activity-scoped view model is handed to the main component, extended with
     * `DmsProfileModule`, before the layout is inflated; this repeats on every view creation.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        (requireActivity().application as App).getMainComponent()
            .plus(DmsProfileModule())
            .inject(viewModel)

        binding = FragmentDmsProfileBinding.inflate(inflater)
        return binding.root
    }

    /**
     * Runs on every return to the foreground, so the profile and request status are fetched again
     * each time. `initUiComponent` needs `view`, which `onCreateView` has already set by now.
     */
    override fun onStart() {
        super.onStart()
        viewModel.authService.bypass = true

        // On later starts no new dialog is made, so the `progress?.dismiss()` calls below act on
        // the old dialog, or do nothing when `progress` is null.
        if(!isStarted) {
            progress = ProgressDialog.show(requireActivity(), "Пожалуйста подождите", "")
        }

        isStarted = true

        initUiComponent()
        auth()
    }

    /**
     * Sets the bypass flag on `authService` and goes straight to loading; no separate sign-in
     * request is made here.
     */
    private fun auth() {
        viewModel.authService.bypass = true

        getDms()
    }

    private fun setTitle(title: String) {
        binding.title.visibility = View.VISIBLE
        binding.title.setText(title)
    }

    private fun initUiComponent() {
        view?.findViewById<AppCompatButton>(R.id.createBtn)!!.setOnClickListener() {
            findNavController().navigate(R.id.fragment_dms_create)
        }

        // Cancelling needs the request id that `checkDmsRequest` saved in prefs; with no saved id,
        // the dialog is just dismissed and nothing is sent.
        view?.findViewById<AppCompatButton>(R.id.cancelsBtn)!!.setOnClickListener() {
            progress = ProgressDialog.show(requireActivity(), "Пожалуйста подождите", "")

            val ref = requireActivity()

            val id = PrefsUtil.getDmsRequestId(ref)

            if (id != null) {
                compositeDisposable.add(viewModel.dmsService.deleteRequest(
                    id
                )
                    .doOnError {
                        progress?.dismiss()
                    }
                    .subscribe({
                        progress?.dismiss()

                        // With `isCreated` false and `canCreateDms` true, `setView` shows the
                        // create button and hides `text2` and the cancel button. The title shows
                        // only when no profile is ready.
                        viewModel.isCreated = false
                        viewModel.canCreateDms = true
                        PrefsUtil.setDmsRequestId(requireActivity(), null)
                        PrefsUtil.setScanUrls(requireActivity(), null)
                        PrefsUtil.setDms(requireActivity(), null)
                        // This chain has no `observeOn`, so view updates are posted to the UI
                        // thread explicitly.
                        activity?.runOnUiThread {
                            setView()
                        }
                    }, { e ->
                        progress?.dismiss()
                        activity?.let { a ->
                            a.runOnUiThread {
                                // A `MyHttpException` shows the message parsed from its body;
                                // other errors show their own message. When that message is null,
                                // the fixed fallback text is used.
                                val err = (if (e is MyHttpException) DmsError.parse(e.message).message else e.message)
                                    ?: "При отмене заявки произошла ошибка"
                                DialogTopMessage.newInstance(err, "Error").show(a.supportFragmentManager, "DialogTopMessage")
                            }
                        }
                    }))
            } else {
                progress?.dismiss()
            }
        }
    }

    private fun getDms() {
        compositeDisposable.add( viewModel.dmsService.getDms()
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError {
                // Only a MyHttpException gives a message (its text, or a DmsError body's message); any
                // other error leaves err empty and shows no dialog.
                var err: String? = ""
                if (it is MyHttpException) {
                    val error = it as MyHttpException
                    val mappedError = DmsError.parse(
                        error.message
                    )

                    err = mappedError.message ?: ""
                }

                if (err?.isNotEmpty() == true) {
                    val dlg = DialogTopMessage.newInstance(err, "Error")

                    dlg.show(
                        requireActivity().supportFragmentManager,
                        "DialogTopMessage"
                    )
                }
                // After an error, `checkDmsRequest` starts and the error consumer below then calls
                // `setView` right away with the current flags. The view is drawn a second time
                // when the status check finishes.
                checkDmsRequest()
            }
            .subscribe({dms ->
                viewModel.isDmsReady = dms.number != null

                // A profile counts as ready only when its number is non-null; an unnumbered
                // profile is not stored, and the request status decides what to show.
                if (!viewModel.isDmsReady) {
                    checkDmsRequest()
                } else {
                    viewModel.dms = dms
                    activity?.runOnUiThread {
                        progress?.dismiss()
                        setView()
                    }
                }

            }, {
                progress?.dismiss()
                setView()
            }))
    }

    private fun checkDmsRequest() {
        // When meDms or its id is null, no request is made; the progress dialog is dismissed and
        // the view is set.
        viewModel.publisherService.meDms?.let {
            it.id?.let {
                // The status lookup uses the id of `meDms`, not the request id kept in prefs.
                compositeDisposable.add( viewModel.dmsService.checkDmsRequestStatus(it)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnError {
                        var err: String? = ""
                        if (it is MyHttpException) {
                            val error = it as MyHttpException
                            val mappedError = DmsError.parse(
                                error.message
                            )

                            err = mappedError.message ?: ""
                        }

                        if (err?.isNotEmpty() == true) {
                            val dlg = DialogTopMessage.newInstance(err, "Error")

                            dlg.show(
                                requireActivity().supportFragmentManager,
                                "DialogTopMessage"
                            )
                        }
                        // On error, no request is treated as created, so the create path of
                        // `setView` is shown.
                        progress?.dismiss()
                        viewModel.isCreated = false
                        setView()
                    }
                    .subscribe({r ->
                        viewModel.canCreateDms = true

                        // A request counts as created once its status is neither New nor Active
                        viewModel.isCreated = r.get("status") != null
                                && !r.get("status").isJsonNull
                                && r.get("status").asJsonObject.get("name").asString != "New"
                                && r.get("status").asJsonObject.get("name").asString != "Active"

                        // Example: a status named New leaves `isCreated` false and `hasNoStatus`
                        // false, so the saved id stays as it was. A null status clears it. Any
                        // other name saves `r.id` and blocks creating a new request.
                        val hasNoStatus = r.get("status") == null
                                || r.get("status").isJsonNull

                        if (viewModel.isCreated) {
                            // Saved so the cancel button can delete this request; expects `id` to
                            // be present as a string when a status is set.
                            PrefsUtil.setDmsRequestId(requireActivity(), r.get("id").asString)
                            viewModel.canCreateDms = false
                        } else if (hasNoStatus) {
                            PrefsUtil.setDmsRequestId(requireActivity(), null)
                        }

                        progress?.dismiss()
                        setView()
                    }, {
                        progress?.dismiss()
                    }))
            }
        } ?: run {
            progress?.dismiss()
            setView()
        }
    }

    /**
     * Example: with `isCreated` true, the title and create button are hidden and `text2` and the
     * cancel button are shown. The ready layout depends only on `isDmsReady`.
     */
    private fun setView() {
        if (viewModel.isDmsReady) {
            PrefsUtil.setScanUrls(requireActivity(), null)

            binding.dmsReadyLayout.visibility = View.VISIBLE

            setDmsView()
        } else {
            binding.dmsReadyLayout.visibility = View.GONE
        }

        if (!viewModel.isCreated) {
            // Scan URLs are cleared whenever the profile is ready or no request is created, so
            // they survive only while a created request has no ready profile.
            PrefsUtil.setScanUrls(requireActivity(), null)

            // The create button is only ever shown on this path, never hidden. With `canCreateDms`
            // false it keeps whatever visibility it had before.
            if (viewModel.canCreateDms) {
                binding.createBtn.visibility = View.VISIBLE
            }

            if (viewModel.isDmsReady) {
                binding.title.visibility = View.GONE
            } else {
                binding.title.visibility = View.VISIBLE
            }

            binding.text2.visibility = View.GONE
            binding.cancelsBtn.visibility = View.GONE
        } else {
            binding.title.visibility = View.GONE
            binding.createBtn.visibility = View.GONE

            binding.text2.visibility = View.VISIBLE
            binding.cancelsBtn.visibility = View.VISIBLE
        }
    }


    /**
     * Every field falls back to an empty string. With both dates null, for example, the period
     * reads " - ".
     */
    private fun setDmsView() {
        binding.dmsReadyLayout.findViewById<RobotoEditText>(R.id.number).setText(viewModel.dms?.number ?: "")
        binding.dmsReadyLayout.findViewById<RobotoEditText>(R.id.period).setText("${viewModel.dms?.startDate ?: ""} - ${viewModel.dms?.endDate ?: ""}")
        binding.dmsReadyLayout.findViewById<RobotoEditText>(R.id.plan).setText(viewModel.dms?.insurancePlan ?: "")
        binding.dmsReadyLayout.findViewById<RobotoEditText>(R.id.city).setText(viewModel.dms?.insuranceCity ?: "")

        // Each contact line is "label: value", so the click patterns below make only the part
        // matching their regex tappable.
        binding.dmsReadyLayout.findViewById<SpanTextView>(R.id.web_text).text =
            "${viewModel.dms?.companyPaText ?: ""}: ${viewModel.dms?.companyPaLink ?: ""}"

        binding.dmsReadyLayout.findViewById<SpanTextView>(R.id.email_text).text =
            "${viewModel.dms?.companyEmailText?: ""}: ${viewModel.dms?.companyEmailAddress?: ""}"

        binding.dmsReadyLayout.findViewById<SpanTextView>(R.id.phone_text).text =
            "${viewModel.dms?.companyPhoneText ?: ""}: ${viewModel.dms?.companyPhoneNumber ?: ""}"

        binding.dmsReadyLayout.findViewById<RobotoTextView>(R.id.title_text).text = viewModel.dms?.companyHeader ?: ""
        binding.dmsReadyLayout.findViewById<RobotoTextView>(R.id.footer_text).text = viewModel.dms?.companyFooter ?: ""

        val emailClickPattern = ClickPattern()
        val phoneClickPattern = ClickPattern()
        val linkClickPattern = ClickPattern()

        // Opens a chooser of apps that can send plain text, with the tapped address as the
        // recipient.
        emailClickPattern.setOnClickListener { s ->
            val to: Intent = Intent(Intent.ACTION_SEND)
            to.setType("text/plain")
            to.putExtra(Intent.EXTRA_EMAIL, arrayOf(s))

            requireView().context.startActivity(Intent.createChooser(to, requireView().context.getString(R.string.go_to_mail_app)))
        }

        phoneClickPattern.setOnClickListener { s ->
            val intent = Intent(Intent.ACTION_DIAL)
            intent.data = Uri.parse("tel:${s}")

            requireView().context.startActivity(intent)
        }

        linkClickPattern.setOnClickListener { s ->
            val uri = Uri.parse(s)
            startActivity(Intent(Intent.ACTION_VIEW, if (uri.scheme == null) Uri.parse("http://$s") else uri))
        }

        // The regexes come from the platform's `Patterns` class and are applied by `SpanTextView`
        // to the texts set above.
        emailClickPattern.setRegex(Patterns.EMAIL_ADDRESS.pattern())
        phoneClickPattern.setRegex(Patterns.PHONE.pattern())
        linkClickPattern.setRegex(Patterns.WEB_URL.pattern())

        binding.dmsReadyLayout.findViewById<SpanTextView>(R.id.email_text).addClickPattern("email", emailClickPattern)
        binding.dmsReadyLayout.findViewById<SpanTextView>(R.id.phone_text).addClickPattern("phone", phoneClickPattern)
        binding.dmsReadyLayout.findViewById<SpanTextView>(R.id.web_text).addClickPattern("weblink", linkClickPattern)

        // This button, inside the ready layout, goes to the same create screen as `createBtn`.
        binding.dmsReadyLayout.findViewById<AppCompatButton>(R.id.createBtns).setOnClickListener() {
            findNavController().navigate(R.id.fragment_dms_create)
        }
    }

    /**
     * This runs on fragment destruction, not view destruction, so the same `compositeDisposable`
     * serves any views re-created in between.
     */
    override fun onDestroy() {
        super.onDestroy()
        compositeDisposable.clear()
        progress?.dismiss()
    }
}
