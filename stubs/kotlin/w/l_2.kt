package w

import androidx.compose.foundation.interaction.MutableInteractionSource

/** ADAPTER: w.l_2 = MutableInteractionSource (minified): interface; w.m_2 implements it. */
interface l_2 : MutableInteractionSource
