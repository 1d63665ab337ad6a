/*
 * Packages a deferred update as a Kotlin Function1. The DAO, id list and row list are captured at
 * construction. invoke then forwards them with the supplied Continuation to
 * ContextUtils.updateSupportedGameCategories and returns its result.
 */
package app.db.game;

import helpers.ContextUtils;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function1;

public final class CategoryIdsInvoker implements Function1 {
    public final List ids;
    public final List rows;
    public final SupportedGameDao cache;

    public CategoryIdsInvoker(SupportedGameDao cache, List ids, ArrayList rows) {
        this.cache = cache;
        this.ids = ids;
        this.rows = rows;
    }

    @Override
    public final Object invoke(Object obj) {
        // The single argument must be a Continuation; any other type fails this cast with
        // ClassCastException.
        Continuation continuation = (Continuation) obj;
        SupportedGameDao supportedGameDao = this.cache;
        return ContextUtils.updateSupportedGameCategories(supportedGameDao, this.ids, this.rows, continuation);
    }
}
