package clicks;

import android.view.View;

/**
 * A click listener whose subclasses handle the clicked view in onViewClicked.
 */
public abstract class BaseClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View v) {
        onViewClicked(v);
    }

    public abstract void onViewClicked(View v);
}
