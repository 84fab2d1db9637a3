package O0

/** ADAPTER: O0.FontWeight = the real FontWeight (Kotlin callers only). */
typealias FontWeight = androidx.compose.ui.text.font.FontWeight
