/*
 * Shows the profile layout bound to the ProfileViewModel shared across its activity, and gets its
 * publisher and auth services from a ProfileComponent. onCreateView must run before anything reads
 * binding, profileViewModel or the injected services, since all are lateinit. resizeFile writes a
 * bitmap to a WEBP temp file. onResume clears the auth service's bypass flag.
 */
package ru.selvetra.corpjournal.ui.profile

import android.graphics.Bitmap
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders

import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream

import javax.inject.Inject

import ru.selvetra.corpjournal.R
import ru.selvetra.corpjournal.base.App
import ru.selvetra.corpjournal.databinding.FragmentProfileBinding
import ru.selvetra.corpjournal.services.IPublisherService
import ru.dranerex.auth.IAuthService

class ProfileSettingFragment : Fragment() {

    private lateinit var binding: FragmentProfileBinding
    private lateinit var profileViewModel: ProfileViewModel
    @Inject lateinit var publisherService: IPublisherService
    @Inject lateinit var authService: IAuthService
    private var lastSendedImpression: String? = null

    companion object {
        fun newInstance() : ProfileSettingFragment {
            return ProfileSettingFragment()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_profile, container, false)
        // Scoped to the activity, so its fragments share one instance. The next line then injects
        // this fragment's services, which cannot be used before onCreateView runs.
        profileViewModel = ViewModelProviders.of(requireActivity()).get(ProfileViewModel::class.java)
        (requireActivity().application as App).getMainComponent().plus(ProfileModule()).inject(this)
        binding.viewModel = profileViewModel
        return binding.root
    }

    /**
     * Compresses bmp as WEBP at the given quality (Bitmap.compress takes 0 to 100). The output is
     * a new temp file named from the current millis, in the directory that getExternalFilesDir
     * returns for path.
     */
    private fun resizeFile(bmp: Bitmap, quality: Int): File {
        val path =
                Environment.getExternalStorageDirectory().toString()
        var tmpPath = File.createTempFile(System.currentTimeMillis().toString(), ".webp", requireActivity().getExternalFilesDir(path))
        tmpPath.let {
            try {
                val out: OutputStream = FileOutputStream(it)
                out.apply {
                    bmp.compress(
                            Bitmap.CompressFormat.WEBP,
                            quality,
                            this
                    )
                    bmp.byteCount
                    flush()
                    close()
                }
            } catch (e: FileNotFoundException) {
                // Errors are only printed, and the temp file is still returned, possibly empty.
                e.printStackTrace()
            } catch (e: IOException) {
                e.printStackTrace()
            } finally {
                // Recycles bmp whatever happens, so callers must not use it after this call.
                bmp.recycle()
            }
            // Returns from resizeFile itself, not just from the let block.
            return tmpPath
        }
    }

    override fun onResume() {
        super.onResume()
        // Reset on every resume, including returns from other screens.
        authService.bypass = false
    }

}
