package I2

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Storage

/** ADAPTER: I2.Q4 = material icon getter: a() = Icons.Outlined.Storage. */
object Q4 { @JvmStatic fun a() = Icons.Outlined.Storage }
