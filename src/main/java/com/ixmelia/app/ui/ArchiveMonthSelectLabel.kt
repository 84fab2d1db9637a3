/*
 * Button content for the group toggle: all chooses one of two Russian and English pairs, which L
 * receives as its two arguments.
 */
package com.ixmelia.app.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.ixmelia.app.core.L

/**
 * When all is true the whole group is already selected, so the label offers to deselect it.
 */
internal class ArchiveMonthSelectLabel(private val all: Boolean) : @Composable (RowScope) -> Unit {
    @Composable
    override operator fun invoke(`$this$TextButton`: RowScope) {
        Text(L(if (all) "Снять" else "Выбрать все", if (all) "Deselect" else "Select all"))
    }
}
