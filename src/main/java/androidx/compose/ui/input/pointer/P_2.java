package androidx.compose.ui.input.pointer;

import kotlin.jvm.functions.Function1;

import tv.medal.recorder.game.extensions.NetworkSnackbar;
import tv.medal.recorder.game.presentation.DashboardActivity;

/**
 * A merged one-argument lambda of the app; the kind picks which. The type parameters are the
 * caller's function type. Kind 25: the dashboard's connection-lost snackbar view factory.
 */
public final class P_2<T, R> implements Function1<T, R> {
    public final Object target;
    public final int kind;

    public P_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public R invoke(T argument) {
        switch (kind) {
            case 25:
                return (R) new NetworkSnackbar((DashboardActivity) target);
            default:
                throw new IllegalStateException("No lambda of kind " + kind);
        }
    }
}
