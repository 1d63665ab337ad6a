/*
 * Asynchronous MediaCodec callback that moves audio from the encoder's AudioRecord through the
 * codec into the segment muxer. Each input slot triggers one PCM read into the encoder's shared
 * buffer. That data is copied in and queued with the encoder's current timestamp, or an
 * end-of-stream marker is queued when nothing usable was read. Encoded output reaches the muxer
 * only once hasAudioData is true, and every fetched output buffer is handed back to the codec.
 * While the encoder's state is idle, input and output callbacks return at once.
 */
package app.recorder.audio;

import android.media.MediaCodec;
import android.media.MediaFormat;

import java.nio.ByteBuffer;

import results.Result;
import kotlin.ResultKt;

import kotlin.Unit;

import logging.AppLogger;

import tv.medal.recorder.game.models.data.recorder.SegmentsMediaBufferData;
import tv.medal.recorder.game.presentation.dashboard.library.LibraryDeferredFactory;
import tv.medal.recorder.game.utils.recorder.IdleState;
import tv.medal.recorder.game.utils.recorder.segments.muxer.SegmentMuxer;

public final class AudioEncoderCallback extends MediaCodec.Callback {

    public final AudioEncoder encoder;
    /**
     * Owned by AudioEncoder.init and overwritten by every read, so its contents hold only within
     * one callback.
     */
    public final byte[] pcmBuffer;

    public AudioEncoderCallback(AudioEncoder encoder, byte[] pcmBuffer) {
        this.encoder = encoder;
        this.pcmBuffer = pcmBuffer;
    }

    @Override
    public final void onError(MediaCodec codec, MediaCodec.CodecException error) {
        AppLogger.INSTANCE.logError(error);
    }

    @Override
    public final void onInputBufferAvailable(MediaCodec codec, int index) {
        AudioEncoder e = this.encoder;
        // Idle is set first by releaseEncoder, so a released encoder's buffers are not touched
        // here.
        if (e.getState() instanceof IdleState) {
            return;
        }
        long presentationTimeUs = e.getPresentationTimeUs();
        Object inputBufferResult;
        try {
            inputBufferResult = Result.constructor_impl(codec.getInputBuffer(index));
        } catch (Throwable th) {
            inputBufferResult = Result.constructor_impl(ResultKt.createFailure(th));
        }
        Throwable inputBufferError = Result.exceptionOrNull_impl(inputBufferResult);
        if (inputBufferError != null) {
            AppLogger.INSTANCE.logWarning(inputBufferError);
        }
        // A null input buffer does not stop the read below, but it sends control to the
        // end-of-stream branch.
        ByteBuffer inputBuffer = (ByteBuffer) (Result.isFailure_impl(inputBufferResult) ? null : inputBufferResult);
        Object readResult;
        try {
            readResult = Result.constructor_impl(e.getAudioRecord().read(this.pcmBuffer, 0, this.pcmBuffer.length));
        } catch (Throwable th) {
            readResult = Result.constructor_impl(ResultKt.createFailure(th));
        }
        Throwable readError = Result.exceptionOrNull_impl(readResult);
        if (readError != null) {
            AppLogger.INSTANCE.logWarning(readError);
        }
        Integer readCount = (Integer) (!Result.isFailure_impl(readResult) ? readResult : null);
        // A thrown read counts as 0, and negative AudioRecord error codes pass through unchanged.
        // Either way size is not positive and the end-of-stream branch runs.
        int size = readCount != null ? readCount.intValue() : 0;
        // Audio counts as present once a read buffer holds any non-zero byte
        if (size > 0 && !e.hasAudioData.get()) {
            boolean hasNonZeroByte = false;
            for (byte b : this.pcmBuffer) {
                if (b != 0) {
                    hasNonZeroByte = true;
                    break;
                }
            }
            e.hasAudioData.set(hasNonZeroByte);
            // The check is skipped once the flag is true, so the source type is emitted once until
            // releaseEncoder clears the flag; tryEmit's result is ignored.
            if (e.hasAudioData.get()) {
                int segmentIndex = e.getSourceType();
                e.recorderStateRepository.eventFlow.tryEmit(segmentIndex);
            }
        }
        Unit unit = Unit.INSTANCE;
        if (inputBuffer != null && size > 0) {
            Object queueResult;
            try {
                // Computed before put moves the position; for example, position 0 and size 2048
                // give a limit of 2048.
                int newLimit = inputBuffer.position() + size;
                ByteBuffer pcmBuffer = ByteBuffer.wrap(this.pcmBuffer);
                int sourcePosition = pcmBuffer.position();
                int sourceLimit = pcmBuffer.limit();
                inputBuffer.put(pcmBuffer);
                pcmBuffer.limit(sourceLimit);
                pcmBuffer.position(sourcePosition);
                inputBuffer.limit(newLimit);
                codec.queueInputBuffer(index, 0, size, presentationTimeUs, 0);
                queueResult = Result.constructor_impl(unit);
            } catch (Throwable th) {
                queueResult = Result.constructor_impl(ResultKt.createFailure(th));
            }
            Throwable queueError = Result.exceptionOrNull_impl(queueResult);
            if (queueError != null) {
                AppLogger.INSTANCE.logWarning(queueError);
                return;
            }
            return;
        }
        Object endOfStreamResult;
        try {
            // Re-checked because the state may have turned idle during the read; an idle encoder
            // gets no end-of-stream marker.
            if (e.getState() instanceof IdleState) {
                return;
            }
            // Flag 4 marks the end of the input stream
            codec.queueInputBuffer(index, 0, 0, presentationTimeUs, 4);
            endOfStreamResult = Result.constructor_impl(unit);
        } catch (Throwable th) {
            endOfStreamResult = Result.constructor_impl(ResultKt.createFailure(th));
        }
        Throwable endOfStreamError = Result.exceptionOrNull_impl(endOfStreamResult);
        if (endOfStreamError != null) {
            AppLogger.INSTANCE.logWarning(endOfStreamError);
        }
    }

