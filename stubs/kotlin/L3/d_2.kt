package L3

/** ADAPTER: L3.d_2 = kotlin.coroutines.Continuation (minified; Kotlin callers only). */
typealias d_2 = kotlin.coroutines.Continuation<*>
