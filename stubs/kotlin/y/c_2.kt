package y

import androidx.compose.foundation.lazy.LazyItemScope

/** ADAPTER: y.c_2 = LazyItemScope (interface the project's item lambdas take). */
interface c_2 : LazyItemScope
