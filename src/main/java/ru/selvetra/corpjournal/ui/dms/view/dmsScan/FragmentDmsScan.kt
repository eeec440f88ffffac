/*
 * A screen that gathers scan files for a request, either as photo previews or, with the switch on,
 * as a downloaded statement form sent in their place. At view creation, saved JSON entries in
 * prefs are rebuilt into previews, and each preview adds its absolute path to the activity-scoped
 * view model's path list. sendScan uploads that list with the request id from prefs, then
 * navigates to the check screen. downloadScanForm writes the form to disk and either shares it or
 * makes it the only path and calls sendScan. Each network action shows a progress dialog first,
 * and its subscription is held in a composite disposable that is cleared in onDestroy.
 */
package ru.selvetra.corpjournal.ui.dms.view.dmsScan

import android.annotation.SuppressLint
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.StrictMode
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Switch
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.squareup.picasso.Picasso

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.exceptions.CompositeException
import io.reactivex.schedulers.Schedulers

import java.io.File

import ru.selvetra.corpjournal.R
import ru.selvetra.corpjournal.base.App
import ru.selvetra.corpjournal.databinding.FragmentDmsScanBinding
import ru.selvetra.corpjournal.ui.dms.model.Scan
import ru.selvetra.corpjournal.ui.dms.utility.FileWriter
import ru.selvetra.corpjournal.utils.PhotoDialog
import ru.selvetra.corpjournal.utils.PrefsUtil

import timber.log.Timber

class FragmentDmsScan : Fragment() {
    private lateinit var binding: FragmentDmsScanBinding
    /**
     * Scoped to the activity, so paths, scans and the flag outlive this fragment and must be reset
     * in onCreateView.
     */
    private val viewModel: DmsScanViewModel by activityViewModels()
    /**
     * Each network action assigns this just before subscribing, and the later non-null assertions
     * depend on that order.
     */
    private var progress: ProgressDialog? = null
    private val compositeDisposable = CompositeDisposable()

