package com.ixmelia.app.ui

import android.content.Context
import com.ixmelia.app.core.AutoFree.INSTANCE as AutoFree
import com.ixmelia.app.core.FreeUpCandidates

/** Кандидаты к освобождению. */
internal suspend fun loadFreeUpCandidates(context: Context): FreeUpCandidates =
    runCatching { AutoFree.candidates(context) }
        .getOrDefault(FreeUpCandidates.EMPTY)
