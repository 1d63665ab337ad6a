/*
 * Abstract FlowCollector with no members of its own, so subclasses must supply emit.
 */
package tv.medal.recorder.game.repositories.store.age;

import kotlinx.coroutines.flow.FlowCollector;

public abstract class AgeFlowBase implements FlowCollector {
}
