package I2

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Lock
import androidx.compose.material.icons.outlined.PhotoLibrary
import androidx.compose.material.icons.outlined.QrCodeScanner

/** ADAPTER: material icon getters: I4 PhotoLibrary (the Archive tab's outlined icon), F4 Lock, Q3_2 QrCodeScanner. */
object I4 { @JvmStatic fun a() = Icons.Outlined.PhotoLibrary }
object F4 { @JvmStatic fun a() = Icons.Outlined.Lock }
object Q3_2 { @JvmStatic fun a() = Icons.Outlined.QrCodeScanner }