    private fun showError(message: String) {
        AlertDialog.Builder(requireContext())
            .setTitle("Ошибка")
            .setMessage(message)
            .setPositiveButton("ОК") { dialog, _ -> dialog.dismiss() }
            .create().show()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentDmsScanBinding.inflate(inflater)
        (activity?.application as App).getMainComponent().plus(DmsScanModule()).inject(viewModel)

        // The empty-statement mode is checked first, so with the switch on and no files picked,
        // the form is downloaded instead of showing the no-files error.
        binding.nextBtn.setOnClickListener {
            if (viewModel.isEmptyStatement) downloadScanForm()
            else if (viewModel.paths.isEmpty()) {
                showError("Вы не выбрали ни одного файла")
            } else {
                sendScan()
            }
        }

        // Answering no sets the switch back to false, which runs this listener again, resets the
        // flag and shows the file area.
        binding.switcher.setOnCheckedChangeListener { _, isChecked ->
            viewModel.isEmptyStatement = isChecked
            if (isChecked) {
                binding.mainLayout.visibility = View.GONE
                AlertDialog.Builder(requireContext())
                    .setTitle("Внимание")
                    .setMessage("Содержание заявления полностью подтверждаю.\nПрошу принять в электронном виде")
                    .setPositiveButton("Да") { dialog, _ -> dialog.dismiss() }
                    .setNegativeButton("Нет") { dialog, _ ->
                        dialog.dismiss()
                        (view?.findViewById<Switch>(R.id.switcher) as Switch).isChecked = false
                    }
                    .create().show()
            } else if (!isChecked) binding.mainLayout.visibility = View.VISIBLE
        }

        binding.backBtn.setOnClickListener {
            findNavController().popBackStack()
        }

        binding.downloadButton.setOnClickListener { downloadScanForm() }

        // A picked file goes straight into the preview list. Errors are shown as a toast after the
        // bypass flag on the auth service is reset.
        binding.photoButton.setOnClickListener {
            PhotoDialog(requireActivity())
                .getFile({ }, false)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ file ->
                    addPreviewImage(file)
                }, { throwable ->
                    viewModel.authService.bypass = false
                    // Messages are joined with no separator, and a null message becomes the
                    // fallback text. For two inner exceptions with messages "a" and null, the
                    // toast shows "a" followed at once by the fallback.
                    var errorMessage = ""
                    when (throwable) {
                        is CompositeException -> throwable.exceptions
                        else -> arrayListOf(throwable)
                    }.forEach { errorMessage += (it.message ?: "неизвестная ошибка"); Timber.e(it) }

                    Toast.makeText(requireContext(), errorMessage, Toast.LENGTH_LONG).show()
                })
        }

        // The view model is shared with the check screen; the previews are rebuilt from prefs.
        viewModel.paths.clear(); viewModel.scans.clear(); viewModel.isEmptyStatement = false
        // Runs after the reset above, so the paths hold only the restored previews, in container
        // order.
        loadSavedScans()
        return binding.root
    }

    private fun sendScan() {
        progress = ProgressDialog.show(
            requireContext(),
            "Пожалуйста подождите",
            ""
        )
        // With no stored request id, nothing is sent and the dialog is simply dismissed.
        PrefsUtil.getDmsRequestId(requireContext())?.let { id ->
            compositeDisposable.add(viewModel.dmsService.sendScans(requireContext(), viewModel.paths, id, viewModel.isEmptyStatement)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError { progress!!.dismiss() }
                .subscribe({
                    progress!!.dismiss()
                    // The flag is passed on so the check screen knows whether the form or the
                    // photos were sent.
                    findNavController().navigate(
                        R.id.fragment_dms_check,
                        bundleOf("isEmptyStatement" to viewModel.isEmptyStatement)
                    )
                }, { Timber.e(it) })
            )
        } ?: progress?.dismiss()
    }

    /**
     * In empty-statement mode, the downloaded form itself becomes the upload. Otherwise it is
     * saved and handed to a share chooser.
     */
    private fun downloadScanForm() {
        progress = ProgressDialog.show(
            requireContext(),
            "Пожалуйста подождите",
            ""
        )
        PrefsUtil.getDmsRequestId(requireContext())?.let { requestId ->
            compositeDisposable.add(viewModel.dmsService.getDmsForm(requestId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError { progress!!.dismiss() }
                .subscribe({ body ->
                    progress!!.dismiss()
                    // Reset the VM policy so the saved file can be shared by a file:// uri
                    val policy = StrictMode.VmPolicy.Builder().build()
                    StrictMode.setVmPolicy(policy)

                    viewModel.dmsPatternPath = FileWriter.writeResponseBodyToDisk(requireActivity(), body, ".rtf")

                    // An empty path from the writer counts as a failed download in this mode.
                    if(viewModel.isEmptyStatement) {
                        if (viewModel.dmsPatternPath.isNotEmpty()) {
                            // Earlier selections are dropped, so sendScan uploads exactly one
                            // file, the form.
                            viewModel.paths.clear()
                            try {
                                viewModel.paths.add(0, File(viewModel.dmsPatternPath).absolutePath)
                                sendScan()
                            } catch (e : NullPointerException){
                                showError("Не удалось загрузить заявление")
                            }
                        } else showError("Не удалось загрузить заявление")
                    }else{
                        progress!!.dismiss()
                        try {
                            // A failure to share is swallowed, and the saved path stays in the
                            // view model.
                            share(viewModel.dmsPatternPath)
                        } catch (e: Exception) {
                        }
                    }
                }, { Timber.e(it) })
            )
        } ?: progress?.dismiss()
    }

    /**
     * Each stored string is parsed as a Scan. If parsing gives null, a placeholder Scan with id 0
     * is used. Every entry is recorded in scans and previewed.
     */
    private fun loadSavedScans() {
        val json = PrefsUtil.getScanUrls(requireContext())
        val type = object : TypeToken<Scan>() {}.type
        json?.forEach { item ->
            (Gson().fromJson<Scan?>(item, type) ?: Scan(0L, ""))
                .run {
                    viewModel.scans.add(this)
                    addPreviewImage(File(url))
                }
        }
    }

    /**
     * A preview's container position is tied to its path index. Removal takes the child at index
     * plus one, so the first path maps to child 1. With duplicate paths, indexOf finds the first
     * one.
     */
    private fun addPreviewImage(file: File) {
        val photosContainer = binding.photosContainer
        val inflater =
            requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        @SuppressLint("InflateParams")
        val inflatedView = inflater.inflate(R.layout.item_selected_photo, null)
        viewModel.paths.add(file.absolutePath)

        Picasso.with(requireContext()).load(file)
            .into(inflatedView.findViewById<ImageView>(R.id.photo_preview))

        inflatedView.findViewById<View>(R.id.deletePhotoButton).setOnClickListener {
            try {
                photosContainer.removeViewAt(viewModel.paths.indexOf(file.absolutePath) + 1)

                // In this class only entries restored from prefs are in scans. Only those get a
                // server-side delete, whose result is only logged on error.
                viewModel.scans.firstOrNull { it.url == file.absolutePath }?.let { scan ->
                    viewModel.dmsService.deleteScan(scan.id).subscribe({}, { Timber.e(it) })
                    viewModel.scans.remove(scan)
                }

                // The path is removed last, because the view index above is computed from it.
                viewModel.paths.remove(file.absolutePath)
            } catch (e: Exception) {
            }
        }

        photosContainer.addView(inflatedView)
    }

    private fun share(path: String) {
        val shareIntent = Intent(Intent.ACTION_SEND)
        // A wildcard application type, so the chooser offers any app that accepts a stream.
        shareIntent.type = "application/*"
        shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.parse("file://$path"))
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Скан заявления")
        shareIntent.putExtra(Intent.EXTRA_TEXT, "Ваш образец заявления")
        startActivity(Intent.createChooser(shareIntent, "Отправить скан"))
    }

    /**
     * Removes the child at the given index only, leaving paths and scans unchanged.
     */
    private fun removePreview(index: Int) {
        val photosContainer = binding.photosContainer
        photosContainer.removeViewAt(index)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposes any pending requests so their callbacks no longer run.
        compositeDisposable.clear()
    }
}
