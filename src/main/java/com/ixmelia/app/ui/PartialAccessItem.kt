/*
 * Lazy-list item that wraps PartialAccessCard in a Group and adds a 12 dp gap after it.
 */
package com.ixmelia.app.ui

import android.content.Context
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Suppress("UNUSED_PARAMETER", "FunctionName")
internal class PartialAccessItem(
    private val palette: BrandPalette,
    private val ctx: Context,
) {

    @Composable
    operator fun invoke(item: LazyItemScope) {
        Group {
            // The card is built from palette and ctx, then invoked with the Group's scope.
            PartialAccessCard(palette = palette, ctx = ctx)(this)
        }
        Spacer(Modifier.height(12.dp))
    }
}
