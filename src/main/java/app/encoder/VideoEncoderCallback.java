/*
 * Receives asynchronous MediaCodec events for one VideoEncoder, on the handler that startEncoding
 * passes to setCallback. Input-buffer events are only logged, because frames enter through the
 * codec's input surface. While the encoder is ActiveState, each output buffer is copied into a new
 * heap buffer and stamped with the encoder's presentation time. The copy is written to the
 * encoder's SampleWriter, and the buffer is then returned to the codec. Each of these steps is
 * wrapped in a Result, so a failure is logged and the next step still runs. Codec errors are only
 * logged, and format changes are pushed to the encoder's outputFormatFlow.
 */
package app.encoder;

import android.media.MediaCodec;
import android.media.MediaFormat;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.InvalidMarkException;

import results.Result;

import encoder.ClipSegment;

import checks.NullChecks;

import kotlin.Unit;

import logging.AppLogger;

import sample.SampleWriter;

import tv.medal.recorder.game.utils.recorder.ActiveState;

public final class VideoEncoderCallback extends MediaCodec.Callback {
    /**
     * Shared with VideoEncoder: codec, muxer and state are read through it, and outputSize is
     * written through it.
     */
    public final VideoEncoder encoder;

    public VideoEncoderCallback(VideoEncoder encoder) {
        this.encoder = encoder;
    }

    @Override
    public final void onInputBufferAvailable(MediaCodec mediaCodec, int index) {
        NullChecks.checkNotNullParameter(mediaCodec, "codec");
        AppLogger.logger.info("VideoEncoder input buffer available");
    }

    @Override
    public final void onOutputBufferAvailable(MediaCodec mediaCodec, int index, MediaCodec.BufferInfo outputBufferInfo) {
        NullChecks.checkNotNullParameter(mediaCodec, "codec");
        NullChecks.checkNotNullParameter(outputBufferInfo, "outputBufferInfo");
        // Output is handled only while the encoder's state equals ActiveState; otherwise neither a
        // write nor releaseOutputBuffer happens.
        if (NullChecks.areEqual(this.encoder.getState(), ActiveState.INSTANCE)) {
            VideoEncoder videoEncoder = this.encoder;
            // Records the raw buffer size before codec-config buffers are zeroed below, so their
            // sizes are recorded as well.
            videoEncoder.outputSize.set(outputBufferInfo.size);
            Unit released = null;
            Object bufferResult;
            try {
                MediaCodec mediaCodec2 = videoEncoder.codec;
                ByteBuffer it;
                if (mediaCodec2 != null) {
                    it = mediaCodec2.getOutputBuffer(index);
                } else {
                    it = null;
                }
                // A null codec or buffer becomes a failure here; it is logged and byteBuffer stays
                // null, so nothing is written, but the release step still runs.
                NullChecks.checkNotNull(it);
                bufferResult = Result.constructor_impl(it);
            } catch (Throwable th) {
                bufferResult = Result.constructor_impl(kotlin.ResultKt.createFailure(th));
            }
            Throwable th2 = Result.exceptionOrNull_impl(bufferResult);
            if (th2 != null) {
                AppLogger.logger.error(th2);
            }
            ByteBuffer byteBuffer = (ByteBuffer) (Result.isFailure_impl(bufferResult) ? null : bufferResult);
            // Codec config buffers are not written as samples.
            if ((outputBufferInfo.flags & 2) != 0) {
                outputBufferInfo.size = 0;
            }
            Unit unit = Unit.INSTANCE;
            // Skips writing when the buffer could not be fetched or holds no data, which includes
            // config buffers zeroed above.
            if (byteBuffer != null && outputBufferInfo.size != 0) {
                Buffer buffer = byteBuffer;
                // Narrows the buffer to its valid bytes: offset 100 and size 4000 give position
                // 100 and limit 4100.
                buffer.position(outputBufferInfo.offset);
                buffer.limit(outputBufferInfo.offset + outputBufferInfo.size);
                // The codec's timestamp is replaced by the encoder's own presentation time, and
                // that value is what the writer receives.
                outputBufferInfo.presentationTimeUs = videoEncoder.getPresentationTimeUs();
                Object writeResult;
                try {
                    SampleWriter sampleWriter = videoEncoder.muxer;
                    // Copy the encoded data so the codec buffer can be released right away.
                    ByteBuffer bufferClone = byteBuffer.slice();
                    NullChecks.checkNotNullExpressionValue(bufferClone, "slice(...)");
                    // slice starts at position 0 with a capacity equal to the remaining bytes, so
                    // the copy holds exactly size bytes, 4000 in the example above.
                    ByteBuffer byteBufferAllocate = ByteBuffer.allocate(bufferClone.capacity());
                    ByteBuffer pos = bufferClone.duplicate();
                    ((Buffer) pos).rewind();
                    byteBufferAllocate.put(pos);
                    Buffer buffer2 = pos;
                    try {
                        buffer2.reset();
                        ((Buffer) byteBufferAllocate).position(pos.position());
                        ((Buffer) byteBufferAllocate).mark();
                    } catch (InvalidMarkException unused) {
                    }
                    ((Buffer) byteBufferAllocate).position(bufferClone.position());
                    ((Buffer) byteBufferAllocate).limit(bufferClone.limit());
                    // Buffer flags pass through unchanged, so the writer sees key-frame and
                    // end-of-stream flags; the last two arguments are 0 here.
                    sampleWriter.write(byteBufferAllocate, outputBufferInfo.presentationTimeUs, outputBufferInfo.flags, 0, 0);
                    writeResult = Result.constructor_impl(unit);
                } catch (Throwable th3) {
                    writeResult = Result.constructor_impl(kotlin.ResultKt.createFailure(th3));
                }
                Throwable th4 = Result.exceptionOrNull_impl(writeResult);
                if (th4 != null) {
                    AppLogger.logger.error(th4);
                }
            }
            Object releaseResult;
            try {
                MediaCodec mediaCodec3 = videoEncoder.codec;
                if (mediaCodec3 != null) {
                    // Returns the buffer to the codec without rendering; this runs even when the
                    // write failed or was skipped.
                    mediaCodec3.releaseOutputBuffer(index, false);
                    released = unit;
                }
                releaseResult = Result.constructor_impl(released);
            } catch (Throwable th5) {
                releaseResult = Result.constructor_impl(kotlin.ResultKt.createFailure(th5));
            }
            Throwable th6 = Result.exceptionOrNull_impl(releaseResult);
            if (th6 != null) {
                AppLogger.logger.error(th6);
            }
        }
    }

    @Override
    public final void onError(MediaCodec mediaCodec, MediaCodec.CodecException codecException) {
        NullChecks.checkNotNullParameter(mediaCodec, "codec");
        NullChecks.checkNotNullParameter(codecException, "error");
        // Errors are logged only; the codec is neither stopped nor reset here.
        AppLogger.logger.error(codecException);
    }

    @Override
    public final void onOutputFormatChanged(MediaCodec mediaCodec, MediaFormat p1) {
        NullChecks.checkNotNullParameter(mediaCodec, "codec");
        NullChecks.checkNotNullParameter(p1, "p1");
        AppLogger.logger.info("VideoEncoder draining format changed");
        ClipSegment.OutputFormat outputFormatFlow = this.encoder.outputFormatFlow;
        // Reads the format from the encoder's codec rather than from p1; codec must be non-null or
        // checkNotNull throws.
        MediaCodec mediaCodec2 = this.encoder.codec;
        NullChecks.checkNotNull(mediaCodec2);
        outputFormatFlow.update(mediaCodec2.getOutputFormat());
    }
}
