package com.ixmelia.app.ui

import R.W0_2
import R.c0_2
import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.ixmelia.app.core.L

internal class HomeScreenComputerItem(
    private val palette: BrandPalette,
    private val creds: W0_2,
    private val reachable: c0_2,
    private val viaRelay: c0_2,
    private val node: c0_2,
    private val ctx: Context,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        SectionTitle(L("Компьютер", "Computer"))
        Group {
            // Every state holder passes through unchanged and is read inside the Group's column
            // scope.
            HomeScreenComputerGroup(palette, creds, reachable, viaRelay, node, ctx)(this)
        }
    }
}
