package R

/** ADAPTER: R.MutableIntState / R.State = the Compose runtime's (Kotlin callers only). */
typealias MutableIntState = androidx.compose.runtime.MutableIntState
typealias State<T> = androidx.compose.runtime.State<T>
