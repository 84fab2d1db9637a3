/*
 * Draws one segmented button per day option inside the caller's single-choice row, all sharing the
 * keepDays state: the button whose value equals it shows as selected, and a click stores that
 * button's value.
 */
package com.ixmelia.app.ui

import androidx.compose.material3.SegmentedButton
import androidx.compose.material3.SegmentedButtonDefaults
import androidx.compose.material3.SingleChoiceSegmentedButtonRowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color

@Composable
internal fun SingleChoiceSegmentedButtonRowScope.SpaceScreenDaySegment(
    keepDays: MutableIntState,
    haptics: Haptics,
    palette: BrandPalette,
) {
    // This order sets the order of the buttons and the index used for their shapes; if keepDays
    // holds a value not in this list, no button is selected.
    val options = listOf(7, 30, 90, 0)
    options.forEachIndexed { index, days ->
        SegmentedButton(
            selected = keepDays.intValue == days,
            onClick = remember(keepDays, days, haptics) {
                {
                    // Only give feedback when the choice actually changes.
                    if (
                        keepDays.intValue != days
                    ) {
                        haptics.select()
                    }
                    keepDays.intValue = days
                }
            },
            shape = SegmentedButtonDefaults.itemShape(index, options.size),
            colors =
                SegmentedButtonDefaults.colors(
                    activeContainerColor = palette.wingSoft,
                    activeContentColor = palette.ink,
                    activeBorderColor = palette.lineStrong,
                    inactiveContainerColor = Color.Transparent,
                    inactiveContentColor = palette.inkMuted,
                    inactiveBorderColor = palette.line,
                ),
        ) {
            SpaceDayLabel(days)
        }
    }
}
