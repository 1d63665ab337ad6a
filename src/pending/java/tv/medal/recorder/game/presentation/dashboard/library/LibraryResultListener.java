package tv.medal.recorder.game.presentation.dashboard.library;

import android.content.SharedPreferences;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.ViewModelKt;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import checks.Intrinsics;

import logging.AppLogger;

/**
 * A single class serves two flows, chosen by mode. For tasks, mode 0 launches the review flow and
 * any other mode records that the review happened. For results, mode 0 handles an activity result
 * and any other mode handles a Boolean.
 */
public final class LibraryResultListener implements ActivityResultCallback, OnCompleteListener {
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
                Intrinsics.checkNotNullParameter(libraryFragment, "$this_runCatching");
                Intrinsics.checkNotNullParameter(task, "task");
                Object result;
                try {
                    Object value;
                    if (task.isSuccessful()) {
                        // On success the flow is launched and a listener with mode 1 is chained,
                        // so the preference is written only after the flow finishes.
                        value = ((ReviewManager) libraryFragment.getReviewManager().getValue()).launchReviewFlow(libraryFragment.requireActivity(), (ReviewInfo) task.getResult()).addOnCompleteListener(new LibraryResultListener(libraryFragment, 1));
                    } else {
                        // A failed ReviewInfo fetch is only logged and is never retried.
                        AppLogger.INSTANCE.d(task.getException());
                        value = Unit.INSTANCE;
                    }
                    result = value;
                } catch (Throwable th) {
                    // Any exception thrown while launching is turned into a failed result and
                    // logged rather than rethrown. This includes requireActivity throwing when the
                    // fragment is detached.
                    result = ResultKt.createFailure(th);
                }
                Throwable failure = result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
                if (failure != null) {
                    AppLogger.INSTANCE.d(failure);
                }
                break;
            default:
                Intrinsics.checkNotNullParameter(libraryFragment, "$this_runCatching");
                Intrinsics.checkNotNullParameter(task, "it");
                SharedPreferences.Editor editor = libraryFragment.getViewModel().getPreferenceStore().preferences.edit();
                // The task outcome is never inspected, so the flag is set even when the review
                // flow itself fails.
                editor.putBoolean("in_app_review_key", true);
                editor.apply();
                break;
        }
    }

    @Override
    public void onActivityResult(Object obj) {
        int mode = this.mode;
        LibraryFragment libraryFragment = this.fragment;
        switch (mode) {
            case 0:
                ActivityResult activityResult = (ActivityResult) obj;
                Intrinsics.checkNotNullParameter(libraryFragment, "this$0");
                // A data fetch starts only for -1; every other value leaves the view model
                // untouched.
                if (activityResult.getResultCode() == -1) {
                    LibraryViewModel viewModel = libraryFragment.getViewModel();
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            (scope, continuation) -> FetchDataTaskKt.fetchData(viewModel, continuation));
                    break;
                }
                break;
            default:
                Boolean bool = (Boolean) obj;
                Intrinsics.checkNotNullParameter(libraryFragment, "this$0");
                Intrinsics.checkNotNull(bool);
                // Local clips reload only on true; false does nothing.
                if (bool.booleanValue()) {
                    LibraryViewModel viewModel2 = libraryFragment.getViewModel();
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            (scope, continuation) -> new LoadLocalClipsLambda(viewModel2).invoke(scope, continuation));
                    break;
                }
                break;
        }
    }
}
