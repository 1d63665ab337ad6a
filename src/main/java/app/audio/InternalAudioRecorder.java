/*
 * AudioEncoder variant that records audio played by other apps through a MediaProjection. The
 * constructor builds its AudioRecord with CommonUtils.createPlaybackCaptureRecord from the
 * inherited audioFormat and the inherited buffer size. readLevel takes its level from the volume
 * repository under the key "internal".
 */
package app.audio;

import android.content.Context;
import android.media.AudioRecord;
import android.media.projection.MediaProjection;

import tv.medal.recorder.game.models.data.media.record.UserRecordSettings;
import tv.medal.recorder.game.repositories.recorder.RecorderRepository;
import tv.medal.recorder.game.repositories.volume.AudioVolumeRepository;

import app.util4.CommonUtils;
import kotlin.coroutines.Continuation;

import checks.Intrinsics;

public final class InternalAudioRecorder extends AudioEncoder {
    public final AudioVolumeRepository audioVolume;
    public final int audioSource;
    public final AudioRecord audioRecord;

    public InternalAudioRecorder(Context context, MediaProjection mediaProjection, UserRecordSettings userRecordSettings, RecorderRepository recorderRepository, AudioVolumeRepository audioVolumeRepository) {
        // The superclass constructor must run first, so the null checks below come after the
        // settings and repository have already been handed to it.
        super(userRecordSettings, recorderRepository);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(mediaProjection, "mediaProjection");
        Intrinsics.checkNotNullParameter(userRecordSettings, "userRecordSettings");
        Intrinsics.checkNotNullParameter(recorderRepository, "recorderStateRepository");
        Intrinsics.checkNotNullParameter(audioVolumeRepository, "audioVolumeRepository");
        this.audioVolume = audioVolumeRepository;
        this.audioSource = 2;
        this.audioRecord = CommonUtils.createPlaybackCaptureRecord(context, mediaProjection, this.audioFormat, getBufferSize());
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
        // Passes the Continuation straight through in the Kotlin suspend calling shape, so the
        // result is whatever getVolume returns for that call.
        return this.audioVolume.getVolume("internal", continuation);
    }
}
