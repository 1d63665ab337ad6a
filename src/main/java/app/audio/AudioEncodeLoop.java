package app.audio;

import java.nio.ByteBuffer;
import java.util.Arrays;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.ranges.RangesKt;
import kotlinx.coroutines.BuildersKt;

import checks.Checks;

import logging.AppLogger;

import recording.buffer.RamClipBuffer;

import results.Result;
import results.UnitValue;

import tv.medal.recorder.game.repositories.recorder.RecorderRepository;
import tv.medal.recorder.game.utils.recorder.ActiveState;

/**
 * The RAM audio source's read loop, run on its handler thread: it reads PCM from the AudioRecord,
 * applies the volume setting and keeps the samples in the RamClipBuffer until the source stops.
 * Moved here from the merged runnable com.google.android.material.checkbox.a_2 (its kind 23),
 * whose branch now runs this class.
 */
public final class AudioEncodeLoop implements Runnable {
    public final AudioEncoder audioEncoder;

    public AudioEncodeLoop(AudioEncoder audioEncoder) {
        this.audioEncoder = audioEncoder;
    }

    @Override
    public final void run() {
        AudioEncoder audioEncoder = this.audioEncoder;
        Checks.checkNotNullParameter(audioEncoder, "this$0");
        Object result;
        try {
            AppLogger.debug("AudioEncoder encodeInputBuffer");
            ActiveState encoding = ActiveState.INSTANCE;
            // The state is set before the loop so the loop starts; the loop ends only
            // when the state leaves ENCODING.
            audioEncoder.state.set(encoding);
            int bufferSize = audioEncoder.getBufferSize();
            byte[] samples = new byte[bufferSize];
            while (Checks.areEqual(audioEncoder.getState(), encoding)) {
                int read = audioEncoder.getAudioRecord().read(samples, 0, audioEncoder.getBufferSize());
                if (read > 0) {
                    // Only the first buffer holding a non-zero byte reports the source
                    // as detected; once released is set, later buffers skip the scan.
                    if (!audioEncoder.getReleased().get()) {
                        // Marks the source as detected at the first non-silent byte.
                        for (int pos = read - 1; -1 < pos; pos--) {
                            if (samples[pos] != 0) {
                                audioEncoder.getReleased().set(true);
                                AppLogger.debug("AudioEncoder detected id = " + audioEncoder.getBufferCount());
                                RecorderRepository repository = audioEncoder.getRecorderState();
                                int sourceId = audioEncoder.getBufferCount();
                                repository.eventFlow.tryEmit(sourceId);
                                break;
                            }
                        }
                    }
                    // The volume is read again, blocking, for every buffer, so changes
                    // apply from the next buffer on.
                    float floatValue = ((Number) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> new ReadLambda(audioEncoder).invoke(scope, continuation))).floatValue();
                    // Scales each 16-bit little-endian sample by the volume, clamped to the short range.
                    for (int i = 0; i < bufferSize; i += 2) {
                        int next = i + 1;
                        // The low byte sits at i and the high byte at i+1: bytes 0x10,
                        // 0x00 are 16, and volume 2.5 gives 40, which is stored as
                        // 0x28, 0x00. A product of 20000 times 2 is clamped to 32767.
                        short sample = (short) RangesKt.coerceIn((int) ((short) (samples[next] << 8 | samples[i] & 0xff) * floatValue), -32768, 32767);
                        samples[i] = (byte) (short) (sample & 0xff);
                        samples[next] = (byte) ((sample & 0xff00) >> 8);
                    }
                    RamClipBuffer input = (RamClipBuffer) audioEncoder.getOutput();
                    // Only the first read bytes are passed on: read 1024 copies bytes
                    // 0 to 1023.
                    ByteBuffer wrap = ByteBuffer.wrap(Arrays.copyOfRange(samples, 0, read));
                    Checks.checkNotNullExpressionValue(wrap, "wrap(...)");
                    input.write(wrap, audioEncoder.getPresentationTimeUs(), 0, read, 0);
                }
            }
            result = Result.constructor_impl(UnitValue.instance);
        } catch (Throwable failure) {
            // A failure ends the loop and is only logged; run() then returns normally.
            result = Result.constructor_impl(kotlin.ResultKt.createFailure(failure));
        }
        Throwable encodeError = Result.exceptionOrNull_impl(result);
        if (encodeError != null) {
            AppLogger.error(encodeError);
        }
    }
}
