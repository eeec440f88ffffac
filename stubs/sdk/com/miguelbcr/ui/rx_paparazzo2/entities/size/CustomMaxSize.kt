// Stand-in for RxPaparazzo 2.x's CustomMaxSize (not served here, JitPack only): the longer side of
// a picked image is scaled down to at most maxImageSize pixels.
package com.miguelbcr.ui.rx_paparazzo2.entities.size

class CustomMaxSize(val maxImageSize: Int) : Size()
