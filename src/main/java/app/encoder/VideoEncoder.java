/*
 * Records the MediaProjection's screen into an H.264 encoder and passes the encoded samples to a
 * SampleWriter. startEncoding builds a video/avc MediaFormat from the user settings and the screen
 * size. It sets the state to ActiveState and attaches a VideoEncoderCallback on this.handler
 * before configure. It then creates the codec's input surface, mirrors the projection into it
 * through a virtual display, publishes the output format and starts the codec.
 * VideoEncoderCallback then reads codec, muxer and state and writes outputSize to drain output.
 * releaseEncoder stops the codec and frees the surface and the display, so it needs startEncoding
 * to have run first.
 */
package app.encoder;

import android.content.Context;
import android.hardware.display.VirtualDisplay;
import android.media.MediaCodec;
import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.media.projection.MediaProjection;
import android.os.Build;
import android.view.Surface;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Pair;
import results.Result;

import capture.CaptureListener;

import checks.NullChecks;

import app.util4.CommonUtils;

import kotlin.Unit;

import logging.AppLogger;

import sample.SampleBuffer;
import sample.SampleWriter;

import sink.SampleSink;

import strings.StringFormatter;

import tv.medal.recorder.game.models.ResolutionSetting;
import tv.medal.recorder.game.models.data.media.record.UserRecordSettings;
import tv.medal.recorder.game.models.presentation.recording.DeviceScreenInfo;
import tv.medal.recorder.game.utils.recorder.ActiveState;

public final class VideoEncoder extends CaptureListener {
    /**
     * Created by startEncoding from the codec; releaseEncoder throws if it was never assigned.
     */
    public Surface inputSurface;
    public VirtualDisplay virtualDisplay;
    /**
     * Null before startEncoding and after releaseEncoder; the callback treats null as having no
     * codec to read from or release to.
     */
    public MediaCodec codec;
    public final Context safeContext;
    public final UserRecordSettings settings;
    public final MediaProjection mediaProjection;
    public final SampleWriter muxer;
    /**
     * Holds the bitrate chosen by the last startEncoding, in bits per second.
     */
    public final AtomicInteger bitrate = new AtomicInteger();
    /**
     * Size in bytes of the most recent output buffer, written by VideoEncoderCallback and read
     * through getOutputSize.
     */
    public final AtomicInteger outputSize = new AtomicInteger(0);

    public VideoEncoder(Context context, UserRecordSettings settings, MediaProjection mediaProjection) {
        NullChecks.checkNotNullParameter(mediaProjection, "mediaProjection");
        this.safeContext = context;
        this.settings = settings;
        this.mediaProjection = mediaProjection;
        this.muxer = new SampleWriter(this, new SampleBuffer(settings), settings);
    }

    @Override
    public final int getOutputSize() {
        return this.outputSize.get();
    }

