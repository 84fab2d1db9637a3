package lang

/** ADAPTER: lang.Pair = kotlin.Pair (nice name of H3.h_2). */
class Pair<out A, out B>(first: A, second: B) : H3.h_2<A, B>(first, second)
