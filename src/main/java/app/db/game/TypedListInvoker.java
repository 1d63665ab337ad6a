/*
 * A Kotlin Function1 that holds a target object and an item list. When invoked, it casts the
 * target by kind and passes both, with the Continuation argument, to a ContextUtils update call.
 */
package app.db.game;

import helpers.ContextUtils;

import java.util.List;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function1;

public final class TypedListInvoker implements Function1 {
    public final int kind;
    public final Object target;
    public final List items;

    public TypedListInvoker(Object target, List items, int kind) {
        this.kind = kind;
        this.target = target;
        this.items = items;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        List items = this.items;
        Object target = this.target;
        // Kind 0 expects a BlockedGamesDao. Every other kind expects a WorkDaoHolder, and
        // WorkDaoHolder.upsert passes 1 to reach that branch. A target of the wrong type for its
        // kind fails with ClassCastException.
        switch (kind) {
            case 0:
                BlockedGamesDao blockedGamesDao = (BlockedGamesDao) target;
                Continuation continuation = (Continuation) obj;
                return ContextUtils.updateBlockedGames(blockedGamesDao, items, continuation);
            default:
                WorkDaoHolder workDaoHolder = (WorkDaoHolder) target;
                Continuation continuation2 = (Continuation) obj;
                return ContextUtils.updateWorkItems(workDaoHolder, items, continuation2);
        }
    }
}
