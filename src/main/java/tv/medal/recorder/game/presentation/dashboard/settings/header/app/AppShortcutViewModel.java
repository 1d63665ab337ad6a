/*
 * View model whose events field is built by U0_2.b with a SUSPEND overflow argument, and whose
 * eventsFlow is constructed around that same events object.
 */
package tv.medal.recorder.game.presentation.dashboard.settings.header.app;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.N0_2;
import kotlinx.coroutines.flow.T0_2;
import kotlinx.coroutines.flow.U0_2;

public final class AppShortcutViewModel extends ViewModel {
    public final N0_2 eventsFlow;
    public final T0_2 events = U0_2.b(0, 4, BufferOverflow.SUSPEND, 1);

    public AppShortcutViewModel() {
        this.eventsFlow = new N0_2(this.events);
    }
}
