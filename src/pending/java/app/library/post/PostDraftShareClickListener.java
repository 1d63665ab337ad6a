package app.library.post;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Parcelable;
import android.view.View;

import androidx.core.app.ShareCompat;
import androidx.core.content.FileProvider;

import com.google.android.exoplayer2.ExoPlayer;
import com.medal.analytics.core.AnalyticsEvent;
import com.medal.analytics.core.AnalyticsTracker;

import checks.Checks;

import logging.AppLogger;

import java.io.File;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;

import tv.medal.recorder.game.R;
import tv.medal.recorder.game.models.data.media.clip.LocalClip;
import tv.medal.recorder.game.presentation.dashboard.library.post.PostDraftVideoFragment;

/**
 * One listener shared by three buttons, chosen by action. 0 only closes the dialog. 1 shares the
 * clip's URI as text with the Medal app. Any other value shares the video through a chooser.
 */
public final class PostDraftShareClickListener implements View.OnClickListener {
    public final int action;
    public final PostDraftVideoFragment fragment;

    public PostDraftShareClickListener(PostDraftVideoFragment postDraftVideoFragment, int action) {
        this.action = action;
        this.fragment = postDraftVideoFragment;
    }

    @Override
    public final void onClick(View view) {
        Object result;
        Intent shareIntent;
        PostDraftVideoFragment postDraftVideoFragment = this.fragment;
        switch (this.action) {
            case 0:
                Checks.checkNotNullParameter(postDraftVideoFragment, "this$0");
                postDraftVideoFragment.dismiss();
                return;
            case 1:
                Checks.checkNotNullParameter(postDraftVideoFragment, "this$0");
                // Each lateinit read below is checked, and an unset field throws instead of
                // yielding null.
                AnalyticsTracker analyticsTracker = postDraftVideoFragment.medalAnalytics;
                if (analyticsTracker == null) {
                    Checks.throwUninitializedPropertyAccessException("medalAnalytics");
                    throw null;
                }
                LocalClip localClip = postDraftVideoFragment.currentClip;
                if (localClip == null) {
                    Checks.throwUninitializedPropertyAccessException("currentClip");
                    throw null;
                }
                String categoryId = localClip.getCategoryId();
                LocalClip localClip2 = postDraftVideoFragment.currentClip;
                if (localClip2 == null) {
                    Checks.throwUninitializedPropertyAccessException("currentClip");
                    throw null;
                }
                // The category event is tracked before the share attempt, so it is recorded even
                // when sharing fails.
                analyticsTracker.track(AnalyticsEvent.categoryEvent(categoryId, localClip2.getCategoryName()));
                postDraftVideoFragment.dismiss();
                // Any throwable from building or handing off the package-restricted intent is
                // captured as a Result instead of propagating.
                try {
                    ShareCompat.IntentBuilder shareIntentBuilder = new ShareCompat.IntentBuilder(postDraftVideoFragment.requireContext());
                    shareIntentBuilder.setType("text/plain");
                    LocalClip localClip3 = postDraftVideoFragment.currentClip;
                    if (localClip3 == null) {
                        Checks.throwUninitializedPropertyAccessException("currentClip");
                        throw null;
                    }
                    String contentUri = localClip3.getContentUri();
                    shareIntentBuilder.setText(contentUri);
                    Intent buildIntent = shareIntentBuilder.getIntent();
                    buildIntent.setPackage("tv.medal.recorder");
                    postDraftVideoFragment.startActivity(buildIntent);
                    result = Unit.INSTANCE;
                } catch (Throwable th) {
                    result = ResultKt.createFailure(th);
                }
                // On any captured failure the user is sent to the store listing for that same
                // package.
                if (result instanceof Result.Failure) {
                    Context requireContext = postDraftVideoFragment.requireContext();
                    String str = "tv.medal.recorder";
                    // The market: scheme is tried first. If no activity handles it, the https
                    // listing is opened. A failure there is not caught and leaves onClick.
                    try {
                        Intent intent = new Intent("android.intent.action.VIEW");
                        intent.setData(Uri.parse("market://details?id=".concat(str)));
                        requireContext.startActivity(intent);
                        return;
                    } catch (ActivityNotFoundException unused) {
                        Intent intent2 = new Intent("android.intent.action.VIEW");
                        intent2.setData(Uri.parse("https://play.google.com/store/apps/details?id=".concat(str)));
                        requireContext.startActivity(intent2);
                        return;
                    }
                }
                return;
            default:
                Checks.checkNotNullParameter(postDraftVideoFragment, "this$0");
                ExoPlayer exoPlayer = postDraftVideoFragment.exoPlayer;
                if (exoPlayer == null) {
                    Checks.throwUninitializedPropertyAccessException("exoPlayer");
                    throw null;
                }
                exoPlayer.setPlayWhenReady(false);
                // API 29 and up share the clip's content URI directly. Older versions turn its
                // file path into a FileProvider content URI.
                if (Build.VERSION.SDK_INT >= 29) {
                    LocalClip localClip4 = postDraftVideoFragment.currentClip;
                    if (localClip4 == null) {
                        Checks.throwUninitializedPropertyAccessException("currentClip");
                        throw null;
                    }
                    Uri parse = Uri.parse(localClip4.getContentUri());
                    ShareCompat.IntentBuilder shareIntentBuilder2 = new ShareCompat.IntentBuilder(postDraftVideoFragment.requireContext());
                    // A null URI leaves the intent with no stream attached.
                    shareIntentBuilder2.setStream(parse);
                    shareIntent = shareIntentBuilder2.getIntent();
                    shareIntent.setData(parse);
                    shareIntent.addFlags(1);
                } else {
                    LocalClip localClip5 = postDraftVideoFragment.currentClip;
                    if (localClip5 == null) {
                        Checks.throwUninitializedPropertyAccessException("currentClip");
                        throw null;
                    }
                    String path = Uri.parse(localClip5.getContentUri()).getPath();
                    // A URI with no path cannot map to a file. This throw happens before the
                    // guarded block, so it skips the error message below.
                    if (path == null) {
                        throw new IllegalStateException("File is null".toString());
                    }
                    File file = new File(path);
                    // The provider authority is the package name plus ".fileprovider"; a file
                    // outside its configured roots throws IllegalArgumentException.
                    Uri uri = FileProvider.getUriForFile(postDraftVideoFragment.requireContext(),
                            postDraftVideoFragment.requireContext().getPackageName() + ".fileprovider", file);
                    ShareCompat.IntentBuilder shareIntentBuilder3 = new ShareCompat.IntentBuilder(postDraftVideoFragment.requireContext());
                    shareIntentBuilder3.setStream(uri);
                    Intent buildIntent2 = shareIntentBuilder3.getIntent();
                    // The type is whatever the content resolver reports for the built URI.
                    buildIntent2.setType(postDraftVideoFragment.requireContext().getContentResolver().getType(uri));
                    buildIntent2.addFlags(1);
                    shareIntent = buildIntent2;
                }
                String string = postDraftVideoFragment.getResources().getString(R.string.library_share_video_title);
                Checks.checkNotNullExpressionValue(string, "getString(...)");
                // A throwable from creating or handing off the chooser, or from the tracking after
                // it, is logged and shown as a global error.
                try {
                    Intent createChooser = Intent.createChooser(shareIntent, string);
                    LocalClip localClip6 = postDraftVideoFragment.currentClip;
                    if (localClip6 == null) {
                        Checks.throwUninitializedPropertyAccessException("currentClip");
                        throw null;
                    }
                    // For clips that are not game videos, one named activity of that package is
                    // hidden from the chooser.
                    if (!localClip6.isGameVideo()) {
                        createChooser.putExtra("android.intent.extra.EXCLUDE_COMPONENTS", (Parcelable[]) new ComponentName[]{new ComponentName("tv.medal.recorder", "tv.medal.publish.PublishActivity")});
                    }
                    postDraftVideoFragment.startActivity(createChooser);
                    // Tracking runs only after the chooser hand-off returns without throwing.
                    AnalyticsTracker analyticsTracker2 = postDraftVideoFragment.medalAnalytics;
                    if (analyticsTracker2 == null) {
                        Checks.throwUninitializedPropertyAccessException("medalAnalytics");
                        throw null;
                    }
                    LocalClip localClip7 = postDraftVideoFragment.currentClip;
                    if (localClip7 == null) {
                        Checks.throwUninitializedPropertyAccessException("currentClip");
                        throw null;
                    }
                    String categoryId2 = localClip7.getCategoryId();
                    LocalClip localClip8 = postDraftVideoFragment.currentClip;
                    if (localClip8 != null) {
                        analyticsTracker2.track(AnalyticsEvent.categoryEvent(categoryId2, localClip8.getCategoryName()));
                        result = Unit.INSTANCE;
                    } else {
                        Checks.throwUninitializedPropertyAccessException("currentClip");
                        throw null;
                    }
                } catch (Throwable th2) {
                    result = ResultKt.createFailure(th2);
                }
                Throwable error = result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
                if (error != null) {
                    AppLogger.INSTANCE.log(error);
                    Checks.showError(postDraftVideoFragment, R.string.global_error);
                    return;
                }
                return;
        }
    }
}
