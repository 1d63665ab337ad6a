package androidx.appcompat.app;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import app.dashboard.BaseComponentActivity;

/**
 * The merged listener BaseComponentActivity registers in its constructors: once the activity has a
 * context (before its onCreate body), its fields are injected. The kind only tells which activity
 * variant registered it; every kind injects the same way.
 */
public final class m_2 implements OnContextAvailableListener {
    public final Object target;
    public final int kind;

    public m_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onContextAvailable(Context context) {
        ((BaseComponentActivity) target).injectActivity();
    }
}
