package com.ixmelia.app.core

/**
 * With total 10 and protected 12, pending reads 0, not -2.
 */
data class BackupStatus(
    val running: Boolean = false,
    val total: Int = 0,
    val protected: Int = 0,
    val current: String? = null,
    val currentProgress: Float = 0f,
    val lastError: String? = null,
    val lastRun: Long = 0,
    val waitingForWifi: Boolean = false,
    val unreadable: Int = 0,
) {
    // Clamp to zero so the count never goes negative.
    val pending: Int get() = (total - protected).coerceAtLeast(0)
}
