package com.ixmelia.app.ui

import android.content.Context
import com.ixmelia.app.core.NodeClient

/** Runs [verifyBatch] for the delete run's next batch and returns its result. */
internal suspend fun loadCheckedBatch(app: Context, client: NodeClient, dr: DeleteRun) =
    verifyBatch(app, client, dr)
