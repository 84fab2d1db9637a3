/*
 * Holds the partial-access card body as an object that can be invoked, and a plain function
 * wrapper around Context.openAppSettings.
 */
package com.ixmelia.app.ui

import android.content.Context
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

/** The partial-access card's body inside PartialAccessItem's Group. */
internal class PartialAccessCard(private val palette: BrandPalette, private val ctx: Context) {
    @Composable operator fun invoke(scope: ColumnScope) = PartialAccessContent(palette, ctx)
}

internal fun openAppSettings(context: Context) = context.openAppSettings()

