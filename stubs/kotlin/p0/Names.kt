package p0

/** ADAPTER: p0.ImageVector = the real ImageVector (Kotlin callers only). */
typealias ImageVector = androidx.compose.ui.graphics.vector.ImageVector
