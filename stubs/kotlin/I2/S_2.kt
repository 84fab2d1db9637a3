package I2

/** ADAPTER: I2.S_2 = kotlin.LazyKt: b = lazy(initializer), handed out as H3.e_2. */
object S_2 {
    @JvmStatic
    fun <T> b(initializer: () -> T): H3.e_2<T> = object : H3.e_2<T>, Lazy<T> by lazy(initializer) {}
}
