package O;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextDecoration;

/** ADAPTER: O.TextKt = material3 TextKt (nice name of O.o3_2): b = Text, the same shape as o3_2.b. */
@SuppressWarnings({"rawtypes", "unchecked"})
public class TextKt {
    protected TextKt() {}
    public static void b(String text, d0.q_2 modifier, long color, long fontSize, FontStyle fontStyle, FontWeight fontWeight,
                         FontFamily fontFamily, long letterSpacing, TextDecoration textDecoration, TextAlign textAlign,
                         long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
                         kotlin.jvm.functions.Function1 onTextLayout, J0.TextStyle style, Composer composer, int changed,
                         int changed1, int dflt) {
        o3_2.b(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign,
                lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, (J0.K) style, composer, changed, changed1, dflt);
    }
}
