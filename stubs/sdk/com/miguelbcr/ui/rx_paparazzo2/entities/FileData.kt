// Stand-in for RxPaparazzo 2.x's FileData (not served here, JitPack only): a picked image, copied
// into the app's own storage.
package com.miguelbcr.ui.rx_paparazzo2.entities

import java.io.File

class FileData(val file: File)
