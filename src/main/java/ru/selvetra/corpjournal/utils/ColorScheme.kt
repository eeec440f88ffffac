/*
 * Picks an avatar background color for a user name from a fixed palette of sixteen colors.
 */
package ru.selvetra.corpjournal.utils

object ColorScheme {
  
  val AVATAR_COLORS = intArrayOf(
    0xFFA2CAD2.toInt(),
    0xFF8C8387.toInt(),
    0xFFC27A6D.toInt(),
    0xFFDC965A.toInt(),
    0xFFC4A192.toInt(),
    0xFF7A9B76.toInt(),
    0xFF75618B.toInt(),
    0xFF8A7E72.toInt(),
    0xFF6A8E7F.toInt(),
    0xFFC6AE82.toInt(),
    0xFFBBCBCB.toInt(),
    0xFF5F68DF.toInt(),
    0xFFA6B1E1.toInt(),
    0xFF529DDA.toInt(),
    0xFFB6596E.toInt(),
    0xFF9590A8.toInt()
  )
  
  val AVATAR_COLORS_COUNT = AVATAR_COLORS.size
  
  fun getColor(userName: String): Int {
    // An empty name has no first character to index by, so it falls back to the first color.
    if (userName.isEmpty()) {
      return AVATAR_COLORS[0]
    }
    // The first character's code modulo the palette size picks the color, e.g. 'A' (65) gives 65 %
    // 16 = 1, the second entry; names sharing a first letter share a color.
    return AVATAR_COLORS[userName[0].toInt() % AVATAR_COLORS_COUNT]
  }
  
}
