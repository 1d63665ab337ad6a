/*
 * Keeps a rolling in-memory window of media buffers. write appends each buffer with its
 * presentation time, then drops entries from the front until the span between the first and last
 * timestamps, in whole seconds, is no more than the user's clip length. Every method takes the
 * lock inherited from RamBufferTrimmer, and trim empties the window entirely.
 */
package recording.buffer;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.collections.CollectionsKt;

import buffer.RamBufferTrimmer;

import tv.medal.recorder.game.models.data.media.record.UserRecordSettings;
import tv.medal.recorder.game.models.data.recorder.RamMediaBufferData;

public final class RamClipBuffer extends RamBufferTrimmer {
    public final UserRecordSettings userSettings;
    /**
     * Kept in arrival order, so the first entry counts as oldest and the last as newest.
     */
    public final List<RamMediaBufferData> buffers;

    public RamClipBuffer(UserRecordSettings userSettings) {
        super(userSettings);
        this.userSettings = userSettings;
        List<RamMediaBufferData> list = Collections.synchronizedList(new ArrayList<>());
        this.buffers = list;
    }

    @Override  // buffer.RamBufferTrimmer
    public void trim() {
        ReentrantLock lock = this.lock;
        lock.lock();
        try {
            this.buffers.clear();
        }
        finally {
            lock.unlock();
        }
    }

    public final void write(ByteBuffer buffer, long presentationTimeUs, int offset, int size, int flags) {
        ReentrantLock lock = this.lock;
        lock.lock();
        try {
            this.buffers.add(new RamMediaBufferData(buffer, presentationTimeUs, flags, size, offset));
            this.trimToClipLength();
        }
        finally {
            lock.unlock();
        }
    }

    // Drops the oldest buffers until the newest and oldest are at most the clip length apart
    public final void trimToClipLength() {
        List list = this.buffers;
        ReentrantLock lock = this.lock;
        lock.lock();
        try {
            while(true) {
                // The lock is reentrant, so taking it again on the same thread succeeds; each lock
                // is paired with an unlock.
                lock.lock();
                long durationSeconds;
                try {
                    RamMediaBufferData newest = (RamMediaBufferData)CollectionsKt.lastOrNull(list);
                    // On an empty list both times stay 0, the span is 0 and the loop ends.
                    long oldestTimeUs = 0L;
                    long newestTimeUs = newest == null ? 0L : newest.getPresentationTimeUs();
                    RamMediaBufferData oldest = (RamMediaBufferData)CollectionsKt.firstOrNull(list);
                    if(oldest != null) {
                        oldestTimeUs = oldest.getPresentationTimeUs();
                    }
                    // toSeconds truncates: oldest 0 and newest 30,999,999 µs give 30 s, which a 30
                    // s clip length keeps, while 31,000,000 µs gives 31 s and removes the first
                    // entry before rechecking.
                    durationSeconds = TimeUnit.MICROSECONDS.toSeconds(newestTimeUs - oldestTimeUs);
                }
                finally {
                    lock.unlock();
                }
                if((int)durationSeconds <= this.userSettings.getClipLength()) {
                    return;
                }
                CollectionsKt.removeFirst(list);
            }
        }
        finally {
            lock.unlock();
        }
    }

    public final List<RamMediaBufferData> getBuffers() {
        ReentrantLock lock = this.lock;
        lock.lock();
        try {
            return this.buffers;
        }
        finally {
            lock.unlock();
        }
    }
}
