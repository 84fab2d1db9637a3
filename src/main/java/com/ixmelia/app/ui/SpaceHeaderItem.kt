package com.ixmelia.app.ui

import R.c0_2
import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/** Top item of the space list: the header content inside a [Group]. */
internal class SpaceHeaderItem(
    private val context: Context,
    private val oldDelegate: c0_2,
    private val storageDelegate: c0_2,
) {
    @Composable
    operator fun invoke(item: LazyItemScope) {
        // SpaceHeaderContent is built on every recomposition and invoked with the Group block's
        // receiver as its scope.
        Group { SpaceHeaderContent(context, oldDelegate, storageDelegate)(this) }
    }
}
