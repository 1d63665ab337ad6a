/*
 * Passed as nameProvider for the appStart event; returns its stored name for any ClassDeclaration.
 */
package tv.medal.recorder.game.data.analytics

import app.metadata.ClassDeclaration

class OnboardingAppStartedName(private val name: String)
    : (ClassDeclaration) -> String {
    override fun invoke(
        it: ClassDeclaration
    ): String =
        name
}
