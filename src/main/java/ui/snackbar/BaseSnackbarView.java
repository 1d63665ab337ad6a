/*
 * Custom snackbar content view that inflates a shared info layout and styles it from resource ids
 * that subclasses supply: background drawable, accent color, icon and text. The constructor binds
 * the layout's children by id and applies the color to the top line, the icon tint and the text.
 * It also serves as the snackbar's content callback, with empty animation hooks.
 */
package ui.snackbar;

import bindings.ViewLookup;

import androidx.core.content.ContextCompat;

import checks.Intrinsics;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import tv.medal.recorder.game.R;

public abstract class BaseSnackbarView extends ConstraintLayout implements SnackbarStyle {
    public BaseSnackbarView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        // These abstract getters run during the superclass constructor, before subclass fields are
        // initialized, so implementations must return constant resource ids.
        int color = ContextCompat.getColor(context, getActiveColorRes());
        // Inflates with this as the parent, so the layout's views become children of this
        // ConstraintLayout.
        LayoutInflater.from(context).inflate(R.layout.layout_snackbar_info, this);
        // id always holds the last id looked up, so a failed lookup makes the exception below name
        // that view. Example: if button and barrier are found but icon is not, the message names
        // R.id.icon.
        int id = R.id.button;

        MaterialButton button_ = (MaterialButton) ViewLookup.findChildViewById(this, id);

        if (button_ != null) {
            id = R.id.button_barrier;

            Barrier barrier_ = (Barrier) ViewLookup.findChildViewById(this, id);
            if (barrier_ != null) {

                id = R.id.icon;

                AppCompatImageView appCompatImageView_ = (AppCompatImageView) ViewLookup.findChildViewById(this, id);
                if (appCompatImageView_ != null) {
                    id = R.id.image_button;

                    ImageView imageView_ = (ImageView) ViewLookup.findChildViewById(this, id);
                    if (imageView_ != null) {
                        id = R.id.text;

                        AppCompatTextView textView_ = (AppCompatTextView) ViewLookup.findChildViewById(this, id);
                        if (textView_ != null) {
                            id = R.id.top_line;

                            View view = ViewLookup.findChildViewById(this, id);
                            if (view != null) {
                                // All six children exist at this point, but only the top line, the
                                // icon and the text are styled.
                                setBackground(ContextCompat.getDrawable(context, this.getBackgroundRes()));
                                view.setBackgroundColor(color);
                                appCompatImageView_.setImageResource(this.getIconRes());
                                appCompatImageView_.setColorFilter(color);
                                textView_.setText(context.getString(this.getTextRes()));
                                textView_.setTextColor(color);
                                // Children are not clipped to this view's padding area.
                                this.setClipToPadding(false);
                                return;
                            }
                        }
                    }
                }
            }
        }

        // Reached only when a lookup returned null; getResourceName turns the id into its resource
        // name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(this.getResources().getResourceName(id)));
    }

    @Override
    public final void onAnimationProgress(int n, int n2) {
    }

    @Override
    public final void onDismissed(int n) {
    }

    @Override
    public abstract int getBackgroundRes();

    public abstract int getActionIconResId();

    public abstract int getActiveColorRes();

    public abstract int getIconRes();

    public abstract int getTextRes();
}
