/*
 * Shape of a Kotlin suspend function: one sync call that completes with Unit.
 */
package tv.medal.recorder.game.models.data.sync;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public interface Syncable {
    Object sync(Continuation<? super Unit> continuation);
}
