/*
 * Keeps the age form's state. The state starts empty, and onAgeChanged replaces the whole state on
 * each edit. uiState is built from mutableUiState, and events from eventChannel, so each pair
 * shares one underlying object.
 */
package tv.medal.recorder.game.presentation.auth.age;

import G5.a_2;

import androidx.lifecycle.ViewModel;

import auth.age.AgeFormState;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.N0_2;
import kotlinx.coroutines.flow.O0_2;
import kotlinx.coroutines.flow.T0_2;
import kotlinx.coroutines.flow.U0_2;
import kotlinx.coroutines.flow.g1_2;

import tv.medal.recorder.game.repositories.store.age.AgeDataStore;

public final class AgeViewModel extends ViewModel {
    public final AgeDataStore ageDataStore;
    public final O0_2 uiState;
    public final g1_2 mutableUiState;
    public final T0_2 eventChannel;
    public final N0_2 events;

    public AgeViewModel(AgeDataStore ageDataStore) {
        super();
        a_2.P(ageDataStore, "ageDataStore");
        this.ageDataStore = ageDataStore;

        // Both fields start null, meaning no age has been entered yet and no error is set.
        this.mutableUiState = U0_2.c(new AgeFormState(null, null));
        this.uiState = new O0_2(mutableUiState);

        // eventChannel and events are built from this same object, so anything emitted through
        // eventChannel is what events exposes.
        T0_2 sharedFlow = U0_2.b(0, 4, BufferOverflow.SUSPEND, 1);
        this.eventChannel = sharedFlow;
        this.events = new N0_2(sharedFlow);
    }

    /**
     * A new age text: the age is its number (none when it is not a whole number) and any earlier
     * error is cleared.
     */
    public final void onAgeChanged(String text) {
        Integer age;
        try {
            // trim lets " 25 " parse as 25. "25.5", "", or a number beyond int range throws and
            // leaves age null. "-3" is kept as -3, since no range check is made.
            age = Integer.valueOf(text.trim());
        } catch (NumberFormatException e) {
            age = null;
        }
        this.mutableUiState.setValue(new AgeFormState(age, null));
    }
}
