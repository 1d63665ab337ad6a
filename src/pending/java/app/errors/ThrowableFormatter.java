/*
 * Turns a Throwable into text through StackTraceRenderer, using the renderer's static defaults for
 * indent, separator, limit and the display of causes and suppressed throwables. Loading the class
 * installs a PagingConfigHolder as the renderer's handler.
 */
package app.errors;

import config.PagingConfigHolder;

import java.util.Collections;
import java.util.IdentityHashMap;

import stacktrace.StackTraceRenderer;
import stacktrace.ThrowableNode;

public abstract class ThrowableFormatter {

    public static final int DEFAULT_FLAGS = 0;

    static {
        StackTraceRenderer.handler = new PagingConfigHolder();
    }

    public static String formatThrowable(Throwable throwable) {
        // The visited set is identity-based, so throwables are told apart by reference rather than
        // by equals.
        ThrowableNode node = new ThrowableNode(throwable, Collections.newSetFromMap(new IdentityHashMap()));
        return StackTraceRenderer.render(node, "", false, false, StackTraceRenderer.defaultIndent, StackTraceRenderer.defaultSeparator, StackTraceRenderer.defaultLimit, StackTraceRenderer.showCauses, StackTraceRenderer.showSuppressed);
    }

}
