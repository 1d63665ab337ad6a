package tv.medal.recorder.game.repositories.store.age;

import shared.ComposableLambdas;

import android.app.Application;

import preferences.PreferenceKey;

import store.AgeRepository;

/**
 * The "age" key is created once and shared by all instances. The constructor only forwards to
 * AgeRepository.
 */
public final class AgeDataStore extends AgeRepository {
    public static final PreferenceKey ageStore = ComposableLambdas.preferenceKey("age");

    public AgeDataStore(Application application, String str) {
        super(application, str);
    }
}
