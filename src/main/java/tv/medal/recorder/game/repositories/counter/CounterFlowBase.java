/*
 * Abstract FlowCollector with no members of its own, so subclasses supply emit.
 */
package tv.medal.recorder.game.repositories.counter;

import kotlinx.coroutines.flow.FlowCollector;

public abstract class CounterFlowBase implements FlowCollector {
}
