/*
 * ViewModel for the advanced settings screen. It seeds its state with an empty device id and the
 * two popup flags read from shared preferences. It then requests the Firebase Installations id,
 * passing the completion to a CompletionListener built with this ViewModel and sending failures to
 * a FailureListener.
 */
package tv.medal.recorder.game.presentation.dashboard.settings.advanced;

import failure.FailureListener;

import completion.CompletionListener;

import app.settings2.AppSettings;

import android.content.SharedPreferences;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.flow.O0_2;
import kotlinx.coroutines.flow.U0_2;
import kotlinx.coroutines.flow.g1_2;

public final class SettingsAdvancedViewModel extends ViewModel {
    public final AppSettings preferences;
    public final g1_2 mutableUiState;
    public final O0_2 uiState;

    public SettingsAdvancedViewModel(AppSettings preferences, com.google.firebase.installations.FirebaseInstallationsApi firebaseInstallations) {
        G5.a_2.P(firebaseInstallations, "firebaseInstallations");
        this.preferences = preferences;
        SharedPreferences sharedPreferences;
        // Each popup flag defaults to true when its preference key is absent.
        g1_2 stateFlow = U0_2.c(new SettingsAdvancedUiState(
                "",
                (sharedPreferences = preferences.prefs).getBoolean("KEY_NOW_RECORDING_POPUP", true),
                sharedPreferences.getBoolean("KEY_CLIP_SAVED_POPUP", true)
        ));
        this.mutableUiState = stateFlow;
        this.uiState = new O0_2(stateFlow);
        // The id arrives asynchronously, so until the task completes, deviceId keeps the value it
        // was seeded with.
        firebaseInstallations.getId().addOnCompleteListener(new CompletionListener(this, 3)).addOnFailureListener(new FailureListener(0));
    }
}
