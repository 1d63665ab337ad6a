package app.library.post;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.exoplayer2.ExoPlayer;

import tv.medal.recorder.game.databinding.DialogPostDraftBinding;

import checks.Checks;

import tv.medal.recorder.game.models.presentation.onboarding.type.OnboardingType;
import tv.medal.recorder.game.presentation.dashboard.library.post.PostDraftVideoFragment;
import tv.medal.recorder.game.presentation.permissions.PermissionsOnboardingFragment;
import tv.medal.recorder.game.presentation.permissions.RecorderPermissionsViewModel;

import kotlin.Unit;

/**
 * Shared by two screens. Action 0 toggles post-draft playback, with payload as its binding. Any
 * other action emits a permission request event chosen by payload as an OnboardingType.
 */
public final class PostDraftToggleClickListener implements View.OnClickListener {
    public final int action;
    public final Fragment fragment;
    public final Object payload;

    /**
     * fragment and payload must have the types the chosen action casts them to, or onClick throws
     * ClassCastException.
     */
    public PostDraftToggleClickListener(Fragment fragment, Object payload, int action) {
        this.action = action;
        this.fragment = fragment;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        Object obj = this.payload;
        Fragment host = this.fragment;
        switch (i) {
            case 0:
                PostDraftVideoFragment postDraftVideoFragment = (PostDraftVideoFragment) host;
                DialogPostDraftBinding postDraftBinding = (DialogPostDraftBinding) obj;
                Checks.checkNotNullParameter(postDraftVideoFragment, "this$0");
                Checks.checkNotNullParameter(postDraftBinding, "$this_with");
                ExoPlayer exoPlayer = postDraftVideoFragment.exoPlayer;
                if (exoPlayer == null) {
                    Checks.throwUninitializedPropertyAccessException("exoPlayer");
                    throw null;
                }
                if (exoPlayer.isPlaying()) {
                    ExoPlayer exoPlayer2 = postDraftVideoFragment.exoPlayer;
                    if (exoPlayer2 == null) {
                        Checks.throwUninitializedPropertyAccessException("exoPlayer");
                        throw null;
                    }
                    exoPlayer2.setPlayWhenReady(false);
                } else {
                    ExoPlayer exoPlayer3 = postDraftVideoFragment.exoPlayer;
                    if (exoPlayer3 == null) {
                        Checks.throwUninitializedPropertyAccessException("exoPlayer");
                        throw null;
                    }
                    exoPlayer3.setPlayWhenReady(true);
                }
                ExoPlayer exoPlayer4 = postDraftVideoFragment.exoPlayer;
                if (exoPlayer4 == null) {
                    Checks.throwUninitializedPropertyAccessException("exoPlayer");
                    throw null;
                }
                // isPlaying() is read again after the toggle, so the button follows the player's
                // updated state.
                postDraftBinding.playButton.setActivated(!exoPlayer4.isPlaying());
                return;
            default:
                PermissionsOnboardingFragment permissionsOnboardingFragment = (PermissionsOnboardingFragment) host;
                OnboardingType onboardingType = (OnboardingType) obj;
                Checks.checkNotNullParameter(permissionsOnboardingFragment, "this$0");
                Checks.checkNotNullParameter(onboardingType, "$type");
                // The activity's view model, as the fragment's activityViewModels() gives it.
                RecorderPermissionsViewModel recorderPermissionsViewModel = new ViewModelProvider(permissionsOnboardingFragment.requireActivity()).get(RecorderPermissionsViewModel.class);
                // The routing depends on OnboardingType declaration order: reordering its
                // constants sends taps to a different stream. Ordinals above 4 do nothing.
                int ordinal = onboardingType.ordinal();
                Unit unit = Unit.INSTANCE;
                switch (ordinal) {
                    case 0:
                        recorderPermissionsViewModel.storageEvents.emit(unit);
                        return;
                    case 1:
                        recorderPermissionsViewModel.drawOverEvents.emit(unit);
                        return;
                    case 2:
                        recorderPermissionsViewModel.recordAudioEvents.emit(unit);
                        return;
                    case 3:
                        recorderPermissionsViewModel.notificationsEvents.emit(unit);
                        return;
                    case 4:
                        recorderPermissionsViewModel.usageAccessEvents.emit(unit);
                        return;
                    default:
                        return;
                }
        }
    }
}
