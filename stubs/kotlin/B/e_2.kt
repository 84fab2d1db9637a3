package B

import androidx.compose.foundation.pager.PagerState

/** ADAPTER: B.e_2 = DefaultPagerState, what rememberPagerState gives (minified): wrapper; project code reads `real`. */
class e_2(real: PagerState) : adapters.W<PagerState>(real)
