package com.ixmelia.app.ui

import android.content.Context
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import com.ixmelia.app.core.BackupStatus
import com.ixmelia.app.core.FreeUpCandidates

// The Home fragments name HomeScreen's status and free-up types by these aliases, and call the shared components
// with these parameter names.

internal typealias BackupState = BackupStatus
internal typealias BackupUi = BackupStatus
internal typealias FreeUpSummary = FreeUpCandidates

/** The partial-access card's body inside PartialAccessItem's Group. */
internal class PartialAccessCard(private val palette: BrandPalette, private val ctx: Context) {
    @Composable operator fun invoke(scope: ColumnScope) = PartialAccessContent(palette, ctx)
}

internal fun openAppSettings(context: Context) = context.openAppSettings()

@Composable internal fun ItemRow(icon: ImageVector, title: String, body: String, tint: Color) = ItemRow(icon, title, subtitle = body, tint = tint)

@Composable internal fun ItemRow(icon: ImageVector, title: String, subtitle: String? = null, trailing: String? = null, color: Color) =
    ItemRow(icon, title, subtitle, trailing, tint = color)

@Composable internal fun ProtectionRing(progress: Float, centreText: String, centreLabel: String, allSafe: Boolean) =
    ProtectionRing(progress, centreText, centreLabel, allSafe, Modifier)
