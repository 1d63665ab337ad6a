/*
 * Flips the held boolean state each time it is invoked.
 */
package app.faq

import androidx.compose.runtime.MutableState

class FaqItemToggle(
	private val state: MutableState<Boolean>,
) : () -> Unit {
	override fun invoke() {
		state.value = !state.value
	}
}
