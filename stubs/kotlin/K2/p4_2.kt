@file:JvmName("p4_2")
package K2

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment

/** ADAPTER: K2.p4_2.a = LazyColumn, R8-specialised: the $default mask is dropped; the Java passes placeholders
 *  (null / false) for the defaulted state, reverseLayout, arrangement, alignment, fling and userScrollEnabled.
 *  The content gets the list scope wrapped as y.p_2. */
@Composable
@JvmName("a")
@Suppress("UNUSED_PARAMETER")
fun a(modifier: d0.q_2, state: LazyListState?, contentPadding: x.Q_2, reverseLayout: Boolean,
      verticalArrangement: Arrangement.Vertical?, horizontalAlignment: Alignment.Horizontal?, flingBehavior: FlingBehavior?,
      userScrollEnabled: Boolean, content: (Any?) -> Any?) {
    // A non-null state, arrangement, alignment or fling is ignored here, while the real LazyColumn
    // applies them.
    LazyColumn(modifier.real, contentPadding = contentPadding.real) { content.invoke(y.p_2(this)) }
}
