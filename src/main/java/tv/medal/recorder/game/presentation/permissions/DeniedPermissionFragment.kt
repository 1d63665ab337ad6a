/*
 * Shows the retry screen after a permission request is refused, reusing the onboarding layout with
 * its list hidden. create packs the permission type and whether the refusal is permanent into the
 * arguments. onViewCreated reads them back and hands both, with this fragment, to the button's
 * click listener.
 */
package tv.medal.recorder.game.presentation.permissions

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import tv.medal.recorder.game.R
import tv.medal.recorder.game.databinding.FragmentRecorderOnboardingBinding
import tv.medal.recorder.game.models.presentation.onboarding.type.OnboardingType

class DeniedPermissionFragment :
    DeniedPermissionFragmentBase(R.layout.fragment_recorder_onboarding) {

    val viewModel: RecorderPermissionsViewModel by activityViewModels()
    private val binding by viewBinding(FragmentRecorderOnboardingBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding) {
            includeOnboardingContent.setText(resources.getString(R.string.permission_try_again))
            includeOnboardingMessage.text  =
                resources.getString(R.string.permission_denied_retry)
            includeOnboardingIcon.setImageResource(R.drawable.ic_try_again)
            includeOnboardingSkip.text =
                resources.getString(R.string.permission_try_again)

            // Missing arguments, a missing key or a value that is not an OnboardingType all fall
            // back to STORAGE; a missing permanent flag reads as false.
            val type = arguments?.getSerializable(KEY_TYPE) as? OnboardingType ?: OnboardingType.STORAGE
            val permanent = arguments?.getBoolean(KEY_PERMANENT) ?: false
            includeOnboardingSkip.setOnClickListener(DeniedPermissionClickListener(this@DeniedPermissionFragment, type, permanent))
            // The shared layout carries the permission list, which this screen does not use.
            recycler.isVisible = false
        }

    }

    companion object {
        private const val KEY_PERMANENT = "KEY_PERMANENT"
        private const val KEY_TYPE = "KEY_TYPE"

        /** The denied screen for [type]; [isPermanent] when it can only be allowed in settings. */
        fun create(type: OnboardingType, isPermanent: Boolean) = DeniedPermissionFragment().apply {
            // The enum goes into the bundle as a Serializable, which is why onViewCreated reads it
            // with getSerializable and a safe cast.
            arguments = bundleOf(KEY_TYPE to type, KEY_PERMANENT to isPermanent)
        }
    }
}
