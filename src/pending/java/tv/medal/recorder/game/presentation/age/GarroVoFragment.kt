package tv.medal.recorder.game.presentation.age

import android.os.Bundle
import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import garrovo.AgeInputEditorListener
import garrovo.AgeInputTextWatcher
import garrovo.HiltFragmentBase
import app.dashboard.ViewClickListener
import javax.inject.Inject
import tv.medal.recorder.game.R
import tv.medal.recorder.game.databinding.FragmentGarroVoBinding
import tv.medal.recorder.game.repositories.store.passed.PassedDataStore

/**
 * Reading binding is valid only while the view exists, so use it from onViewCreated until the view
 * is destroyed.
 */
class GarroVoFragment : HiltFragmentBase(R.layout.fragment_age_verifier) {
    val binding: FragmentGarroVoBinding by viewBinding(FragmentGarroVoBinding::bind)

    @Inject
    internal lateinit var passedStore: PassedDataStore

    /**
     * Matches a whole string of digits with an optional leading minus: "42" and "-3" match, "4.2",
     * "+5" and "" do not.
     */
    @JvmField
    internal val ageRegex = "^-?\\d+\$".toRegex()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding) {
            editVerifierActualAge.addTextChangedListener(
                AgeInputTextWatcher(this, this@GarroVoFragment)
            )
            verifierAgeSubmit.setOnClickListener(ViewClickListener(this@GarroVoFragment, 1))

            val editableAgeEditorListener = AgeInputEditorListener(this@GarroVoFragment)
            editVerifierActualAge.apply {
                setOnEditorActionListener(editableAgeEditorListener)
                requestFocus()
            }
        }
    }
}
