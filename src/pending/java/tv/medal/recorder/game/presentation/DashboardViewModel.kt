/*
 * Holds the dashboard action's icon, label and enabled state as private mutable flows exposed
 * read-only, starting with the clipping icon, the clip label and disabled.
 */
package tv.medal.recorder.game.presentation

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import state.RecorderStateRepository
import tv.medal.recorder.R
import tv.medal.recorder.game.repositories.counter.CounterRepository

internal class DashboardViewModel(
  private val recorderStateRepository: RecorderStateRepository,
  private val counterRepository: CounterRepository
) : ViewModel() {

  /**
   * The value is an Int drawable resource id, not a loaded image.
   */
  private val _iconState = MutableStateFlow(R.drawable.ic_clipping_24dp)
  val icon = _iconState.asStateFlow()

  private val _labelState = MutableStateFlow(DashboardActivity.Action.Label.clip)
  val label = _labelState.asStateFlow()

  private val _enabledState = MutableStateFlow(false)
  val enabled = _enabledState.asStateFlow()

  private var hasLoaded: Boolean = false
}
