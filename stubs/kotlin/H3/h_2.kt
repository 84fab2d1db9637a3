package H3

/** ADAPTER: H3.h_2 = kotlin.Pair (minified). kotlin.Pair is final, so this
 *  is its own class: Java reads the fields f and g, Kotlin reads first/second or destructures. */
open class h_2<out A, out B>(@JvmField val f: A, @JvmField val g: B) : java.io.Serializable {
    val first: A get() = f
    val second: B get() = g
    operator fun component1(): A = f
    operator fun component2(): B = g
    override fun equals(other: Any?) = other is h_2<*, *> && f == other.f && g == other.g
    override fun hashCode() = (f?.hashCode() ?: 0) * 31 + (g?.hashCode() ?: 0)
    override fun toString() = "($f, $g)"
}
