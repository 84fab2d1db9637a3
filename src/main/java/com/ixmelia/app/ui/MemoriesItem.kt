/*
 * Lazy-list item holder that renders the Memories row from the caller's shared reachable state,
 * passing a null value through unchanged.
 */
package com.ixmelia.app.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

internal class MemoriesItem(private val reachable: MutableState<Boolean?>) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // MemoriesRow depends only on the reachable state read during composition.
        MemoriesRow(reachable.value)
    }
}
