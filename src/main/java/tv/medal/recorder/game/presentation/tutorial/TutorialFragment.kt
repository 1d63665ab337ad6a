/*
 * Drives a staged tutorial screen from an activity-scoped view model, turning each LiveData
 * emission into changes on a prompt text, an animated bubble and a next button. Stage updates fade
 * the prompt in or out and pick a bubble icon. A tap plays a sound and a saved-clip animation,
 * then reveals the next button. A stage-change event moves to the clip-everything screen, and
 * completion records the tutorial as passed, opens the permissions activity and finishes the host.
 */
package tv.medal.recorder.game.presentation.tutorial

import android.content.Intent
import android.graphics.drawable.Animatable2
import android.graphics.drawable.AnimatedVectorDrawable
import android.graphics.drawable.Drawable
import android.media.MediaPlayer
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import extensions.showAnimated
import tv.medal.recorder.game.R
import tv.medal.recorder.game.databinding.FragmentTutorialBinding
import tv.medal.recorder.game.models.presentation.onboarding.tutorial.TutorialStage
import tv.medal.recorder.game.presentation.permissions.RecorderPermissionsActivity
import tv.medal.recorder.game.repositories.store.passed.PassedDataStore

class TutorialFragment: TutorialFragmentBase(R.layout.fragment_tutorial), TutorialBubbleListener {

    /**
     * Scoped to the host activity, so any fragment of that activity asking for this type gets the
     * same instance.
     */
    val viewModel by activityViewModels<TutorialViewModel>()
    private val binding: FragmentTutorialBinding by viewBinding(FragmentTutorialBinding::bind)

    @JvmField
    var pulseAnimator: ObjectAnimator? = null
    @JvmField
    var fadeAnimator: ObjectAnimator? = null

    private var mediaPlayer: MediaPlayer? = null

    /**
     * Must be assigned before completeSignal emits, otherwise reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var passedDataStore: PassedDataStore

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // Marks the tutorial passed under a fixed key before leaving, so the flag is written even
        // if the activity is already gone.
        viewModel.completeSignal.observe(viewLifecycleOwner) {
            passedDataStore.setPassed("tutorial_passed_key")

            activity?.let {
                it.startActivity(
                    Intent(it, RecorderPermissionsActivity::class.java).apply { putExtras(Bundle()) }
                )
            }

            activity?.finish()
        }

        viewModel.updates.observe(viewLifecycleOwner) { update ->

            binding.tutorialPrompt.let { tutorialPrompt ->

                when (update.stage) {

                    // Stage ONE fades the hint in over 2.5 s; every other stage fades the prompt
                    // out over 800 ms instead.
                    TutorialStage.ONE -> {
                        tutorialPrompt.text = update.hint
                        tutorialPrompt.showAnimated(2500L, AccelerateInterpolator())
                    }

                    else -> {
                        tutorialPrompt.animate()
                            .alpha(0f)
                            .apply {
                                setDuration(800L)
                                setStartDelay(0L)
                                setListener(object : AnimatorListenerAdapter() {
                                    // Removing and re-adding the bubble puts it last in the root's
                                    // child order, so it draws above its siblings before it is
                                    // shown.
                                    override fun onAnimationEnd(animation: Animator) {
                                        binding.tutorialPrompt.text = ""
                                        binding.root.apply {
                                            removeView(binding.tutorialBubble)
                                            addView(binding.tutorialBubble)
                                        }

                                        binding.tutorialBubble.visibility = View.VISIBLE
                                        binding.root.visibility = View.VISIBLE
                                    }
                                })
                                start()
                            }
                    }

                }
            }

            // ONE maps to the drag icon and TWO to the long-press icon; any other stage, such as
            // FOUR, gives -1, which clears the icon but leaves its view visible.
            binding.tutorialBubble.let { bubble ->
                val imageResource = when (update.stage) {
                    TutorialStage.ONE -> R.drawable.ic_tutorial_drag
                    TutorialStage.TWO -> R.drawable.ic_tutorial_long_press
                    else -> -1
                }

                bubble.iconView?.visibility = View.VISIBLE

                if (imageResource == -1) {
                    bubble.iconView?.setImageDrawable(null)
                } else {
                    bubble.iconView?.apply {
                        Glide.with(bubble.context)
                            .load(imageResource)
                            .transition(DrawableTransitionOptions.withCrossFade())
                            .into(this)
                    }
                }

                // Posted so it runs after pending layout; the flag is true only when an icon
                // resource was chosen.
                bubble.post { bubble.startAnimation(imageResource != -1) }
            }
        }

        viewModel.tapSignal.observe(viewLifecycleOwner) {
            binding.tutorialBubble.hideMenus()

            // The player is null below Android Q, so the sound plays only on Q and later.
            mediaPlayer?.start()

            binding.tutorialBubble.setImageResource(R.drawable.ic_clip_saved)
            (binding.tutorialBubble.drawable as AnimatedVectorDrawable).apply {

                registerAnimationCallback(object : Animatable2.AnimationCallback() {
                    override fun onAnimationEnd(drawable: Drawable?) {
                        binding.tutorialBubble.stopAnimation()
                    }
                })
                start()
            }

            binding.nextButton.visibility = View.VISIBLE
        }

        viewModel.doubleTapSignal.observe(viewLifecycleOwner) {
            binding.tutorialBubble.hideMenus()
        }

        // Any emission, whatever its value, jumps the view model to FOUR and navigates to the
        // clip-everything destination.
        viewModel.stageChanged.observe(viewLifecycleOwner) {
            viewModel.setStage(TutorialStage.FOUR)
            findNavController().navigate(R.id.fragmentTutorialClipEverything, null)
        }

        mediaPlayer = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            MediaPlayer.create(requireContext(), R.raw.clip)
        } else {
            null
        }
        binding.tutorialBubble.setListener(this)

        binding.nextButton.setOnClickListener {
            viewModel.setStage(TutorialStage.COMPLETE)
        }

        binding.tutorialBubble.post(com.google.android.material.checkbox.a_2(binding, 22))

        // Start at the first stage unless the activity was opened directly on the clip-everything screen
        val extras = activity?.intent?.extras
        // getInt returns 0 for a missing key, which never equals the destination id, so stage ONE
        // is also set when extras lack that key.
        if (extras == null || extras.getInt("initial_navigation_id") != R.id.fragmentTutorialClipEverything) {
            viewModel.setStage(TutorialStage.ONE)
        }
    }

    /**
     * Nulling the field after release means a later tap finds no player, rather than calling start
     * on a released one.
     */
    override fun onDestroyView() {
        mediaPlayer?.release()
        mediaPlayer = null
        super.onDestroyView()
    }
}
