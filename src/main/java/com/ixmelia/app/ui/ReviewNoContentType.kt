/*
 * Supplies the same null content type for every item of a lazy list.
 */
package com.ixmelia.app.ui

internal object ReviewNoContentType : (Any) -> Any? {
    /**
     * Ignores its argument and returns null for every item.
     */
    override fun invoke(it: Any): Any? = null
}
