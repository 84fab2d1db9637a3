package d0

/** ADAPTER: d0.Modifier = the real Modifier (Kotlin callers only). */
typealias Modifier = androidx.compose.ui.Modifier
