/*
 * Feeds a fixed list of captured chunks into an asynchronous MediaCodec encoder and collects what
 * it produces, limited to a time window. The index ref, format ref and output list are shared with
 * encodeRange, which created them. Each input buffer receives at most one chunk: chunks before
 * startTimeUs are skipped, and end-of-stream is queued once a chunk lies past endTimeUs or the
 * list runs out. Each encoded buffer is copied out and then released to the codec. The
 * end-of-stream output resumes the waiting coroutine with the reported format and all collected
 * chunks, while a codec error resumes it with that exception.
 */
package app.audio

import android.media.MediaCodec
import android.media.MediaFormat
import logging.AppLogger
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.jvm.internal.Ref
import tv.medal.recorder.game.models.data.recorder.RamMediaBufferData
import java.nio.ByteBuffer

internal class EncoderCallback(
    private val inputIndex: Ref.IntRef,
    private val inputChunks: List<RamMediaBufferData>,
    private val startTimeUs: Long,
    private val endTimeUs: Long,
    private val outputChunks: ArrayList<RamMediaBufferData>,
    private val continuation: CancellableContinuation<EncodingOutput>,
    private val formatRef: Ref.ObjectRef<MediaFormat>
) : MediaCodec.Callback() {
    override fun onError(codec: MediaCodec, error: MediaCodec.CodecException) {
        AppLogger.logger.e(error)
        // Only an active continuation is resumed, so an error arriving after completion or
        // cancellation is just logged.
        if (continuation.isActive) {
            continuation.resumeWithException(error)
        }
    }

    override fun onInputBufferAvailable(codec: MediaCodec, index: Int) {
        AppLogger.logger.d("AudioEncoder input = $index")
        // A failed lookup leaves buffer null; in that case nothing below is queued and inputIndex
        // does not advance.
        val buffer = runCatching { codec.getInputBuffer(index) }.onFailure {
            AppLogger.logger.w(it)
        }.getOrNull()
        // Once every chunk has been handed out, any further input buffer carries only the
        // end-of-stream flag, stamped with endTimeUs.
        if (inputIndex.element >= inputChunks.size && buffer != null) {
            runCatching {
                codec.queueInputBuffer(
                    index,
                    0,
                    0,
                    endTimeUs,
                    MediaCodec.BUFFER_FLAG_END_OF_STREAM
                )
            }.onFailure {
                AppLogger.logger.i(it)
            }
            inputIndex.element++
            return
        }
        // Example with start 1000, end 3000 and chunks at 500, 1500 and 3500: the first call skips
        // 500, queues 1500 and leaves the index at 2. The next call finds 3500 at or past 3000,
        // moves the index to the end and queues end-of-stream.
        while (inputIndex.element < inputChunks.size && buffer != null) {
            val data = inputChunks[inputIndex.element]
            if (startTimeUs <= data.presentationTimeUs && data.presentationTimeUs <= endTimeUs) {
                // The new limit marks the end of the copied bytes, counted from the position the
                // codec buffer had before the copy.
                val position = buffer.position() + data.size
                // Restore the source buffer's position and limit after copying it
                val dataPosition = data.buffer.position()
                val dataLimit = data.buffer.limit()
                buffer.put(data.buffer)
                data.buffer.limit(dataLimit)
                data.buffer.position(dataPosition)
                buffer.limit(position)
                runCatching {
                    codec.queueInputBuffer(
                        index,
                        0,
                        data.size,
                        data.presentationTimeUs,
                        0
                    )
                }.onFailure {
                    AppLogger.logger.i(it)
                }
                inputIndex.element++
                return
            }
            // A chunk at exactly endTimeUs is still copied by the branch above. Jumping the index
            // to the end sends any later input buffer into the first branch.
            if (data.presentationTimeUs >= endTimeUs) {
                inputIndex.element = inputChunks.size
                runCatching {
                    codec.queueInputBuffer(
                        index,
                        0,
                        0,
                        endTimeUs,
                        MediaCodec.BUFFER_FLAG_END_OF_STREAM
                    )
                }.onFailure {
                    AppLogger.logger.i(it)
                }
                return
            }
            inputIndex.element++
        }
        // Reached when every remaining chunk lay before startTimeUs, so the stream ends with no
        // further data.
        if (buffer != null) {
            runCatching {
                codec.queueInputBuffer(
                    index,
                    0,
                    0,
                    endTimeUs,
                    MediaCodec.BUFFER_FLAG_END_OF_STREAM
                )
            }.onFailure {
                AppLogger.logger.i(it)
            }
        }
    }

    override fun onOutputBufferAvailable(
        codec: MediaCodec,
        index: Int,
        info: MediaCodec.BufferInfo
    ) {
        AppLogger.logger.d("AudioEncoder output = $index, size = ${info.size}")
        // When no output buffer is returned, the method exits without releasing the index or
        // checking for end of stream.
        val nonNullBuffer = runCatching { codec.getOutputBuffer(index) }.getOrNull() ?: return
        nonNullBuffer.position(info.offset)
        nonNullBuffer.limit(info.offset + info.size)
        // The bytes are copied into a new array because the codec reuses this buffer once it is
        // released below.
        val bufferArray = ByteArray(info.size)
        nonNullBuffer.get(bufferArray)
        nonNullBuffer.position(info.offset)
        // Empty outputs, such as a bare end-of-stream buffer, are not stored.
        if (info.size > 0) {
            outputChunks.add(
                RamMediaBufferData(
                    ByteBuffer.wrap(bufferArray),
                    info
                )
            )
        }
        runCatching { codec.releaseOutputBuffer(index, false) }.onFailure {
            AppLogger.logger.i(it)
        }
        // The end-of-stream output completes encodeRange with the format stored by
        // onOutputFormatChanged; any exception from the resume is caught and logged.
        runCatching {
            if ((info.flags and MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                continuation.resume(
                    EncodingOutput(formatRef.element!!, outputChunks)
                )
            }
        }.onFailure {
            AppLogger.logger.i(it)
        }
    }

    /**
     * Stores the format the encoder reports, which is passed to the caller when end-of-stream
     * arrives.
     */
    override fun onOutputFormatChanged(codec: MediaCodec, mediaFormat: MediaFormat) {
        formatRef.element = mediaFormat
    }
}
