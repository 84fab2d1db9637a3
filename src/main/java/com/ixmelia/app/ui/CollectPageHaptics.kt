package com.ixmelia.app.ui

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.snapshotFlow

// Plays a selection haptic whenever the pager's current page changes.
internal suspend fun collectPageHaptics(pager: PagerState, haptics: Haptics) {
  // snapshotFlow also emits the starting page and skips repeated values.
  snapshotFlow { pager.currentPage }.collect(PagerPageCollector(haptics))
}
