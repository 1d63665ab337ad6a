package app.library.post;

import app.metadata.PropertyFlags;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Parcelable;
import android.view.View;

import androidx.core.content.FileProvider;

import com.google.android.exoplayer2.D_2;
import com.medal.analytics.core.AnalyticsTracker;

import events.AnalyticsEvent;

import share.ShareIntentBuilder;

import paths.PathStrategy;

import checks.Checks;

import strings.StringFormatter;

import logging.AppLogger;

import lang.Unit;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

import kotlin.Result;

import tv.medal.recorder.game.R$string;
import tv.medal.recorder.game.models.data.media.clip.LocalClip;
import tv.medal.recorder.game.presentation.dashboard.library.post.PostDraftVideoFragment;

/**
 * One listener shared by three buttons, chosen by action. 0 only calls a0(false, false). 1 shares
 * the clip's URI as text. Any other value shares the video through a chooser.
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
                PropertyFlags[] propertyFlagsArr = PostDraftVideoFragment.bindingDelegates;
                Checks.checkNotNullParameter(postDraftVideoFragment, "this$0");
                postDraftVideoFragment.a0(false, false);
                return;
            case 1:
                PropertyFlags[] propertyFlagsArr2 = PostDraftVideoFragment.bindingDelegates;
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
                postDraftVideoFragment.a0(false, false);
                // Any throwable from building or handing off the package-restricted intent is
                // captured as a Result instead of propagating.
                try {
                    ShareIntentBuilder shareIntentBuilder = new ShareIntentBuilder(postDraftVideoFragment.U(), 2);
                    ((Intent) shareIntentBuilder.intent).setType("text/plain");
                    LocalClip localClip3 = postDraftVideoFragment.currentClip;
                    if (localClip3 == null) {
                        Checks.throwUninitializedPropertyAccessException("currentClip");
                        throw null;
                    }
                    String contentUri = localClip3.getContentUri();
                    ((Intent) shareIntentBuilder.intent).putExtra("android.intent.extra.TEXT", (CharSequence) contentUri);
                    Intent buildIntent = shareIntentBuilder.buildIntent();
                    buildIntent.setPackage("tv.medal.recorder");
                    postDraftVideoFragment.Y(buildIntent);
                    result = Result.constructor_impl(Unit.INSTANCE);
                } catch (Throwable th) {
                    result = Result.constructor_impl(kotlin.a_2.a(th));
                }
                // On any captured failure the user is sent to the store listing for that same
                // package.
                if (Result.exceptionOrNull_impl(result) != null) {
                    Context requireContext = postDraftVideoFragment.U();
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
                PropertyFlags[] propertyFlagsArr3 = PostDraftVideoFragment.bindingDelegates;
                Checks.checkNotNullParameter(postDraftVideoFragment, "this$0");
                D_2 exoPlayer = postDraftVideoFragment.exoPlayer;
                if (exoPlayer == null) {
                    Checks.throwUninitializedPropertyAccessException("exoPlayer");
                    throw null;
                }
                exoPlayer.L(false);
                // API 29 and up share the clip's content URI directly. Older versions turn its
                // file path into a FileProvider content URI.
                if (Build.VERSION.SDK_INT >= 29) {
                    LocalClip localClip4 = postDraftVideoFragment.currentClip;
                    if (localClip4 == null) {
                        Checks.throwUninitializedPropertyAccessException("currentClip");
                        throw null;
                    }
                    Uri parse = Uri.parse(localClip4.getContentUri());
                    ShareIntentBuilder shareIntentBuilder2 = new ShareIntentBuilder(postDraftVideoFragment.U(), 2);
                    // streams is cleared first, so a null URI leaves the intent with no stream
                    // attached.
                    shareIntentBuilder2.streams = null;
                    if (parse != null) {
                        ArrayList arrayList = new ArrayList();
                        shareIntentBuilder2.streams = arrayList;
                        arrayList.add(parse);
                    }
                    shareIntent = shareIntentBuilder2.buildIntent();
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
                    String packageName = postDraftVideoFragment.U().getPackageName();
                    // Roots are looked up for the provider authority: the package name plus
                    // ".fileprovider".
                    PathStrategy pathStrategy = FileProvider.c(0, postDraftVideoFragment.U(), packageName + ".fileprovider");
                    String canonicalPath;
                    try {
                        // The canonical form resolves ".." and links, so the root prefix test
                        // compares real paths.
                        canonicalPath = file.getCanonicalPath();
                    } catch (IOException e) {
                        throw new IllegalArgumentException("Failed to resolve canonical path for " + file);
                    }
                    // Pick the configured root with the longest path containing the file
                    Map.Entry entry = null;
                    for (Map.Entry entry2 : (Set<Map.Entry>) pathStrategy.roots.entrySet()) {
                        String path2 = ((File) entry2.getValue()).getPath();
                        if (PathStrategy.isSubpath(canonicalPath, path2) && (entry == null || path2.length() > ((File) entry.getValue()).getPath().length())) {
                            entry = entry2;
                        }
                    }
                    // If no configured root contains the file, it cannot be exposed through the
                    // provider. On a tie in length, the first matching root is kept.
                    if (entry == null) {
                        throw new IllegalArgumentException(StringFormatter.format("Failed to find configured root that contains ", canonicalPath));
                    }
                    String path3 = ((File) entry.getValue()).getPath();
                    // Removes the root and its separator. Example: root /data/files and file
                    // /data/files/clips/a.mp4 give clips/a.mp4. A root ending in "/" has no
                    // separator left to skip.
                    String substring = path3.endsWith("/") ? canonicalPath.substring(path3.length()) : canonicalPath.substring(path3.length() + 1);
                    // The root name and the relative path are encoded separately, and "/" in the
                    // path is kept. Example: root name videos and "my clip.mp4" give
                    // videos/my%20clip.mp4.
                    String encodedPath = Uri.encode((String) entry.getKey()) + "/" + Uri.encode(substring, "/");
                    Uri uri = new Uri.Builder().scheme("content").authority(pathStrategy.authority).encodedPath(encodedPath).build();
                    ShareIntentBuilder shareIntentBuilder3 = new ShareIntentBuilder(postDraftVideoFragment.U(), 2);
                    shareIntentBuilder3.streams = null;
                    if (uri != null) {
                        ArrayList arrayList2 = new ArrayList();
                        shareIntentBuilder3.streams = arrayList2;
                        arrayList2.add(uri);
                    }
                    Intent buildIntent2 = shareIntentBuilder3.buildIntent();
                    // The type is whatever the content resolver reports for the built URI.
                    buildIntent2.setType(postDraftVideoFragment.U().getContentResolver().getType(uri));
                    buildIntent2.addFlags(1);
                    shareIntent = buildIntent2;
                }
                String string = postDraftVideoFragment.s().getString(R$string.library_share_video_title);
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
                    postDraftVideoFragment.Y(createChooser);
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
                        result = Result.constructor_impl(Unit.INSTANCE);
                    } else {
                        Checks.throwUninitializedPropertyAccessException("currentClip");
                        throw null;
                    }
                } catch (Throwable th2) {
                    result = Result.constructor_impl(kotlin.a_2.a(th2));
                }
                Throwable error = Result.exceptionOrNull_impl(result);
                if (error != null) {
                    AppLogger.INSTANCE.log(error);
                    Checks.showError(postDraftVideoFragment, R$string.global_error);
                    return;
                }
                return;
        }
    }
}
