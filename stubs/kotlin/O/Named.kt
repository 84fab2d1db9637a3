package O

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight

/** ADAPTER: O.Icon / O.Text = material3 Icon and Text, with the arguments Kotlin callers name (the rest default). */
@Composable
fun Icon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier = Modifier) =
    androidx.compose.material3.Icon(imageVector, contentDescription, modifier)

@Composable
fun Text(text: String, fontWeight: FontWeight? = null) = androidx.compose.material3.Text(text, fontWeight = fontWeight)
