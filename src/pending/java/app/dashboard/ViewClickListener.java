package app.dashboard;

import checks.NullChecks;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import android.view.View;

import garrovo.GarroVoCoroutine;

import clicks.BaseClickListener;

import tv.medal.recorder.game.databinding.FragmentGarroVoBinding;

import tv.medal.recorder.game.presentation.DashboardActivity;
import tv.medal.recorder.game.presentation.age.GarroVoFragment;

import dialogs.SettingsDialog;

/**
 * One listener class for two screens. Kind 0 needs a DashboardActivity target and opens the
 * settings dialog. Any other kind needs an GarroVoFragment target.
 */
public final class ViewClickListener extends BaseClickListener {

    public final int kind;

    public final Object target;

    public ViewClickListener(Object obj, int i) {
        super();
        this.kind = i;
        this.target = obj;
    }

    @Override // clicks.BaseClickListener
    public final void onViewClicked(View v) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                NullChecks.checkParameter(v, "v");
                new SettingsDialog().show(((DashboardActivity) obj).getSupportFragmentManager(), null);
                break;
            default:
                // The view must be non-null even though this branch never uses it.
                NullChecks.checkParameter(v, "v");
                GarroVoFragment garroVoFragment = (GarroVoFragment) obj;
                // Reads the binding (the fragment's delegated property).
                FragmentGarroVoBinding garroVoBinding = garroVoFragment.getBinding();
                // A new GarroVoCoroutine is launched on every click, so repeated clicks start
                // separate coroutines.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(garroVoFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new GarroVoCoroutine(garroVoFragment, null));
                break;
        }
    }
}
