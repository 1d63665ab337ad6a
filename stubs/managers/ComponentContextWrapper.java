// Stand-in for Hilt's FragmentContextWrapper: the context a Hilt fragment hands out, tied to the
// fragment so that views inflated through it can reach the fragment's component. It drops its
// references when the fragment is destroyed.
package managers;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

public final class ComponentContextWrapper extends ContextWrapper {
    private Fragment fragment;
    private LayoutInflater baseInflater;
    private LayoutInflater inflater;

    public ComponentContextWrapper(Context base, Fragment fragment) {
        super(checkNotNull(base));
        bind(null, fragment);
    }

    public ComponentContextWrapper(LayoutInflater baseInflater, Fragment fragment) {
        super(checkNotNull(checkNotNull(baseInflater).getContext()));
        bind(baseInflater, fragment);
    }

    private void bind(LayoutInflater baseInflater, Fragment fragment) {
        this.baseInflater = baseInflater;
        this.fragment = checkNotNull(fragment);
        fragment.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                this.fragment = null;
                this.baseInflater = null;
                this.inflater = null;
            }
        });
    }

    /** The fragment this context belongs to; fails once the fragment is destroyed. */
    public Fragment getFragment() {
        if (fragment == null) {
            throw new NullPointerException("The fragment has already been destroyed.");
        }
        return fragment;
    }

    @Override
    public Object getSystemService(String name) {
        if (!LAYOUT_INFLATER_SERVICE.equals(name)) {
            return getBaseContext().getSystemService(name);
        }
        if (inflater == null) {
            if (baseInflater == null) {
                baseInflater = (LayoutInflater) getBaseContext().getSystemService(LAYOUT_INFLATER_SERVICE);
            }
            inflater = baseInflater.cloneInContext(this);
        }
        return inflater;
    }

    private static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }
}
