package I2

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close

/** ADAPTER: I2.K3_2 = Icons.Default.Close, handed to Java's Icon (O.M0_2.a) as p0.f_2. */
object K3_2 { @JvmStatic fun a(): p0.f_2 = p0.f_2(Icons.Default.Close) }
