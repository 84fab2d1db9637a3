/*
 * Draws the body of the computer card from State objects that the caller owns. It shows a row for
 * the paired computer, tinted by reachability. If node status exists, it also shows archive
 * counts, free archive space and the second-copy state. Because this code reads each state through
 * .value, a change to any of them recomposes this content.
 */
package com.ixmelia.app.ui

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Backup
import androidx.compose.material.icons.outlined.Computer
import androidx.compose.material.icons.outlined.Storage
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ixmelia.app.core.Credentials
import com.ixmelia.app.core.L
import com.ixmelia.app.core.NodeStatus
import com.ixmelia.app.core.bytes
import com.ixmelia.app.core.files

internal class HomeScreenComputerGroup(
    private val palette: BrandPalette,
    private val creds: State<Credentials?>,
    private val reachable: MutableState<Boolean?>,
    private val viaRelay: MutableState<Boolean>,
    private val node: MutableState<NodeStatus?>,
    private val ctx: Context,
) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        // The title uses the paired computer's name when creds and its pair are both non-null, and
        // otherwise falls back to a fixed label. The tint maps as follows: null gives catSystem,
        // true over relay gives sky, true direct gives safe, and false gives full.
        ItemRow(
            icon = Icons.Outlined.Computer,
            title = creds.value?.pair?.name ?: L("Компьютер", "Computer"),
            // Reachable (via relay or direct), unreachable, or not checked yet (null)
            tint = reachable.value.let { if (it != null) if (it) if (viaRelay.value) palette.sky else palette.safe else palette.full else palette.catSystem },
        )
        // While node is null, only the computer row renders. The stats, storage and mirror rows
        // wait until a NodeStatus has been stored.
        node.value?.let { n: NodeStatus ->
            Row(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp, vertical = 8.dp),
                horizontalArrangement = Arrangement.spacedBy(16.dp),
            ) {
                // Both stats get weight 1f, so they split the row's width equally after the 16.dp
                // gaps.
                HeroStat(files(n.myFiles), L("В архиве", "In archive"), Modifier.weight(1f))
                HeroStat(bytes(ctx, n.myBytes), L("Размер архива", "Archive size"), Modifier.weight(1f))
            }
            ItemRow(
                icon = Icons.Outlined.Storage,
                title = L("Доступно для архива", "Available for archive"),
                trailing = bytes(ctx, n.available),
                tint = if (n.available < 1000000000) palette.full else palette.wing,
            )
            // Only the disabled state gets a hint. When the mirror is on or its drive is missing,
            // subtitle is null.
            val mirrorHint = if (!n.mirrorEnabled) L("Для дополнительной копии подключите второй диск в панели на компьютере", "For an extra copy, add a second drive in the computer panel") else null
            // The same checks run in the same order as for the tint below. So mirrorEnabled false
            // reads Off with catSystem, enabled but not ok reads Drive missing with wait, and both
            // true reads On with safe.
            val mirrorStateRu = if (!n.mirrorEnabled) "Выкл." else if (!n.mirrorOk) "Диск не подключён" else "Вкл."
            val mirrorStateEn = if (!n.mirrorEnabled) "Off" else if (!n.mirrorOk) "Drive missing" else "On"
            ItemRow(
                icon = Icons.Outlined.Backup,
                title = L("Вторая копия", "Second copy"),
                subtitle = mirrorHint,
                trailing = L(mirrorStateRu, mirrorStateEn),
                tint = if (!n.mirrorEnabled) palette.catSystem else if (!n.mirrorOk) palette.wait else palette.safe,
            )
        }
    }
}
