package ru.selvetra.corpjournal.testing

import androidx.startup.InitializationProvider
import org.robolectric.Robolectric
import stubdevice.AndroidKeyStore

/** What a device has in place when the app starts, which Robolectric (the app's host here) leaves out. */
object Device {
    fun start() {
        AndroidKeyStore.install()
        // A device runs the manifest's androidx.startup provider, which starts ProcessLifecycleOwner; Robolectric
        // runs no manifest provider.
        Robolectric.setupContentProvider(InitializationProvider::class.java)
    }
}
