/*
 * Robolectric shadows that let recording code run end to end in a test. RecordingMuxer keeps, for
 * each output path, the track formats and a byte copy of every sample MediaMuxer writes, and marks
 * the file stopped. ContainerExtractor then reads those records back through the MediaExtractor
 * calls, and only from stopped files. SurfaceCodec gives the shadow codec an input surface: it
 * collects free input-buffer indices from the codec's callback, and frame() fills them the way a
 * screen would. The static maps and the codec list are shared by all three shadows and persist
 * between tests until reset() clears them.
 */
package tv.medal.recorder.game.recording;

import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.os.Handler;
import android.view.Surface;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowMediaCodec;
import org.robolectric.shadows.ShadowMediaMuxer;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

import static org.robolectric.util.reflector.Reflector.reflector;

/**
 * Test-side devices the Robolectric shadows lack: a screen that sends frames into a surface-input
 * encoder, and a container that MediaExtractor can read back from what MediaMuxer wrote.
 */
public final class FakeMedia {
    /**
     * Not instantiable; the class only holds the nested shadows and their shared records.
     */
    private FakeMedia() {
    }

    /** One sample as the muxer got it. */
    public static final class Sample {
        public final int track;
        public final long timeUs;
        public final int flags;
        /**
         * A copy taken by the muxer shadow, so a codec that reuses its buffer cannot change a
         * recorded sample.
         */
        public final byte[] data;

        Sample(int track, long timeUs, int flags, byte[] data) {
            this.track = track;
            this.timeUs = timeUs;
            this.flags = flags;
            this.data = data;
        }
    }

    /** What was written to one file. */
    public static final class Container {
        public final List<MediaFormat> formats = new CopyOnWriteArrayList<>();
        public final List<Sample> samples = new CopyOnWriteArrayList<>();
        /**
         * Set by the muxer's stop and read by the extractor, which may run on another thread.
         */
        public volatile boolean stopped;

        /**
         * Time from the earliest to the latest sample of the track, not a sum of durations:
         * samples at 0, 33333 and 66666 µs give 66666. A track with no samples gives -1.
         */
        public long spanUs(int track) {
            long first = Long.MAX_VALUE;
            long last = Long.MIN_VALUE;
            for (Sample s : samples) {
                if (s.track == track) {
                    first = Math.min(first, s.timeUs);
                    last = Math.max(last, s.timeUs);
                }
            }
            return first == Long.MAX_VALUE ? -1 : last - first;
        }

        /**
         * Returns the position in formats, which follows the order tracks were added, of the first
         * MIME type with the prefix; -1 if none has it.
         */
        public int track(String mimePrefix) {
            for (int i = 0; i < formats.size(); i++) {
                String mime = formats.get(i).getString(MediaFormat.KEY_MIME);
                if (mime != null && mime.startsWith(mimePrefix)) return i;
            }
            return -1;
        }
    }

    /**
     * Containers by file path for tests and the extractor; byHandle maps the same containers by
     * the muxer's native handle, because the static native calls receive only the handle.
     */
    public static final Map<String, Container> files = new ConcurrentHashMap<>();
    private static final Map<Long, Container> byHandle = new ConcurrentHashMap<>();
    /**
     * Codecs in the order their input surfaces were created.
     */
    public static final List<SurfaceCodec> surfaceCodecs = new CopyOnWriteArrayList<>();

    public static void reset() {
        files.clear();
        byHandle.clear();
        surfaceCodecs.clear();
    }

    /** MediaMuxer: the shadow's file writing, plus a record of tracks and samples per file. */
    @Implements(MediaMuxer.class)
    public static class RecordingMuxer extends ShadowMediaMuxer {
        @RealObject MediaMuxer muxer;

        @Override
        @Implementation
        protected void __constructor__(String path, int format) throws IOException {
            super.__constructor__(path, format);
            // Read after super has run, which is when the native handle gets its value.
            long handle = ReflectionHelpers.getField(muxer, "mNativeObject");
            Container container = new Container();
            files.put(path, container);
            byHandle.put(handle, container);
        }

