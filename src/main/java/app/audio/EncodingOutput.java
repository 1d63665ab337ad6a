/*
 * Value object pairing a list of encoded frames with the MediaFormat that describes them; equals,
 * hashCode and toString are all built from these two final fields.
 */
package app.audio;

import android.media.MediaFormat;

import java.util.List;

import checks.Intrinsics;

import tv.medal.recorder.game.models.data.recorder.RamMediaBufferData;

public final class EncodingOutput {
    public final List<RamMediaBufferData> frames;
    public final MediaFormat format;

    public EncodingOutput(MediaFormat mediaFormat, List<RamMediaBufferData> list) {
        // Only frames is null-checked, and the list reference is stored as given, not copied.
        Intrinsics.checkNotNullParameter(list, "frames");
        this.frames = list;
        this.format = mediaFormat;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EncodingOutput)) {
            return false;
        }
        EncodingOutput encodingOutput = (EncodingOutput) obj;
        List list = this.frames;
        List otherList = encodingOutput.frames;
        return Intrinsics.areEqual(list, otherList) && Intrinsics.areEqual(this.format, encodingOutput.format);
    }

    @Override
    public final int hashCode() {
        // Combines the two hashes as the frames hash times 31 plus the format hash, so objects
        // that equals finds equal, by the same two fields, hash alike.
        return this.format.hashCode() + (this.frames.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "EncodingOutput(frames=" + this.frames + ", format=" + this.format + ")";
    }
}
