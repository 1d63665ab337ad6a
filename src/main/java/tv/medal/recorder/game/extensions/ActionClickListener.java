/*
 * Click listener that runs a stored callback when its view is clicked. The switch on actionType
 * has two branches that both check and invoke the action, so every type value leads to the same
 * result.
 */
package tv.medal.recorder.game.extensions;

import android.view.View;

import checks.Intrinsics;

import kotlin.jvm.functions.Function0;

public final class ActionClickListener implements View.OnClickListener {
    public final int actionType;
    public final Function0 action;

    public ActionClickListener(int actionType, Function0 action) {
        this.actionType = actionType;
        this.action = action;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.actionType;
        Function0 function0 = this.action;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(function0, "$action");
                function0.invoke();
                return;
            default:
                Intrinsics.checkNotNullParameter(function0, "$action");
                function0.invoke();
                return;
        }
    }
}
