package z

import androidx.compose.foundation.lazy.grid.LazyGridItemScope

/** ADAPTER: z.j_2 = LazyGridItemScope (minified): wraps the real scope handed to a grid item's content. */
class j_2(real: LazyGridItemScope) : adapters.W<LazyGridItemScope>(real)
