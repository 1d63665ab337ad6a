/*
 * Click handler for the tutorial's stage indicators. Each instance holds an index and, when
 * clicked, sets the activity's TutorialViewModel to the matching stage through setStage, so
 * tapping an indicator jumps the tutorial to that stage and publishes its hint.
 */
package tv.medal.recorder.game.presentation.tutorial;

import android.view.View;

import animation.ViewAnimations;
import checks.Intrinsics;
import tv.medal.recorder.game.models.presentation.onboarding.tutorial.TutorialStage;

public final class StageClickListener implements View.OnClickListener {
    public final TutorialActivity activity;
    /**
     * 0 means ONE, 1 means TWO, and every other value, negative ones included, means THREE.
     */
    public final int stageIndex;

    public StageClickListener(TutorialActivity tutorialActivity, int index) {
        this.stageIndex = index;
        this.activity = tutorialActivity;
    }

    @Override
    public final void onClick(View view) {
        int index = this.stageIndex;
        TutorialActivity tutorialActivity = this.activity;
        switch (index) {
            case 0:
                // viewModel.getValue() is called on each click rather than kept by this listener.
                ViewAnimations companion = TutorialActivity.Companion;
                Intrinsics.checkParameterNotNull(tutorialActivity, "this$0");
                ((TutorialViewModel) tutorialActivity.viewModel.getValue()).setStage(TutorialStage.ONE);
                break;
            case 1:
                ViewAnimations companion2 = TutorialActivity.Companion;
                Intrinsics.checkParameterNotNull(tutorialActivity, "this$0");
                ((TutorialViewModel) tutorialActivity.viewModel.getValue()).setStage(TutorialStage.TWO);
                break;
            default:
                ViewAnimations companion3 = TutorialActivity.Companion;
                Intrinsics.checkParameterNotNull(tutorialActivity, "this$0");
                ((TutorialViewModel) tutorialActivity.viewModel.getValue()).setStage(TutorialStage.THREE);
                break;
        }
    }
}
