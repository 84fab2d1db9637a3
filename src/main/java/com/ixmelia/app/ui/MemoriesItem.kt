package com.ixmelia.app.ui

import R.c0_2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal class MemoriesItem(private val reachable: c0_2) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // MemoriesRow depends only on the reachable state read during composition.
        MemoriesRow(reachableState(reachable))
    }
}
