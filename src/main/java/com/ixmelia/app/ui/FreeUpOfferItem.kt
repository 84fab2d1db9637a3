/*
 * Wraps the free-up offer as one item of the Home list. Invoking the object draws a padded Group
 * whose body is FreeUpOfferContent, built from the callback, context, palette and candidate state
 * given to the constructor. homeItems adds this item only while the loaded candidates are not
 * empty.
 */
package com.ixmelia.app.ui

import android.content.Context
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ixmelia.app.core.FreeUpCandidates

@Suppress("UNUSED_PARAMETER", "FunctionName")
internal class FreeUpOfferItem(
    private val onFreeUp: () -> Unit,
    private val ctx: Context,
    private val palette: BrandPalette,
    private val freeUpDelegate: MutableState<FreeUpCandidates>,
) {

    @Composable
    operator fun invoke(item: LazyItemScope) {
        // Group's content receiver is passed on as the ColumnScope the content expects. The
        // LazyItemScope argument is not read, and the 4dp bottom padding applies to the group
        // itself.
        Group(Modifier.padding(bottom = 4.dp)) {
            // A new FreeUpOfferContent is built on each composition and called at once with the
            // Group's receiver.
            FreeUpOfferContent(
                onFreeUp = onFreeUp,
                ctx = ctx,
                palette = palette,
                freeUpDelegate = freeUpDelegate,
            )(this)
        }
    }
}
