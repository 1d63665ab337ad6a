/*
 * Base for an AAC encoder that feeds PCM from a subclass's AudioRecord into an asynchronous
 * MediaCodec. init chooses the codec, marks the state active, installs an AudioEncoderCallback
 * with one reusable PCM buffer on the inherited handler, then configures and starts it. From then
 * on the callback drives reading, encoding and muxing. releaseEncoder undoes this, going idle
 * first so that callbacks already in flight return early.
 */
package app.recorder.audio;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Build;
import android.os.Handler;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicBoolean;

import results.Result;
import kotlin.ResultKt;

import kotlin.Unit;

import logging.AppLogger;

import app.util4.CommonUtils;

import encoder.ClipSegment;

import kotlin.coroutines.Continuation;

import tv.medal.recorder.game.models.data.media.record.UserRecordSettings;
import tv.medal.recorder.game.repositories.recorder.RecorderRepository;
import tv.medal.recorder.game.utils.recorder.ActiveState;
import tv.medal.recorder.game.utils.recorder.IdleState;

public abstract class AudioEncoder extends ClipSegment {

    /**
     * Receives getSourceType() on its eventFlow from the callback the first time a non-silent PCM
     * buffer is read.
     */
    public final RecorderRepository recorderStateRepository;
    // 16-bit PCM, 44.1 kHz, mono input
    public final AudioFormat audioFormat = new AudioFormat.Builder().setEncoding(2).setSampleRate(44100).setChannelMask(16).build();

    /**
     * Stays false until a read holds a non-zero byte; until then the callback writes no samples to
     * the muxer.
     */
    public final AtomicBoolean hasAudioData = new AtomicBoolean();
    public MediaCodec codec;
    public final MediaFormat mediaFormat;

    public AudioEncoder(UserRecordSettings userRecordSettings, RecorderRepository recorderStateRepository) {
        this.recorderStateRepository = recorderStateRepository;
        this.mediaFormat = CommonUtils.createAacFormat(userRecordSettings.getSampleRate(), getBufferSize());
    }

    public abstract AudioRecord getAudioRecord();

    public abstract Object encodeSegment(Continuation continuation);

    public abstract int getSourceType();

    /**
     * Any throwable is logged and ends the sequence. The last step calls the superclass
     * notifyEncoderReady directly, not the override that only posts to the handler.
     */
    public static void releaseEncoder(AudioEncoder encoder) {
        try {
            encoder.state.set(IdleState.INSTANCE);
            encoder.outputFormat.update(null);
            AppLogger.INSTANCE.log("AudioEncoder release");
            MediaCodec audioEncoder = encoder.codec;
            if (audioEncoder != null) {
                CommonUtils.stopAndReleaseCodec(audioEncoder);
            }
            encoder.codec = null;
            encoder.hasAudioData.set(false);
            CommonUtils.stopAndReleaseRecord(encoder.getAudioRecord());
            encoder.superNotifyEncoderReady();
        } catch (Throwable th) {
            AppLogger.INSTANCE.logFailure(th);
        }
    }

    @Override
    public final int getBufferSize() {
        // On API 29 and up this is twice the platform minimum for 44.1 kHz mono 16-bit input;
        // older levels get a fixed 32768 bytes. The same value also sizes the PCM buffer made in
        // init.
        return Build.VERSION.SDK_INT >= 29 ? AudioRecord.getMinBufferSize(44100, 16, 2) * 2 : 32768;
    }

    @Override
    public final void init() throws IOException {
        super.init();
        AppLogger.INSTANCE.log("AudioEncoder init");
        Object createResult;
        try {
            // If the named software AAC encoder can't be created, the failure reads as null below
            // and the MIME-type lookup runs instead; an error from that lookup is not caught here.
            createResult = Result.constructor_impl(MediaCodec.createByCodecName("OMX.google.aac.encoder"));
        } catch (Throwable th) {
            createResult = Result.constructor_impl(ResultKt.createFailure(th));
        }
        boolean createFailed = Result.isFailure_impl(createResult);
        Unit started = null;
        MediaCodec createdCodec = (MediaCodec) (createFailed ? null : createResult);
        if (createdCodec == null) {
            createdCodec = MediaCodec.createEncoderByType("audio/mp4a-latm");
        }
        this.codec = createdCodec;
        Object startResult;
        try {
            AppLogger.INSTANCE.log("AudioEncoder encodeInputBuffer");
            ActiveState activeState = ActiveState.INSTANCE;
            // Set before start so the callback's idle checks do not drop the first buffers.
            this.state.set(activeState);
            byte[] pcmBuffer = new byte[getBufferSize()];
            MediaCodec callbackCodec = this.codec;
            if (callbackCodec != null) {
                // MediaCodec needs the callback set before configure to run in asynchronous mode;
                // callbacks then arrive on this handler.
                callbackCodec.setCallback(new AudioEncoderCallback(this, pcmBuffer), this.handler);
            }
            MediaCodec configuredCodec = this.codec;
            if (configuredCodec != null) {
                // Flag 1 configures the codec as an encoder, with no output surface or crypto.
                configuredCodec.configure(this.mediaFormat, null, null, 1);
            }
            MediaCodec startedCodec = this.codec;
            if (startedCodec != null) {
                startedCodec.start();
                started = Unit.INSTANCE;
            }
            startResult = Result.constructor_impl(started);
        } catch (Throwable th) {
            startResult = Result.constructor_impl(ResultKt.createFailure(th));
        }
        // Setup failures are only logged; init still returns normally, with the state left active.
        Throwable startError = Result.exceptionOrNull_impl(startResult);
        if (startError != null) {
            AppLogger.INSTANCE.logFailure(startError);
        }
    }

    @Override
    public final void notifyEncoderReady() {
        Handler handler = this.handler;
        if (handler != null) {
            handler.post(new com.google.android.material.checkbox.a_2(this, 24));
        }
    }

    private void superNotifyEncoderReady() {
        super.notifyEncoderReady();
    }

}
