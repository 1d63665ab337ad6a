/*
 * Binds the age verifier layout: a title, the age input field and a submit button, found by id
 * under a root kept as a plain View. Only bind exists here, so the caller inflates the view
 * itself.
 */
package tv.medal.recorder.game.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import tv.medal.recorder.game.R;

/**
 * View binding of fragment_age_verifier (imported also as databinding.AgeVerifierBinding): the age
 * field and its submit button.
 */
public final class FragmentGarroVoBinding implements ViewBinding {
    private final View rootView;
    public final TextView verifierAgeTitle;
    public final EditText editVerifierActualAge;
    public final Button verifierAgeSubmit;

    private FragmentGarroVoBinding(View rootView, TextView verifierAgeTitle, EditText editVerifierActualAge, Button verifierAgeSubmit) {
        this.rootView = rootView;
        this.verifierAgeTitle = verifierAgeTitle;
        this.editVerifierActualAge = editVerifierActualAge;
        this.verifierAgeSubmit = verifierAgeSubmit;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static FragmentGarroVoBinding bind(View rootView) {
        TextView title = rootView.findViewById(R.id.verifier_age_title);
        EditText age = rootView.findViewById(R.id.edit_verifier_actual_age);
        Button submit = rootView.findViewById(R.id.verifier_age_submit);
        // All three views must be present, and the message does not say which one is missing,
        // unlike the other bindings' errors.
        if (title == null || age == null || submit == null) {
            throw new NullPointerException("Missing required view in fragment_age_verifier");
        }
        // The root is stored uncast, so any view type is accepted as root.
        return new FragmentGarroVoBinding(rootView, title, age, submit);
    }
}
