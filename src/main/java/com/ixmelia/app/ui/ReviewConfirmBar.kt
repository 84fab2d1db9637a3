/*
 * Bottom confirmation bar for removing the selected items from the phone. It holds a warning, a
 * risk checkbox bound to the caller's agreed state, and a confirm button whose label counts the
 * files and bytes of the selection. The checkbox writes straight into agreed, so the button's
 * enabled state follows it on the next recomposition. A click plays a rigid haptic before handing
 * the selection to onConfirm.
 */
package com.ixmelia.app.ui

import com.ixmelia.app.core.MediaItem
import com.ixmelia.app.core.L
import com.ixmelia.app.core.bytes
import com.ixmelia.app.core.files
import android.content.Context
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Bottom bar with the deletion warning, the risk checkbox and the confirm button.
 */
@Composable
internal fun ReviewConfirmBar(
    palette: BrandPalette,
    agreed: MutableState<Boolean>,
    selection: List<MediaItem>,
    ctx: Context,
    haptics: Haptics,
    onConfirm: (List<MediaItem>) -> Unit,
) {
    Surface(color = palette.surface100) {
        // Navigation bar padding keeps the button clear of the system bar. The bottom margin is
        // larger than the top one.
        Column(
            Modifier
                .fillMaxWidth()
                .navigationBarsPadding()
                .padding(start = 16.dp, end = 16.dp, top = 12.dp, bottom = 16.dp)
        ) {
            WarningBlock(deletionWarningText())
            Spacer(Modifier.height(4.dp))
            // Nothing here resets agreed, so it keeps its value when the selection changes.
            RiskCheckbox(agreed.value, { agreed.value = it }, deletionCheckboxText())

            Spacer(Modifier.height(8.dp))

            // For example, items of 2, 5 and 1 MB give 8 MB in the label.
            val totalBytes = selection.sumOf { it.size }
            // An empty selection shows a nothing-selected label. The button is disabled then too,
            // so that text never triggers an action.
            val confirmText = if (selection.isEmpty()) L("Ничего не выбрано", "Nothing selected")
            else L(
                "Убрать с телефона: ${files(selection.size)} · ${bytes(ctx, totalBytes)}",
                "Remove from phone: ${files(selection.size)} · ${bytes(ctx, totalBytes)}"
            )

            // Enabled only with at least one item and the checkbox ticked. onConfirm gets the same
            // selection that the label counts.
            BrandButton(
                text = confirmText,
                onClick = { haptics.rigid(); onConfirm(selection) },
                kind = BrandButtonKind.Primary,
                modifier = Modifier.fillMaxWidth(),
                enabled = selection.isNotEmpty() && agreed.value,
            )
        }
    }
}
