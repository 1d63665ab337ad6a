package tv.medal.recorder.game.repositories.recorder;

import app.launcher.SupportedGamesSyncable;

import android.content.Context;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import kotlinx.coroutines.flow.T0_2;
import kotlinx.coroutines.flow.U0_2;
import kotlinx.coroutines.flow.g1_2;

import checks.Intrinsics;

import kotlin.coroutines.Continuation;

import tv.medal.recorder.game.MedalApplication;
import tv.medal.recorder.game.models.data.recorder.Availability;
import tv.medal.recorder.game.models.data.recorder.CaptureState;

/**
 * Holds recorder availability and capture state. context must be a MedalApplication, or the
 * constructor throws ClassCastException.
 */
public final class RecorderRepository {
    public final SupportedGamesSyncable captureChecker;
    public final g1_2 captureStateFlow;
    public final T0_2 eventFlow;
    public final SupportedGamesSyncable supportChecker;
    public final MedalApplication application;
    public final g1_2 availabilityFlow = U0_2.c(Availability.None.INSTANCE);
    /**
     * Stays null until the first setAvailability, while availabilityFlow already starts at None.
     */
    public final AtomicReference availabilityRef = new AtomicReference();
    public final AtomicBoolean supported = new AtomicBoolean();

    public RecorderRepository(Context context, SupportedGamesSyncable supportedGamesSyncable, SupportedGamesSyncable supportedGamesSyncable2) {
        this.supportChecker = supportedGamesSyncable;
        this.captureChecker = supportedGamesSyncable2;
        this.captureStateFlow = U0_2.c(CaptureState.None.INSTANCE);
        this.application = (MedalApplication) context;
        this.eventFlow = U0_2.b(1, 0, null, 6);
    }

    /**
     * The reference is written before the flow value, so anything that sees the new flow value and
     * then reads availabilityRef finds it there.
     */
    public final void setAvailability(Availability availability) {
        this.availabilityRef.set(availability);
        this.availabilityFlow.setValue(availability);
    }

    /**
     * Turning support off also resets capture state to None. supported is written last, after both
     * flows.
     */
    public final void setSupported(boolean z) {
        setAvailability(z ? Availability.Supported.INSTANCE : Availability.None.INSTANCE);
        if (!z) {
            setCaptureState(CaptureState.None.INSTANCE);
        }
        this.supported.set(z);
    }

    /**
     * Classifies the foreground package (see GetAvailabilityLambda) and returns its availability.
     */
    public final Object getAvailability(Continuation<? super Availability> continuation) {
        return new GetAvailabilityLambda(this).invoke(continuation);
    }

    public final void setCaptureState(CaptureState captureState) {
        Intrinsics.checkParameterNotNull(captureState, "state");
        this.captureStateFlow.setValue(captureState);
    }
}
