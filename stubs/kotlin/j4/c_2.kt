package j4

import kotlinx.coroutines.CoroutineScope

/** ADAPTER: j4.c_2 = ContextScope, what rememberCoroutineScope gives (minified): a wrapper that is also the real scope. */
class c_2(real: CoroutineScope) : adapters.W<CoroutineScope>(real), CoroutineScope by real
