package tv.medal.recorder.game.presentation.dashboard.library;

import android.content.SharedPreferences;

import androidx.activity.result.ActivityResult;

import com.fasterxml.jackson.annotation.I_2;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;

import kotlin.Result;

import common.ComposeContentUtils;

import logging.AppLogger;

import results.ResultCallback;

/**
 * A single class serves two flows, chosen by mode. For tasks, mode 0 launches the review flow and
 * any other mode records that the review happened. For results, mode 0 handles an activity result
 * and any other mode handles a Boolean.
 */
public final class LibraryResultListener implements ResultCallback, OnCompleteListener {
    public final int mode;
    public final LibraryFragment fragment;

    public LibraryResultListener(LibraryFragment libraryFragment, int mode) {
        this.mode = mode;
        this.fragment = libraryFragment;
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public void onComplete(Task task) {
        int mode = this.mode;
        LibraryFragment libraryFragment = this.fragment;
        switch (mode) {
            case 0:
                G5.a_2.checkNotNullParameter(libraryFragment, "$this_runCatching");
                G5.a_2.checkNotNullParameter(task, "task");
                Object result;
                try {
                    Object value;
                    if (task.isSuccessful()) {
                        // On success the flow is launched and a listener with mode 1 is chained,
                        // so the preference is written only after the flow finishes.
                        value = ((ReviewManager) libraryFragment.lazyDelegate.getValue()).launchReviewFlow(libraryFragment.requireActivity(), (ReviewInfo) task.getResult()).addOnCompleteListener(new LibraryResultListener(libraryFragment, 1));
                    } else {
                        // A failed ReviewInfo fetch is only logged and is never retried.
                        AppLogger.INSTANCE.d(task.getException());
                        value = m9.i_2.a;
                    }
                    result = Result.constructor_impl(value);
                } catch (Throwable th) {
                    // Any exception thrown while launching is turned into a failed result and
                    // logged rather than rethrown. This includes requireActivity throwing when the
                    // fragment is detached.
                    result = Result.constructor_impl(kotlin.a_2.a(th));
                }
                Throwable failure = Result.exceptionOrNull_impl(result);
                if (failure != null) {
                    AppLogger.INSTANCE.d(failure);
                }
                break;
            default:
                G5.a_2.checkNotNullParameter(libraryFragment, "$this_runCatching");
                G5.a_2.checkNotNullParameter(task, "it");
                SharedPreferences.Editor editor = libraryFragment.getViewModel().preferenceStore.preferences.edit();
                // The task outcome is never inspected, so the flag is set even when the review
                // flow itself fails.
                editor.putBoolean("in_app_review_key", true);
                editor.apply();
                break;
        }
    }

    @Override
    public void onResult(Object obj) {
        int mode = this.mode;
        LibraryFragment libraryFragment = this.fragment;
        switch (mode) {
            case 0:
                ActivityResult activityResult = (ActivityResult) obj;
                G5.a_2.checkNotNullParameter(libraryFragment, "this$0");
                // A data fetch starts only for -1; every other value leaves the view model
                // untouched.
                if (activityResult.a == -1) {
                    LibraryViewModel viewModel = libraryFragment.getViewModel();
                    ComposeContentUtils.launch(I_2.E(viewModel), null, null, new FetchDataTask(null, viewModel), 3);
                    break;
                }
                break;
            default:
                Boolean bool = (Boolean) obj;
                G5.a_2.checkNotNullParameter(libraryFragment, "this$0");
                G5.a_2.checkNotNull(bool);
                // Local clips reload only on true; false does nothing.
                if (bool.booleanValue()) {
                    LibraryViewModel viewModel2 = libraryFragment.getViewModel();
                    ComposeContentUtils.launch(I_2.E(viewModel2), null, null, new LoadLocalClipsLambda(null, viewModel2), 3);
                    break;
                }
                break;
        }
    }
}
