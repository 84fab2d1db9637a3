package I2

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.PhotoLibrary
import androidx.compose.material.icons.outlined.QrCodeScanner

/** ADAPTER: material icon getters: I4 PhotoLibrary (the Archive tab's outlined icon), Q3_2 QrCodeScanner. */
object I4 { @JvmStatic fun a() = Icons.Outlined.PhotoLibrary }
object Q3_2 { @JvmStatic fun a() = Icons.Outlined.QrCodeScanner }
