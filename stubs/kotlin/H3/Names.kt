package H3

/** ADAPTER: H3.Pair = kotlin.Pair (Kotlin callers only). */
typealias Pair<A, B> = kotlin.Pair<A, B>
