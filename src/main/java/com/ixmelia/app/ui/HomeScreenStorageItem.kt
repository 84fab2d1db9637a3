/*
 * Wraps the storage group in a section title and a Group for the home screen's lazy list. It
 * forwards all six constructor values unchanged.
 */
package com.ixmelia.app.ui

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import com.ixmelia.app.core.DeviceStorage
import com.ixmelia.app.core.FreeUpCandidates
import com.ixmelia.app.core.L

internal class HomeScreenStorageItem(
    private val storage: MutableState<DeviceStorage>,
    private val freeable: MutableLongState,
    private val freeUp: MutableState<FreeUpCandidates>,
    private val ctx: Context,
    private val palette: BrandPalette,
    private val onTab: (Tab) -> Unit,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        SectionTitle(L("Память телефона", "Phone storage"))
        Group {
            // This relies on Group's content lambda having a ColumnScope receiver.
            // HomeScreenStorageGroup is created and invoked with this on every composition.
            HomeScreenStorageGroup(storage, freeable, freeUp, ctx, palette, onTab)(this)
        }
    }
}
