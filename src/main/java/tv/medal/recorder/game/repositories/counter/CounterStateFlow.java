/*
 * Decorates an upstream Flow. Each collect wraps the downstream collector and the key in one of
 * five collectors picked by variant, then collects upstream through that wrapper. Nothing is
 * cached between collections, so every collect builds a fresh wrapper and collects upstream again.
 */
package tv.medal.recorder.game.repositories.counter;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import androidx.datastore.preferences.core.Preferences;

import tv.medal.recorder.game.repositories.volume.VolumeFlowCollector;
import tv.medal.recorder.game.repositories.volume.VolumeMapCollector;
import tv.medal.recorder.game.repositories.widget.AppWidgetStateKeyCollector;
import tv.medal.recorder.game.repositories.widget.IsAddedCollector;

/**
 * Flow that routes upstream values through a collector chosen by variant. Every collector gets the
 * same Preferences.Key.
 */
public final class CounterStateFlow implements Flow {
    // selects which collector wraps the downstream collector
    public final int variant;
    public final Flow upstream;
    public final Preferences.Key key;

    /**
     * variant 0 to 3 pick CountFlowCollector, VolumeFlowCollector, VolumeMapCollector and
     * AppWidgetStateKeyCollector in that order, and any other value, negative ones included, falls
     * to IsAddedCollector.
     */
    public CounterStateFlow(Flow upstream, Preferences.Key key, int variant) {
        this.variant = variant;
        this.upstream = upstream;
        this.key = key;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        int i = this.variant;
        Preferences.Key key = this.key;
        Flow upstream = this.upstream;
        Object obj = Unit.INSTANCE;
        switch (i) {
            case 0:
                Object collect = upstream.collect(new CountFlowCollector(flowCollector, key), continuation);
                // When the upstream collect suspends it returns COROUTINE_SUSPENDED, which is
                // passed up so the caller suspends too, and a finished collect reports Unit. For
                // example, variant 2 collects through a VolumeMapCollector and returns Unit once
                // upstream completes.
                return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : obj;
            case 1:
                Object collect2 = upstream.collect(new VolumeFlowCollector(flowCollector, key), continuation);
                return collect2 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect2 : obj;
            case 2:
                Object collect3 = upstream.collect(new VolumeMapCollector(flowCollector, key), continuation);
                return collect3 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect3 : obj;
            case 3:
                Object collect4 = upstream.collect(new AppWidgetStateKeyCollector(flowCollector, key), continuation);
                return collect4 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect4 : obj;
            // Values such as 4 or 7 both land here.
            default:
                Object collect5 = upstream.collect(new IsAddedCollector(flowCollector, key), continuation);
                return collect5 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect5 : obj;
        }
    }
}
