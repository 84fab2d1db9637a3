package d

import androidx.activity.compose.ManagedActivityResultLauncher

/** ADAPTER: d.h_2 = ManagedActivityResultLauncher (minified): wrapper; project code reads `real`. */
class h_2(real: ManagedActivityResultLauncher<Any?, *>) : adapters.W<ManagedActivityResultLauncher<Any?, *>>(real)
