package I2

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Computer
import androidx.compose.material.icons.outlined.Lock
import androidx.compose.material.icons.outlined.PhotoLibrary
import androidx.compose.material.icons.outlined.QrCodeScanner
import androidx.compose.material.icons.outlined.Storage

/** ADAPTER: material icon getters: I4 PhotoLibrary, Q4 Storage (the outlined tab icons), t4_2 Computer,
 *  F4 Lock, Q3_2 QrCodeScanner. */
object I4 { @JvmStatic fun a() = Icons.Outlined.PhotoLibrary }
object Q4 { @JvmStatic fun a() = Icons.Outlined.Storage }
object t4_2 { @JvmStatic fun a() = Icons.Outlined.Computer }
object F4 { @JvmStatic fun a() = Icons.Outlined.Lock }
object Q3_2 { @JvmStatic fun a() = Icons.Outlined.QrCodeScanner }
