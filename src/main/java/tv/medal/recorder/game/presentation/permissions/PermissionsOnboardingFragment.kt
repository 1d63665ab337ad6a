/*
 * Shows one step of permission onboarding: a heading for the current permission type, a button
 * that asks for it, and a list of every permission with its granted state. create stores the type
 * and one granted flag per entry of permissions in the arguments, and onViewCreated rebuilds the
 * list from them. The button only emits Unit on the view model stream that matches the type, and
 * that view model is shared by the whole activity.
 */
package tv.medal.recorder.game.presentation.permissions

import android.os.Build
import android.os.Bundle
import androidx.core.os.bundleOf
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import tv.medal.recorder.game.R
import tv.medal.recorder.game.databinding.FragmentRecorderOnboardingBinding
import tv.medal.recorder.game.models.presentation.onboarding.type.OnboardingType
import tv.medal.recorder.game.models.presentation.permissions.PermissionCheck
import tv.medal.recorder.game.models.presentation.permissions.permissions
import ui.onboarding.PermissionsAdapter

class PermissionsOnboardingFragment :
    PermissionsOnboardingFragmentBase(R.layout.fragment_recorder_onboarding) {

    private lateinit var onboardingPermissionsAdapter: PermissionsAdapter
    private val viewModel: RecorderPermissionsViewModel by activityViewModels()
    private val binding by viewBinding(FragmentRecorderOnboardingBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // With no usable type argument, API 33 (Tiramisu) and later start at DRAW_OVER and older
        // releases at STORAGE.
        val type = arguments?.getSerializable(KEY_TYPE) as? OnboardingType
            ?: if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) OnboardingType.DRAW_OVER else OnboardingType.STORAGE
        onboardingPermissionsAdapter = PermissionsAdapter(requireContext())

        with(binding) {
            recycler.apply {
                setHasFixedSize(true)
                layoutManager = LinearLayoutManager(context)
                // This unflagged list is replaced by the one built from the stored statuses at the
                // end of this block.
                onboardingPermissionsAdapter.submitList(permissions)
                adapter = onboardingPermissionsAdapter
            }

            // Asks for this step's permission (the permission branch of the merged
            // PostDraftToggleClickListener).
            includeOnboardingSkip.setOnClickListener {
                when (type) {
                    OnboardingType.STORAGE -> viewModel.storageEvents.emit(Unit)
                    OnboardingType.RECORD_AUDIO -> viewModel.recordAudioEvents.emit(Unit)
                    OnboardingType.DRAW_OVER -> viewModel.drawOverEvents.emit(Unit)
                    OnboardingType.USAGE_ACCESS -> viewModel.usageAccessEvents.emit(Unit)
                    OnboardingType.NOTIFICATIONS -> viewModel.notificationsEvents.emit(Unit)
                }
            }


            // Used as a value, this when must cover every OnboardingType, so a new type fails to
            // compile until it gets a string here.
            includeOnboardingContent.setText(
                when (type) {
                    OnboardingType.DRAW_OVER -> R.string.permission_draw
                    OnboardingType.USAGE_ACCESS -> R.string.permission_usage
                    OnboardingType.STORAGE -> R.string.permission_storage
                    OnboardingType.RECORD_AUDIO -> R.string.permission_audio_permissions_label
                    OnboardingType.NOTIFICATIONS -> R.string.permission_notification_permissions_label

                },
            )

            // Flags line up with permissions by index, so the array must be at least as long as
            // permissions or get throws. With no array, every entry shows as not granted. For
            // example, statuses [true, false] with two permissions marks the first granted and the
            // second not.
            val statuses = arguments?.getBooleanArray(KEY_STATUSES)
            val list = arrayListOf<PermissionCheck>()
            permissions.forEachIndexed { index, permissionCheck ->
                list.add(permissionCheck.copy(
                    isGranted = statuses?.get(index) ?: false
                ))
            }
            onboardingPermissionsAdapter.submitList(list)
        }
    }

    companion object {
        private const val KEY_STATUSES = "KEY_STATUSES"
        private const val KEY_TYPE = "KEY_TYPE"

        /** The step screen for [type], with each step's granted flag in the order of permissions. */
        fun create(type: OnboardingType, statuses: BooleanArray) = PermissionsOnboardingFragment().apply {
            arguments = bundleOf(KEY_TYPE to type, KEY_STATUSES to statuses)
        }
    }
}
