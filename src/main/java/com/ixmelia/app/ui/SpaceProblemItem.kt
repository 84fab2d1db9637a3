/*
 * Renders a problem message as a warning-icon row in its own group, preceded by 12dp of space;
 * SpaceScreen builds one for each problem it shows and invokes it inside a list item.
 */
package com.ixmelia.app.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Warning
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** A single text row with an icon inside a [Group]. */
internal class SpaceProblemItem(
    private val text: String,
    private val palette: BrandPalette,
) {
    /**
     * The LazyItemScope argument is never read; it only ties the call to a list item.
     */
    @Composable
    operator fun invoke(item: LazyItemScope) {
        Spacer(Modifier.height(12.dp))
        Group {
            // Title only, with no secondary text, coloured palette.full, unlike the warning rows
            // that use palette.wait.
            ItemRow(
                Icons.Rounded.Warning,
                text,
                null,
                null,
                palette.full,
            )
        }
    }
}
