// Stand-in: q1_2 holds material3's Text (b) and ProvideTextStyle (a) in their compiled form.
// Text draws nothing; it adds a "Text" record with its text to the composer.
package androidx.compose.material3;

import androidx.compose.runtime.LeafRecord;
import androidx.compose.runtime.l_2;
import androidx.compose.runtime.p_2;

import kotlin.jvm.functions.Function2;

public final class q1_2 {
    private q1_2() {
    }

    /** Text(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing,
     *  textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout,
     *  style, composer, changed, changed1, defaults). */
    public static void b(String text, Object modifier, long color, long fontSize, Object fontStyle, Object fontWeight,
            Object fontFamily, long letterSpacing, Object textDecoration, Object textAlign, long lineHeight,
            int overflow, boolean softWrap, int maxLines, int minLines, Object onTextLayout, Object style,
            androidx.compose.runtime.Composer composer, int changed, int changed1, int defaults) {
        LeafRecord record = ((p_2) composer).record("Text");
        record.text = text;
    }

    /** ProvideTextStyle(style, content): runs content. */
    public static void a(Object style, Function2 content, l_2 composer, int changed) {
        content.invoke(composer, 0);
    }
}
