package com.ixmelia.app.ui

import R.a0_2
import R.c0_2
import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.ixmelia.app.core.L

internal class HomeScreenStorageItem(
    private val storage: c0_2,
    private val freeable: a0_2,
    private val freeUp: c0_2,
    private val ctx: Context,
    private val palette: BrandPalette,
    private val onTab: (Tab) -> Unit,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        SectionTitle(L("Память телефона", "Phone storage"))
        Group {
            // A new group wraps the same state holders on each recomposition, and `this` is the
            // Group's column scope.
            HomeScreenStorageGroup(storage, freeable, freeUp, ctx, palette, onTab)(this)
        }
    }
}
