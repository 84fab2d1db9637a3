package h4

/** ADAPTER: h4.F_2 = StateFlow (minified name of flow.StateFlow). */
interface F_2<T> : flow.StateFlow<T>

/** ADAPTER: h4.s_2 = MutableStateFlow (minified name of flow.MutableStateFlow). */
interface s_2<T> : flow.MutableStateFlow<T>, F_2<T>

/** ADAPTER: h4.H_2 = StateFlowImpl (minified; flow.StateFlowImpl implements it). */
interface H_2<T> : s_2<T> {
    fun j(expect: Any?, update: Any?): Boolean
}

/** ADAPTER: h4.t_2 = ReadonlyStateFlow (minified name of flow.ReadonlyStateFlow). */
class t_2<T>(real: kotlinx.coroutines.flow.StateFlow<T>) : flow.ReadonlyStateFlow<T>(real)

/** ADAPTER: h4.x_2 = kotlinx.coroutines.flow.StateFlowKt: b = MutableStateFlow(value). */
object x_2 {
    @JvmStatic
    fun <T> b(value: T): s_2<T> = flow.StateFlowImpl(kotlinx.coroutines.flow.MutableStateFlow(value))
}
