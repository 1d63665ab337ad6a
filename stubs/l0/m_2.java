// Stand-in: l0.m_2 is the minified TypefaceSpan of Compose's text: it sets its typeface on the
// paint the text is measured and drawn with.
package l0;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class m_2 extends MetricAffectingSpan {
    public final Typeface a;

    public m_2(Typeface typeface) {
        this.a = typeface;
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        paint.setTypeface(a);
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        paint.setTypeface(a);
    }
}
