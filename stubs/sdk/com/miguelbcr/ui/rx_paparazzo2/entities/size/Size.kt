// Stand-in for RxPaparazzo 2.x's Size (not served here, JitPack only): how large a picked image
// may be. Without one the image keeps its own size.
package com.miguelbcr.ui.rx_paparazzo2.entities.size

abstract class Size internal constructor()
