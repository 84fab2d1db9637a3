/*
 * Turns a per-item key lambda into a lookup by index over the given list.
 */
package com.ixmelia.app.ui

internal class ReviewItemsKey(
    private val key: (Any) -> Any,
    private val items: List<Any>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}