    @Override
    public final void onOutputBufferAvailable(MediaCodec codec, int index, MediaCodec.BufferInfo bufferInfo) {
        AudioEncoder e = this.encoder;
        if (e.getState() instanceof IdleState) {
            return;
        }
        Object outputBufferResult;
        try {
            outputBufferResult = Result.constructor_impl(codec.getOutputBuffer(index));
        } catch (Throwable th) {
            outputBufferResult = Result.constructor_impl(ResultKt.createFailure(th));
        }
        ByteBuffer buffer = (ByteBuffer) (Result.isFailure_impl(outputBufferResult) ? null : outputBufferResult);
        if (buffer == null) {
            return;
        }
        Object writeResult;
        try {
            // Narrows the buffer to the bytes that bufferInfo reports; for example, offset 16 and
            // size 200 give position 16 and limit 216.
            buffer.position(bufferInfo.offset);
            buffer.limit(bufferInfo.offset + bufferInfo.size);
            try {
                // Empty buffers are skipped, as is any output arriving while hasAudioData is still
                // false.
                if (bufferInfo.size > 0 && e.hasAudioData.get()) {
                    SegmentsMediaBufferData bufferData = new SegmentsMediaBufferData(e.trackIndex.get(), buffer, bufferInfo);
                    // With no muxer set yet, the sample is dropped.
                    SegmentMuxer value = e.mediaMuxer.get();
                    if (value != null) {
                        value.writeSample(bufferData, new LibraryDeferredFactory(e, 15));
                    }
                }
            } finally {
                // Runs even if writeSample throws, so the codec always gets this slot back; the
                // throwable is then logged below.
                codec.releaseOutputBuffer(index, false);
            }
            writeResult = Result.constructor_impl(Unit.INSTANCE);
        } catch (Throwable th) {
            writeResult = Result.constructor_impl(ResultKt.createFailure(th));
        }
        Throwable writeError = Result.exceptionOrNull_impl(writeResult);
        if (writeError != null) {
            AppLogger.INSTANCE.logWarning(writeError);
        }
    }

    @Override
    public final void onOutputFormatChanged(MediaCodec codec, MediaFormat mediaFormat) {
        AppLogger.INSTANCE.log("Muxer add audio track");
        // Stores the codec's current output format for the encoder; releaseEncoder later resets it
        // with null.
        this.encoder.outputFormat.update(codec.getOutputFormat());
    }
}
