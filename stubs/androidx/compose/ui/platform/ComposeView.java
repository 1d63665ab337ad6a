// Stand-in for Compose's ComposeView under its real name: a plain View that keeps its content
// (compiled form: a (composer, changed) lambda; source form: a plain lambda) and composes it with
// the stand-in composer when attached to a window, again when a state it may read changes, and on
// demand (recompose). Nothing is drawn: what the content showed is read from getRecords() /
// getComposer().
package androidx.compose.ui.platform;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.LeafRecord;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public class ComposeView extends View {
    private ComposerImpl composer;
    private Object content;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean recomposePosted;
    private Object compositionStrategy;

    public ComposeView(Context context) {
        this(context, null);
    }

    public ComposeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Keeps compiled-form content; composes it now if the view is attached. */
    public void setContent(Function2 content) {
        keep(content);
    }

    /** Keeps source-form content; composes it now if the view is attached. */
    public void setContent(Function0 content) {
        keep(content);
    }

    public void setParentCompositionContext(Object parent) {
    }

    /** When the composition is disposed: on detaching (the default) or, for a c1_2, when its lifecycle is destroyed. */
    public void setViewCompositionStrategy(Object strategy) {
        compositionStrategy = strategy;
        if (strategy instanceof c1_2) ((c1_2) strategy).install(this);
    }

    public void disposeComposition() {
        if (composer != null) {
            composer.dispose();
            composer = null;
        }
    }

    public boolean getHasComposition() {
        return composer != null;
    }

    /** The composer holding the last composition (null before the first one). */
    public ComposerImpl getComposer() {
        return composer;
    }

    /** What the content showed in the last composition. */
    public List<LeafRecord> getRecords() {
        return composer == null ? java.util.Collections.emptyList() : composer.records;
    }

    /** Composes the content again now and returns what it showed. */
    public List<LeafRecord> recompose() {
        if (content == null) throw new IllegalStateException("setContent was not called");
        if (composer == null) {
            composer = new ComposerImpl(getContext());
            composer.view = this;
            composer.setOnInvalidate(this::postRecompose);
            return content instanceof Function2 ? composer.compose((Function2) content) : composer.compose((Function0) content);
        }
        return composer.recompose();
    }

    private void keep(Object newContent) {
        content = newContent;
        if (composer != null) {
            composer.dispose();
            composer = null;
        }
        if (isAttachedToWindow()) recompose();
    }

    private void postRecompose() {
        if (recomposePosted || !isAttachedToWindow()) return;
        recomposePosted = true;
        handler.post(() -> {
            recomposePosted = false;
            if (isAttachedToWindow() && content != null) recompose();
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (content != null) recompose();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (composer != null && !(compositionStrategy instanceof c1_2)) {
            composer.dispose();
            composer = null;
        }
    }
}
