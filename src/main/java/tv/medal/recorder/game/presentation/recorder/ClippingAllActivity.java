/*
 * Screen that, whenever it is created or handed a new intent, checks whether the intent's action
 * is the recorder-shortcut action and, if so, calls setSupported(true) on the injected
 * RecorderRepository. Both onCreate overloads and onNewIntent run the same check, so the
 * repository field must be set before the first onCreate runs.
 */
package tv.medal.recorder.game.presentation.recorder;

import checks.Intrinsics;

import android.content.Intent;
import android.os.Bundle;
import android.os.PersistableBundle;

import kotlin.text.StringsKt;

import app.dashboard.BaseComponentActivity;

import tv.medal.recorder.game.R;
import tv.medal.recorder.game.repositories.recorder.RecorderRepository;

public final class ClippingAllActivity extends BaseComponentActivity {

    public RecorderRepository recorderStateRepository;

    public ClippingAllActivity() {
        super(R.layout.activity_recorder_overlay, 5);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        handleShortcutIntent();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState, PersistableBundle persistentState) {
        super.onCreate(savedInstanceState, persistentState);
        handleShortcutIntent();
    }

    // Makes every app clippable when the activity was opened from the recorder shortcut.
    public final void handleShortcutIntent() {
        // The comparison is case-sensitive (ignoreCase is false) and a null action fails it, so a
        // plain launch leaves the repository untouched.
        if (StringsKt.equals(getIntent().getAction(), "tv.medal.recorder.game.LAUNCH_RECORDER_SHORTCUT", false)) {
            RecorderRepository recorderRepository = this.recorderStateRepository;
            // The field is set from outside; if it is still null here, this path ends in an
            // exception rather than skipping the call.
            if (recorderRepository == null) {
                Intrinsics.throwUninitialized("recorderStateRepository");
                throw null;
            }
            recorderRepository.setSupported(true);
        }
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent must come first, because handleShortcutIntent reads getIntent(), which would
        // otherwise still return the intent the activity was first started with.
        setIntent(intent);
        handleShortcutIntent();
    }
}
