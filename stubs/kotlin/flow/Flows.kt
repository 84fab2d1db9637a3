package flow

/** ADAPTER: flow.StateFlow = kotlinx.coroutines.flow.StateFlow (h4.F_2 names the same type). */
interface StateFlow<T> : kotlinx.coroutines.flow.StateFlow<T>

/** ADAPTER: flow.MutableStateFlow = kotlinx.coroutines.flow.MutableStateFlow (h4.s_2 names the same type). */
interface MutableStateFlow<T> : StateFlow<T>, kotlinx.coroutines.flow.MutableStateFlow<T>

/** ADAPTER: flow.StateFlowImpl = kotlinx's StateFlowImpl (internal): the one implementation of every
 *  state-flow name, handing on to a real MutableStateFlow. j(expect, update) = updateState: a null
 *  expect sets the value unconditionally. */
class StateFlowImpl<T>(private val real: kotlinx.coroutines.flow.MutableStateFlow<T>) :
    h4.H_2<T>, kotlinx.coroutines.flow.MutableStateFlow<T> by real {
    @Suppress("UNCHECKED_CAST")
    override fun j(expect: Any?, update: Any?): Boolean {
        if (expect == null) { real.value = update as T; return true }
        return real.compareAndSet(expect as T, update as T)
    }
}

/** ADAPTER: flow.ReadonlyStateFlow = kotlinx's ReadonlyStateFlow (asStateFlow). */
open class ReadonlyStateFlow<T>(real: kotlinx.coroutines.flow.StateFlow<T>) :
    h4.F_2<T>, kotlinx.coroutines.flow.StateFlow<T> by real

/** ADAPTER: flow.StateFlowKt = kotlinx.coroutines.flow.StateFlowKt. */
object StateFlowKt {
    @JvmStatic
    fun <T> MutableStateFlow(value: T): MutableStateFlow<T> = StateFlowImpl(kotlinx.coroutines.flow.MutableStateFlow(value))
}