    @Override
    public final void startEncoding() {
        try {
            super.startEncoding();
            // getScreenInfo recomputes its result on every call; this first width and height size
            // the virtual display further down.
            Pair size = new Pair(getScreenInfo().getWidth(), getScreenInfo().getHeight());
            int width = ((Number) size.component1()).intValue();
            int height = ((Number) size.component2()).intValue();
            AppLogger.logger.info(StringFormatter.concat("VideoEncoder init width = ", width, ", height = ", height));
            MediaCodec codec = MediaCodec.createEncoderByType("video/avc");
            // A second lookup supplies the width and height given to the MediaFormat.
            Pair size2 = new Pair(getScreenInfo().getWidth(), getScreenInfo().getHeight());
            int width2 = ((Number) size2.component1()).intValue();
            int height2 = ((Number) size2.component2()).intValue();
            MediaFormat createVideoFormat = MediaFormat.createVideoFormat("video/avc", width2, height2);
            NullChecks.checkNotNullExpressionValue(createVideoFormat, "createVideoFormat(...)");
            int fps = this.settings.getFps();
            createVideoFormat.setInteger("color-format", 2130708361);
            // Scales a 7,000,000 base by the resolution's multiplier and truncates toward zero;
            // for example, a multiplier of 1.5 gives 10,500,000.
            int bitrateStandardValue = (int) (this.settings.getResolution().getScreenDimensions().getBitrateMultiplier() * 7000000);
            this.bitrate.set(bitrateStandardValue);
            AppLogger.logger.info("createEncoderMediaFormat bitrate = " + bitrateStandardValue);
            createVideoFormat.setInteger("bitrate", bitrateStandardValue);
            createVideoFormat.setInteger("frame-rate", fps);
            createVideoFormat.setInteger("capture-rate", fps);
            // The repeat interval is one frame period in microseconds, e.g. 1000000 / 30 = 33333
            // at 30 fps; an fps of 0 throws ArithmeticException here, which sneakyThrow passes on.
            createVideoFormat.setInteger("repeat-previous-frame-after", 1000000 / fps);
            createVideoFormat.setInteger("channel-count", 1);
            // i-frame-interval is in seconds, so a key frame is requested every second.
            createVideoFormat.setInteger("i-frame-interval", 1);
            createVideoFormat.setInteger("width", width2);
            createVideoFormat.setInteger("height", height2);
            // The callback is set before configure: MediaCodec runs asynchronously only when it is
            // given one before configure.
            this.codec = codec;
            AppLogger.logger.info("VideoEncoder encode state = " + getState());
            // State and callback are set only when the encoder is not already active; a failure
            // inside this block is logged and configuration continues.
            if (!(getState() instanceof ActiveState)) {
                Object result;
                try {
                    AppLogger.logger.info("VideoEncoder encode");
                    // The state is set before the callback is attached because
                    // VideoEncoderCallback handles output only while the state is ActiveState.
                    this.state.set(ActiveState.INSTANCE);
                    AppLogger.logger.info("VideoEncoder encode set state = " + getState());
                    MediaCodec mediaCodec2 = this.codec;
                    if (mediaCodec2 != null) {
                        mediaCodec2.setCallback(new VideoEncoderCallback(this), this.handler);
                    }
                    result = Result.constructor_impl(Unit.INSTANCE);
                } catch (Throwable th) {
                    result = Result.constructor_impl(kotlin.ResultKt.createFailure(th));
                }
                Throwable th2 = Result.exceptionOrNull_impl(result);
                if (th2 != null) {
                    AppLogger.logger.error(th2);
                }
            }
            // Configured with no output surface and no crypto; the input surface must be created
            // after configure and before start.
            codec.configure(createVideoFormat, (Surface) null, (MediaCrypto) null, 1);
            Surface surfaceCreateInputSurface = codec.createInputSurface();
            NullChecks.checkNotNullExpressionValue(surfaceCreateInputSurface, "createInputSurface(...)");
            this.inputSurface = surfaceCreateInputSurface;
            // From API level 34 a callback must be registered on the projection before
            // createVirtualDisplay, otherwise the platform throws.
            if (Build.VERSION.SDK_INT >= 34) {
                this.mediaProjection.registerCallback(new ProjectionCallback(), this.handler);
            }
            int density = getScreenInfo().getDensity();
            MediaProjection mediaProjection = this.mediaProjection;
            Surface surface = this.inputSurface;
            if (surface == null) {
                NullChecks.throwUninitializedPropertyAccessException("inputSurface");
                throw null;
            }
            // Uses the first width and height lookup plus the screen density, and draws into the
            // codec's input surface.
            this.virtualDisplay = mediaProjection.createVirtualDisplay("ScreenRecorder", width, height, density, 16, surface, null, null);
            MediaCodec mediaCodec = this.codec;
            NullChecks.checkNotNull(mediaCodec);
            // The current output format is published before start; onOutputFormatChanged publishes
            // again when the codec reports a change.
            MediaFormat outputFormat = mediaCodec.getOutputFormat();
            this.outputFormatFlow.update(outputFormat);
            MediaCodec mediaCodec3 = this.codec;
            if (mediaCodec3 != null) {
                mediaCodec3.start();
            }
        } catch (Throwable thrown) {
            // Checked exceptions, such as the IOException that createEncoderByType can throw,
            // leave unchanged and undeclared.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void releaseEncoder() {
        AppLogger.logger.info("VideoEncoder release");
        super.releaseEncoder();
        MediaCodec codec = this.codec;
        if (codec != null) {
            // The codec is torn down before its input surface and the virtual display, then nulled
            // so the callback finds no codec.
            CommonUtils.stopAndReleaseCodec(codec);
        }
        this.codec = null;
        Surface surface = this.inputSurface;
        // Requires startEncoding to have assigned inputSurface; otherwise this throws before the
        // virtual display is released.
        if (surface == null) {
            NullChecks.throwUninitializedPropertyAccessException("inputSurface");
            throw null;
        }
        surface.release();
        VirtualDisplay virtualDisplay = this.virtualDisplay;
        if (virtualDisplay != null) {
            virtualDisplay.release();
        }
        this.virtualDisplay = null;
    }

    @Override
    public final SampleSink getMuxer() {
        return this.muxer;
    }

    /**
     * Recomputed from the context and the current resolution setting on every call, with no
     * caching.
     */
    public final DeviceScreenInfo getScreenInfo() {
        ResolutionSetting resolution = this.settings.getResolution();
        return com.bumptech.glide.c_2.G(this.safeContext, resolution);
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
