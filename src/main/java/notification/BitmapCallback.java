/*
 * Bridges a Glide bitmap load into a Kotlin coroutine continuation. A loaded resource resumes it
 * with the bitmap, a failed load resumes it with null, and clearing does nothing.
 */
package notification;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import results.Result;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.SafeContinuation;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public final class BitmapCallback extends CustomTarget {
    public final Continuation continuation;

    @Override
    public final void onLoadCleared(Drawable drawable) {
    }

    public BitmapCallback(SafeContinuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public final void onLoadFailed(Drawable errorDrawable) {
        // Failure resumes with a null value rather than an exception, so the awaiting caller must
        // handle a missing bitmap.
        this.continuation.resumeWith(Result.constructor_impl(null));
    }

    @Override
    public final void onResourceReady(Object obj, Transition transition) {
        Bitmap bitmap = (Bitmap) obj;
        this.continuation.resumeWith(Result.constructor_impl(bitmap));
    }
}
