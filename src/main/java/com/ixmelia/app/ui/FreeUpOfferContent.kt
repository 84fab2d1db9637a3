/*
 * Lays out the free-up offer: a text column with the reclaimable byte total and the file count,
 * next to a primary button that calls onFreeUp. Both texts read freeUpDelegate.value during
 * composition, so replacing the FreeUpCandidates in that state redraws the card with the new
 * numbers. The palette and Context come in through the constructor rather than from LocalBrand or
 * LocalContext. The ColumnScope argument of invoke is not used.
 */
package com.ixmelia.app.ui

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ixmelia.app.core.FreeUpCandidates
import com.ixmelia.app.core.L
import com.ixmelia.app.core.bytes
import com.ixmelia.app.core.files

/**
 * This is the body of the free-up card: the amount, the verified-file count and the action button,
 * all read from freeUpDelegate.
 */
@Suppress("UNUSED_PARAMETER", "FunctionName")
internal class FreeUpOfferContent(
    private val onFreeUp: () -> Unit,
    private val ctx: Context,
    private val palette: BrandPalette,
    private val freeUpDelegate: MutableState<FreeUpCandidates>,
) {

    /**
     * Declared as operator invoke, so an instance can be called like a composable function that
     * receives a ColumnScope.
     */
    @Composable
    operator fun invoke(group: ColumnScope) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 20.dp, end = 12.dp, top = 8.dp, bottom = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) gives the text only the width the button and spacer leave, so long values
            // wrap to at most two lines instead of squeezing the button.
            Column(modifier = Modifier.weight(1f)) {
                // Tabular figures keep the byte amount from changing width as its digits change.
                Text(
                    L(
                        "Можно освободить ${bytes(ctx, freeUpDelegate.value.bytes)}",
                        "You can free up ${bytes(ctx, freeUpDelegate.value.bytes)}",
                    ),
                    color = palette.ink,
                    maxLines = 2,
                    style = MaterialTheme.typography.titleMedium.copy(fontFeatureSettings = "tnum"),
                )
                // The count comes from the same state as the byte total above, so both lines
                // describe the same FreeUpCandidates value.
                Text(
                    L(
                        "${files(freeUpDelegate.value.count)} уже на компьютере и проверены",
                        "${files(freeUpDelegate.value.count)} verified on your computer",
                    ),
                    color = palette.inkMuted,
                    maxLines = 2,
                    style = MaterialTheme.typography.bodySmall,
                )
            }
            // The fixed 12 dp gap keeps the wrapped text from running up against the button.
            Spacer(Modifier.width(12.dp))
            // onFreeUp is passed as is, so this card adds no confirmation step of its own.
            BrandButton(
                text = L("Освободить", "Free up"),
                onClick = onFreeUp,
                kind = BrandButtonKind.Primary,
            )
        }
    }
}
