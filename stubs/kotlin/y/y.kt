package y

import androidx.compose.foundation.lazy.LazyItemScope as RealItemScope
import androidx.compose.foundation.lazy.LazyListScope

/** ADAPTER: y.c_2 = LazyItemScope: wraps the real scope handed to a Java item lambda (y.LazyItemScope,
 *  lazy.LazyItemScope: nice names). */
class c_2(real: RealItemScope) : adapters.W<RealItemScope>(real), LazyItemScope, lazy.LazyItemScope
interface LazyItemScope : adapters.Wrapper

/** ADAPTER: y.p_2 = LazyListScope (wrapper); static a(scope, content) = item(content = content), R8-specialised
 *  (key and contentType defaulted). */
class p_2(real: LazyListScope) : adapters.W<LazyListScope>(real) {
    companion object {
        @JvmStatic
        fun a(scope: p_2, content: Any) {
            scope.real.item(content = adapters.Ad.slot(content))
        }
    }
}
