package e4

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/** ADAPTER: e4.y_2 = kotlinx.coroutines BuildersKt: z = withContext. */
object y_2 {
    @JvmStatic
    suspend fun <T> z(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T = withContext(context, block)
}
