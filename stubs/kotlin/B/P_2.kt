package B

import androidx.compose.foundation.pager.PagerState

/** ADAPTER: B.P_2 = PagerState (minified): wrapper; project code reads `real`. */
class P_2(real: PagerState) : adapters.W<PagerState>(real)
