package e4

import kotlinx.coroutines.CoroutineScope

/** ADAPTER: e4.w_2 = CoroutineScope (minified): a wrapper that is also the real scope. */
class w_2(real: CoroutineScope) : adapters.W<CoroutineScope>(real), CoroutineScope by real
