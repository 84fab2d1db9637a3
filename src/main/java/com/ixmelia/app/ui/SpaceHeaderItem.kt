package com.ixmelia.app.ui

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.ixmelia.app.core.DeviceStorage

/** Top item of the space list: the header content inside a [Group]. */
internal class SpaceHeaderItem(
    private val context: Context,
    private val onComputerDelegate: MutableState<Long>,
    private val storageDelegate: MutableState<DeviceStorage>,
) {
    @Composable
    operator fun invoke(item: LazyItemScope) {
        // SpaceHeaderContent is built on every recomposition and invoked with the Group block's
        // receiver as its scope.
        Group { SpaceHeaderContent(context, onComputerDelegate, storageDelegate)(this) }
    }
}
