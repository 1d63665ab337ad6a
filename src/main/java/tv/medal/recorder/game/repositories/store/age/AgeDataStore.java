/*
 * Extends AgeRepository with an int preference keyed age and a suspend setAge that writes it
 * through DataStore's edit on the store from getDataStore.
 */
package tv.medal.recorder.game.repositories.store.age;

import android.app.Application;

import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;
import androidx.datastore.preferences.core.PreferencesKt;

import kotlin.coroutines.Continuation;

import app.session.AgeRepository;

public final class AgeDataStore extends AgeRepository {
    public static final Preferences.Key<Integer> ageStore = PreferencesKeys.intKey("age");

    public AgeDataStore(Application application, String str) {
        super(application, str);
    }

    /** Stores the age the user gave, replacing any earlier one. */
    public final Object setAge(int age, Continuation<? super Preferences> continuation) {
        SetAgeLambda body = new SetAgeLambda(age);
        // edit runs the transform as one transaction and completes with the updated Preferences,
        // which is why the continuation expects Preferences.
        return PreferencesKt.edit(getDataStore(), (preferences, next) -> body.invoke(preferences, next), continuation);
    }
}
