package adapters

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import x.Z_2 as RowScopeW

/** Every adapter that stands for a REAL library object implements this. */
interface Wrapper { fun unwrapReal(): Any }

/** Base class of value wrappers: equality/hash delegate to the wrapped real object, so
 *  Composer.changed(wrapper) compares like the real object would (new wrapper, same real => unchanged). */
abstract class W<T : Any>(@JvmField val real: T) : Wrapper {
    override fun unwrapReal(): Any = real
    override fun equals(other: Any?) = other is W<*> && other.javaClass == javaClass && other.real == real
    override fun hashCode() = real.hashCode()
    override fun toString() = "${javaClass.name}[$real]"
}

object Ad {
    /** project value -> real value (identity for everything that is not a wrapper) */
    @JvmStatic fun unwrap(x: Any?): Any? = if (x is Wrapper) x.unwrapReal() else x

    /** unwrap as the parameter type the real API expects, unchecked: a Kotlin cast to a function type checks the
     *  arity by the first FunctionN a class implements, which for a real composable lambda is always 2. */
    @Suppress("UNCHECKED_CAST")
    fun <T> slot(x: Any?): T = unwrap(x) as T

    /** real value handed INTO project code -> wrapper of the type the decompiled code casts to */
    @JvmStatic fun wrap(v: Any?): Any? = when (v) {
        null, is Wrapper -> v
        is Composer -> R.q_2.wrap(v)
        is androidx.compose.runtime.MutableIntState -> R.g0_2(v)
        is MutableState<*> -> R.StateW(v)
        is State<*> -> R.StateR(v)
        is androidx.compose.material3.SingleChoiceSegmentedButtonRowScope -> O.SingleChoiceSegmentedButtonRowScope(v)   // a RowScope too: first
        is RowScope -> RowScopeW(v)
        is androidx.compose.foundation.layout.ColumnScope -> x.w_2(v)
        is androidx.compose.foundation.lazy.LazyItemScope -> y.c_2(v)
        else -> v
    }
}
