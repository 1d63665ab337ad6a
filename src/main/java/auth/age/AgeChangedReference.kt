/*
 * Wraps an AgeViewModel as a one-argument function reference, so calling it with a string passes
 * that string to onAgeChanged.
 */
package auth.age

import kotlin.jvm.internal.FunctionReferenceImpl
import tv.medal.recorder.game.presentation.auth.age.AgeViewModel

class AgeChangedReference(
    model: AgeViewModel,
) : FunctionReferenceImpl(1, model, AgeViewModel::class.java, "onAgeChanged", "onAgeChanged(Ljava/lang/String;)V", 0), Function1<String, Any?> {
    override fun invoke(p1: String) {
        (receiver as AgeViewModel).onAgeChanged(p1)
    }
}
