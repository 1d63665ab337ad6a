// Stand-in for Compose's Modifier under its real name. Nothing is laid out or drawn, so a
// modifier is only a chain of the elements it was built from; layouts pass it through.
package androidx.compose.ui

interface Modifier {
    infix fun then(other: Modifier): Modifier = ui.ModifierRoot.chain(this, other)

    /** The empty modifier, the start of every chain. */
    companion object : Modifier by ui.ModifierRoot.instance {
        override fun toString(): String = "Modifier"
    }
}
