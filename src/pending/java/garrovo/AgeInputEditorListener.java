package garrovo;

import android.view.KeyEvent;
import android.widget.TextView;


import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.LifecycleOwnerKt;

import tv.medal.recorder.game.presentation.age.GarroVoFragment;

/**
 * Submits the age when the keyboard's next or done action is pressed and the text matches
 * ageRegex.
 */
public final class AgeInputEditorListener implements TextView.OnEditorActionListener {
    public final GarroVoFragment fragment;

    public AgeInputEditorListener(GarroVoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        GarroVoFragment garroVoFragment = this.fragment;
        boolean z = false;
        // Masking with 0xFF drops IME option flags so only the action code is compared.
        switch(actionId & 0xFF) {
            // IME actions "next" and "done"
            case 5: 
            case 6: {
                // Returning false leaves the action to the default IME handling. This also happens
                // when the text does not match.
                if(garroVoFragment.ageRegex.matches(textView.getText().toString())) {
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(garroVoFragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new GarroVoCoroutine(garroVoFragment, null));
                    return true;
                }
                return z;
            }
            default: {
                return z;
            }
        }
    }
}
