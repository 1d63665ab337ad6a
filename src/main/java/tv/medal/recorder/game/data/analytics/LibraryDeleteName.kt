/*
 * Returns the constructor's name for any ClassDeclaration, ignoring the argument, as an event
 * name.
 */
package tv.medal.recorder.game.data.analytics

import app.metadata.ClassDeclaration

class LibraryDeleteName(private val name: String)
    : (ClassDeclaration) -> String {
    override fun invoke(
        it: ClassDeclaration
    ): String =
        name
}
