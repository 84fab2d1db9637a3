package l4

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** ADAPTER: l4.d_2.h = Dispatchers.IO. */
object d_2 { @JvmField val h: CoroutineDispatcher = Dispatchers.IO }