        @Implementation
        protected static int nativeAddTrack(long handle, String[] keys, Object[] values) {
            // The format is rebuilt from the parallel key and value arrays; values of any other
            // type are left out of the record.
            MediaFormat format = new MediaFormat();
            for (int i = 0; i < keys.length; i++) {
                Object value = values[i];
                if (value instanceof Integer) format.setInteger(keys[i], (Integer) value);
                else if (value instanceof Long) format.setLong(keys[i], (Long) value);
                else if (value instanceof Float) format.setFloat(keys[i], (Float) value);
                else if (value instanceof String) format.setString(keys[i], (String) value);
                else if (value instanceof ByteBuffer) format.setByteBuffer(keys[i], (ByteBuffer) value);
            }
            byHandle.get(handle).formats.add(format);
            // Still passed to the shadow, whose return value stays the track index the caller
            // sees.
            return ShadowMediaMuxer.nativeAddTrack(handle, keys, values);
        }

        @Implementation
        protected static void nativeWriteSampleData(long handle, int track, ByteBuffer buffer, int offset, int size, long timeUs, int flags) {
            byte[] data = new byte[size];
            // A duplicate is read, so the caller's buffer keeps its own position.
            ByteBuffer copy = buffer.duplicate();
            copy.position(offset);
            copy.get(data, 0, size);
            byHandle.get(handle).samples.add(new Sample(track, timeUs, flags, data));
            // Forwarded after recording, so the shadow still writes the file.
            ShadowMediaMuxer.nativeWriteSampleData(handle, track, buffer, offset, size, timeUs, flags);
        }

        @Implementation
        protected static void nativeStop(long handle) {
            // Marks the file finished; setDataSource refuses any file that is not.
            byHandle.get(handle).stopped = true;
            ShadowMediaMuxer.nativeStop(handle);
        }
    }

    /** MediaExtractor over what RecordingMuxer kept; times count from the file's first sample, as in MP4. */
    @Implements(MediaExtractor.class)
    public static class ContainerExtractor {
        private Container container;
        /**
         * The selected track indices; position is an index into the samples and stays -1 until the
         * first track is selected.
         */
        private final List<Integer> selected = new ArrayList<>();
        private int position = -1;
        private long firstUs;

        @Implementation
        protected void setDataSource(String path) throws IOException {
            container = files.get(path);
            // An unknown path, or a file still being written, fails as an IOException.
            if (container == null || !container.stopped) throw new IOException("Not a finished file: " + path);
            firstUs = Long.MAX_VALUE;
            // The earliest time over all tracks becomes the origin: a file whose samples start at
            // 8000000 µs reads back from 0.
            for (Sample s : container.samples) firstUs = Math.min(firstUs, s.timeUs);
        }

        @Implementation
        protected int getTrackCount() {
            return container.formats.size();
        }

        @Implementation
        protected MediaFormat getTrackFormat(int index) {
            // A copy, so the stored format does not gain the duration key.
            MediaFormat format = new MediaFormat(container.formats.get(index));
            // Duration is the track's span, clamped so a track with no samples gives 0, not -1.
            format.setLong(MediaFormat.KEY_DURATION, Math.max(0, container.spanUs(index)));
            return format;
        }

        @Implementation
        protected void selectTrack(int index) {
            selected.add(index);
            // Only the first selection places the reader on the first sample of a selected track;
            // later selections do not move it back.
            if (position < 0) seekNext(0);
        }

        private void seekNext(int from) {
            position = from;
            while (position < container.samples.size() && !selected.contains(container.samples.get(position).track)) position++;
        }

        private Sample current() {
            // null before the first selection and after the last sample.
            return position >= 0 && position < container.samples.size() ? container.samples.get(position) : null;
        }

        @Implementation
        protected int readSampleData(ByteBuffer buffer, int offset) {
            Sample s = current();
            if (s == null) return -1;
            // The data goes in at offset, and the position goes back to offset, so the caller
            // reads the sample from there.
            buffer.position(offset);
            buffer.put(s.data);
            buffer.position(offset);
            return s.data.length;
        }

        @Implementation
        protected long getSampleTime() {
            Sample s = current();
            return s == null ? -1 : s.timeUs - firstUs;
        }

