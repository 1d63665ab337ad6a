/*
 * Plays a list of local clips as one looping ExoPlayer playlist inside a dialog-themed fragment,
 * starting at the selected clip. The player is built and filled from the fragment arguments in
 * onCreate, attached to the view in onViewCreated, paused and resumed with the fragment, and
 * released in onDestroy. The player outlives the fragment's view, so everything tied to the view
 * is set up in onViewCreated and undone in onDestroyView. bindClip refreshes the title, buttons
 * and arrows for one clip and is public, so the listener objects that hold this fragment can call
 * it.
 */
package tv.medal.recorder.game.presentation.dashboard.library.post

import app.library.post.GeneratedComponentFragment
import app.library.post.PostDraftBindingContext
import app.library.post.PostDraftNavigationClickListener
import app.library.post.PostDraftPlaybackListener
import app.library.post.PostDraftPlayerListener
import app.library.post.PostDraftShareClickListener
import app.library.post.PostDraftToggleClickListener

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout

import androidx.lifecycle.lifecycleScope
import androidx.preference.m_2

import by.kirich1409.viewbindingdelegate.viewBinding

import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.medal.analytics.core.MedalAnalytics

import javax.inject.Inject

import kotlinx.coroutines.launch

import tv.medal.recorder.game.R
import tv.medal.recorder.game.data.analytics.LibraryScreens
import tv.medal.recorder.game.databinding.DialogPostDraftBinding
import tv.medal.recorder.game.models.data.media.clip.LocalClip

class PostDraftVideoFragment : GeneratedComponentFragment(R.layout.dialog_post_draft) {

    val binding by viewBinding(DialogPostDraftBinding::bind)
    lateinit var currentClip: LocalClip
    lateinit var clipsList : List<LocalClip>
    @Inject
    lateinit var medalAnalytics: MedalAnalytics
    lateinit var exoPlayer: ExoPlayer
    private var playbackListener: PostDraftPlaybackListener? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        exoPlayer = ExoPlayer.Builder(requireContext()).build()

        // The selected clip is required; if the argument is missing, error throws
        // IllegalStateException in onCreate. A missing list only yields an empty playlist.
        currentClip = arguments?.getParcelable<LocalClip>("selected_clip") ?: error("No clip")
        clipsList = arguments?.getParcelableArrayList<LocalClip>("clips_list") ?: emptyList()

        // Media items are added in the same order as clipsList, so a clipsList index is also a
        // playlist index; the seek in onViewCreated relies on this.
        for (clip in clipsList) {
            exoPlayer.addMediaItem(MediaItem.fromUri(clip.contentUri))
        }
        // REPEAT_MODE_ONE loops the current clip instead of moving on to the next one.
        exoPlayer.repeatMode = Player.REPEAT_MODE_ONE
        exoPlayer.addListener(PostDraftPlayerListener(this@PostDraftVideoFragment))
        exoPlayer.prepare()
        exoPlayer.playWhenReady = true
    }

    override fun onDestroy() {
        // The player is released here rather than in onDestroyView because it is created in
        // onCreate and is reused by any recreated view.
        exoPlayer.release()
        super.onDestroy()
    }

    override fun onDestroyView() {
        playbackListener?.let { exoPlayer.removeListener(it) }
        playbackListener = null
        // Clearing the player from the view lets the destroyed view be collected while the player
        // lives on.
        binding.playerView.player = null
        super.onDestroyView()
    }

    override fun getTheme(): Int {
        return R.style.TransparentDialogTheme
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        medalAnalytics.track(LibraryScreens.libraryClipPreview)
        bindClip(currentClip)
        // C.TIME_UNSET starts the chosen playlist item at its default position. indexOf uses
        // LocalClip equality.
        exoPlayer.seekTo(clipsList.indexOf(currentClip), C.TIME_UNSET)

        binding.playerView.apply {
            player = exoPlayer
            useController = false
            setUseArtwork(false)
            controllerAutoShow = false
            resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT
            setKeepContentOnPlayerReset(false)
        }

        binding.close.setOnClickListener(PostDraftShareClickListener(this@PostDraftVideoFragment, 0))

        binding.pause.setOnClickListener(PostDraftToggleClickListener(this@PostDraftVideoFragment, binding, 0))

        playbackListener = PostDraftPlaybackListener(this@PostDraftVideoFragment).also { exoPlayer.addListener(it) }


        binding.arrowLeft.setOnClickListener(PostDraftNavigationClickListener(this@PostDraftVideoFragment, 0))

        binding.arrowRight.setOnClickListener(PostDraftNavigationClickListener(this@PostDraftVideoFragment, 1))

        // Only drags by the user seek. Progress is passed as milliseconds within the current item,
        // and updates made by code are ignored.
        binding.videoSeekbar.setOnSeekBarChangeListener(m_2 { _, progress, fromUser ->
            if (fromUser) {
                exoPlayer.seekTo(progress.toLong())
            }
        })


        val touchListener = PostDraftBindingContext(binding, this@PostDraftVideoFragment, requireContext())
        binding.playerView.setOnTouchListener(touchListener)
    }

    override fun onPause() {
        super<GeneratedComponentFragment>.onPause()
        exoPlayer.pause()
    }

    override fun onResume() {
        super<GeneratedComponentFragment>.onResume()
        exoPlayer.play()
        // The dialog window is resized on every resume to full width, with a height that wraps its
        // content.
        dialog?.window?.setLayout(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        )
    }


    fun bindClip(clip: LocalClip) {
        binding.leftButton.setOnClickListener(PostDraftShareClickListener(this@PostDraftVideoFragment, 2))
        binding.rightButton.setOnClickListener(PostDraftShareClickListener(this@PostDraftVideoFragment, 1))
        binding.title.text = clip.videoTitle


        // With three clips, index 0 hides the left arrow and shows the right one, and index 2 does
        // the reverse. A single clip hides both arrows.
        val currentClipIndex = clipsList.indexOf(clip)

        if (currentClipIndex > 0) {
            binding.arrowLeft.visibility = View.VISIBLE
        } else {
            binding.arrowLeft.visibility = View.GONE
        }

        if (currentClipIndex < clipsList.size - 1) {
            binding.arrowRight.visibility = View.VISIBLE
        } else {
            binding.arrowRight.visibility = View.GONE
        }


        val uri = Uri.parse(clip.contentUri)
        // Runs in the fragment's lifecycleScope, so the load is cancelled when the fragment is
        // destroyed, not when its view is.
        lifecycleScope.launch {
            loadClipMedia(uri)
        }
    }

    private suspend fun loadClipMedia(videoUri: Uri) {


    }

}
