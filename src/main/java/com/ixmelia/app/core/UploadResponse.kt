/*
 * Groups one upload reply's id, offset, status and copies into a value class.
 */
package com.ixmelia.app.core

/**
 * Only uploadId and status may be null.
 */
data class UploadResponse(val uploadId: String?, val offset: Long, val status: String?, val copies: Int)
