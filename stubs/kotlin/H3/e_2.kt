package H3

/** ADAPTER: H3.e_2 = kotlin.Lazy (minified). */
interface e_2<out T> : Lazy<T>
