/*
 * A Kotlin Function1 that holds a DAO and an item list, then forwards them with the invoking
 * Continuation to one of two ContextUtils calls. The kind fixed at construction chooses which
 * call.
 */
package app.db.game;

import helpers.ContextUtils;

import java.util.List;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function1;

public final class CategoryListInvoker implements Function1 {

    public final int kind;

    public final SupportedGameDao cache;
    public final List items;

    public CategoryListInvoker(SupportedGameDao cache, List items, int kind) {
        this.kind = kind;
        this.cache = cache;
        this.items = items;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        List items = this.items;
        SupportedGameDao cache = this.cache;
        Continuation continuation = (Continuation) obj;
        // Only kind 0 updates. Every other value, not just 1, takes the refresh path, so an
        // unexpected kind silently refreshes.
        switch (kind) {
            case 0: {
                return ContextUtils.updateSupportedGames(cache, items, continuation);
            }
            default: {
                return ContextUtils.refreshSupportedGames(cache, items, continuation);
            }
        }
    }
}
