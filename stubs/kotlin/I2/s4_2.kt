package I2

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.CleaningServices

/** ADAPTER: I2.s4_2 = material icon getter: a() = Icons.Outlined.CleaningServices. */
object s4_2 { @JvmStatic fun a() = Icons.Outlined.CleaningServices }
