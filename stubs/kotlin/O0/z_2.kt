package O0

import androidx.compose.ui.text.font.FontWeight

/** ADAPTER: O0.z_2 = FontWeight (statics named in field order: W100 = a .. Light = l, m = Normal, n = Medium ..).
 *  m = Normal also matches the styles' twin in the theme (44 sp display: Normal). The type is never named by Java. */
object z_2 { @JvmField val m: FontWeight = FontWeight.Normal }
