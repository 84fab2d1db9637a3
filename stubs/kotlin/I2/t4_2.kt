package I2

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Computer

/** ADAPTER: I2.t4_2 = material icon getter: a() = Icons.Outlined.Computer. */
object t4_2 { @JvmStatic fun a() = Icons.Outlined.Computer }