        @Implementation
        protected int getSampleFlags() {
            Sample s = current();
            // The codec's key-frame flag becomes the extractor's sync flag; every other flag reads
            // as 0.
            return s != null && (s.flags & MediaCodec.BUFFER_FLAG_KEY_FRAME) != 0 ? MediaExtractor.SAMPLE_FLAG_SYNC : 0;
        }

        @Implementation
        protected int getSampleTrackIndex() {
            Sample s = current();
            return s == null ? -1 : s.track;
        }

        @Implementation
        protected boolean advance() {
            // Returns false once no selected sample is left.
            seekNext(position + 1);
            return current() != null;
        }

        @Implementation
        protected void release() {
        }
    }

    /**
     * MediaCodec: the shadow's copying codec, plus an input surface. Frames "drawn" on the surface
     * are queued into the codec's free input buffers by {@link #frame}.
     */
    @Implements(MediaCodec.class)
    public static class SurfaceCodec extends ShadowMediaCodec {
        @RealObject MediaCodec codec;
        /**
         * Input-buffer indices offered to a surface codec, waiting to be filled by frame().
         */
        private final BlockingQueue<Integer> freeInputs = new LinkedBlockingQueue<>();
        private volatile boolean surfaceInput;
        private volatile boolean endOfStream;

        // Like a real codec, an input buffer is handed out cleared.
        @Override
        @Implementation
        protected ByteBuffer getBuffer(boolean input, int index) {
            ByteBuffer buffer = super.getBuffer(input, index);
            // clear() sets the position to 0 and the limit to the capacity before the buffer is
            // handed out.
            if (input && buffer != null) buffer.clear();
            return buffer;
        }

        // Like a real codec, no more input is asked for once the end of the stream was queued.
        @Override
        @Implementation
        protected void native_queueInputBuffer(int index, int offset, int size, long timeUs, int flags) {
            // Noted before passing on; from then on the callback wrapper below stops offering
            // input buffers.
            if ((flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) endOfStream = true;
            super.native_queueInputBuffer(index, offset, size, timeUs, flags);
        }

        @Implementation
        protected Surface createInputSurface() {
            surfaceInput = true;
            // Registered so that tests can find the codec and feed it frames.
            surfaceCodecs.add(this);
            return new Surface();
        }

        @ForType(MediaCodec.class)
        interface CodecReflector {
            @Direct
            void setCallback(MediaCodec.Callback callback, Handler handler);
        }

        @Implementation
        protected void setCallback(MediaCodec.Callback callback, Handler handler) {
            // A null callback is passed on as null, which clears it.
            reflector(CodecReflector.class, codec).setCallback(callback == null ? null : new MediaCodec.Callback() {
                @Override
                public void onInputBufferAvailable(MediaCodec c, int index) {
                    // After end of stream, free buffers are neither kept for frame() nor reported
                    // to the client.
                    if (endOfStream) return;
                    // A surface codec both keeps the index for frame() and still reports it to the
                    // client's callback.
                    if (surfaceInput) freeInputs.add(index);
                    callback.onInputBufferAvailable(c, index);
                }

                @Override
                public void onOutputBufferAvailable(MediaCodec c, int index, MediaCodec.BufferInfo info) {
                    callback.onOutputBufferAvailable(c, index, info);
                }

                @Override
                public void onError(MediaCodec c, MediaCodec.CodecException e) {
                    callback.onError(c, e);
                }

                @Override
                public void onOutputFormatChanged(MediaCodec c, MediaFormat format) {
                    callback.onOutputFormatChanged(c, format);
                }
            }, handler);
        }

        /** One encoded frame of the screen; false when the codec had no free buffer in time. */
        public boolean frame(byte[] data, boolean keyFrame) throws InterruptedException {
            // Waits up to a second for the codec to offer a free input buffer.
            Integer index = freeInputs.poll(1, TimeUnit.SECONDS);
            if (index == null) return false;
            try {
                ByteBuffer input = codec.getInputBuffer(index);
                input.clear();
                input.put(data);
                // The time is always 0; the only flag passed is the key-frame flag.
                codec.queueInputBuffer(index, 0, data.length, 0, keyFrame ? MediaCodec.BUFFER_FLAG_KEY_FRAME : 0);
                return true;
            } catch (IllegalStateException released) {
                return false;
            }
        }
    }
}
