/*
 * AudioEncoder variant that records from the microphone. It sizes its buffer from the platform
 * minimum and reports its level from the volume repository under the key "mic".
 */
package app.audio;

import android.content.Context;
import android.media.AudioRecord;

import tv.medal.recorder.game.models.data.media.record.UserRecordSettings;
import tv.medal.recorder.game.repositories.recorder.RecorderRepository;
import tv.medal.recorder.game.repositories.volume.AudioVolumeRepository;

import app.util4.CommonUtils;
import kotlin.coroutines.Continuation;

import checks.Intrinsics;

public final class MicAudioRecorder extends AudioEncoder {
    public final AudioVolumeRepository audioVolume;
    public final int audioSource;
    public final int bufferSize;
    public final AudioRecord audioRecord;

    public MicAudioRecorder(Context context, UserRecordSettings userRecordSettings, RecorderRepository recorderRepository, AudioVolumeRepository audioVolumeRepository) {
        super(userRecordSettings, recorderRepository);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(userRecordSettings, "userRecordSettings");
        Intrinsics.checkNotNullParameter(recorderRepository, "recorderStateRepository");
        Intrinsics.checkNotNullParameter(audioVolumeRepository, "audioVolumeRepository");
        this.audioVolume = audioVolumeRepository;
        this.audioSource = 1;
        // The arguments are 44100 Hz, CHANNEL_IN_MONO (16) and ENCODING_PCM_16BIT (2), and the
        // platform minimum is doubled before getBufferSize adjusts it.
        this.bufferSize = AudioRecord.getMinBufferSize(44100, 16, 2) * 2;
        // getBufferSize here is the override below, which reads bufferSize, so bufferSize must be
        // assigned first; otherwise the override would see 0 and always yield 25600.
        this.audioRecord = CommonUtils.createMicrophoneRecord(context, this.audioFormat, getBufferSize());
    }

    // Rounds a buffer larger than 25600 bytes up to a multiple of 2048.
    @Override
    public final int getBufferSize() {
        int bufferSize = this.bufferSize;
        // Example: a stored size of 30000 gives (29 + 1) * 2048 = 61440, while any size at or
        // below 25600 yields 25600.
        return 25600 < bufferSize ? ((bufferSize / 1024) + 1) * 2048 : 25600;
    }

    @Override
    public final AudioRecord getAudioRecord() {
        return this.audioRecord;
    }

    @Override
    public final int getBufferCount() {
        return this.audioSource;
    }

    @Override
    public final Object readLevel(Continuation continuation) {
        return this.audioVolume.getVolume("mic", continuation);
    }
}
