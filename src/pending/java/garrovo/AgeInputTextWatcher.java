package garrovo;

import android.text.Editable;
import android.text.TextWatcher;

import tv.medal.recorder.game.databinding.FragmentGarroVoBinding;

import tv.medal.recorder.game.presentation.age.GarroVoFragment;

/**
 * Uses the same ageRegex as the editor action, so the button state and keyboard submission accept
 * the same input.
 */
public final class AgeInputTextWatcher implements TextWatcher {
    public final FragmentGarroVoBinding binding;
    public final GarroVoFragment fragment;

    public AgeInputTextWatcher(FragmentGarroVoBinding binding, GarroVoFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    /**
     * String.valueOf turns a null editable into the text "null" rather than throwing.
     */
    @Override
    public final void afterTextChanged(Editable editable) {
        // The submit button is enabled only while the input matches the age pattern
        this.binding.verifierAgeSubmit.setEnabled((this.fragment.ageRegex.matches(String.valueOf(editable))));
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
