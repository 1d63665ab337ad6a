// Stand-in: common.ViewModelFactories.withElement is the minified Modifier.then(element) helper of a
// merged library class; the result is the stand-in's modifier chain.
package common

object ViewModelFactories {
    @JvmStatic
    fun withElement(modifier: Any?, element: Any?): ui.ModifierRoot = ui.ModifierRoot.chain(modifier, element)
}
