package app.library.post;

import app.metadata.PropertyFlags;

import android.view.View;

import androidx.fragment.app.y;

import com.google.android.exoplayer2.D_2;
import com.google.android.exoplayer2.e_2;

import databinding.PostDraftBinding;

import storage.RoomSqlQueryFactory;

import checks.Checks;

import tv.medal.recorder.game.models.presentation.onboarding.type.OnboardingType;
import tv.medal.recorder.game.presentation.dashboard.library.post.PostDraftVideoFragment;
import tv.medal.recorder.game.presentation.permissions.PermissionsOnboardingFragment;
import tv.medal.recorder.game.presentation.permissions.RecorderPermissionsViewModel;

import lang.Unit;

/**
 * Shared by two screens. Action 0 toggles post-draft playback, with payload as its binding. Any
 * other action emits a permission request event chosen by payload as an OnboardingType.
 */
public final class PostDraftToggleClickListener implements View.OnClickListener {
    public final int action;
    public final y fragment;
    public final Object payload;

    /**
     * fragment and payload must have the types the chosen action casts them to, or onClick throws
     * ClassCastException.
     */
    public PostDraftToggleClickListener(y fragment, Object payload, int action) {
        this.action = action;
        this.fragment = fragment;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        Object obj = this.payload;
        y host = this.fragment;
        switch (i) {
            case 0:
                PostDraftVideoFragment postDraftVideoFragment = (PostDraftVideoFragment) host;
                PostDraftBinding postDraftBinding = (PostDraftBinding) obj;
                PropertyFlags[] propertyFlagsArr = PostDraftVideoFragment.bindingDelegates;
                Checks.checkNotNullParameter(postDraftVideoFragment, "this$0");
                Checks.checkNotNullParameter(postDraftBinding, "$this_with");
                e_2 exoPlayer = postDraftVideoFragment.exoPlayer;
                if (exoPlayer == null) {
                    Checks.throwUninitializedPropertyAccessException("exoPlayer");
                    throw null;
                }
                if (exoPlayer.e()) {
                    D_2 exoPlayer2 = postDraftVideoFragment.exoPlayer;
                    if (exoPlayer2 == null) {
                        Checks.throwUninitializedPropertyAccessException("exoPlayer");
                        throw null;
                    }
                    exoPlayer2.L(false);
                } else {
                    D_2 exoPlayer3 = postDraftVideoFragment.exoPlayer;
                    if (exoPlayer3 == null) {
                        Checks.throwUninitializedPropertyAccessException("exoPlayer");
                        throw null;
                    }
                    exoPlayer3.L(true);
                }
                e_2 exoPlayer4 = postDraftVideoFragment.exoPlayer;
                if (exoPlayer4 == null) {
                    Checks.throwUninitializedPropertyAccessException("exoPlayer");
                    throw null;
                }
                // e() is read again after the toggle, so the button follows the player's updated
                // state.
                postDraftBinding.playButton.setActivated(!exoPlayer4.e());
                return;
            default:
                PermissionsOnboardingFragment permissionsOnboardingFragment = (PermissionsOnboardingFragment) host;
                OnboardingType onboardingType = (OnboardingType) obj;
                RoomSqlQueryFactory roomSqlQueryFactory = PermissionsOnboardingFragment.Companion;
                Checks.checkNotNullParameter(permissionsOnboardingFragment, "this$0");
                Checks.checkNotNullParameter(onboardingType, "$type");
                RecorderPermissionsViewModel recorderPermissionsViewModel = (RecorderPermissionsViewModel) permissionsOnboardingFragment.viewModel.getValue();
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
