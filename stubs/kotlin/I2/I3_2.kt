package I2

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.ui.graphics.vector.ImageVector

/** ADAPTER: I2.I3_2 = material icon getter (the restore banner's done mark), used from Kotlin. */
object I3_2 { @JvmStatic fun a(): ImageVector = Icons.Filled.CheckCircle }
