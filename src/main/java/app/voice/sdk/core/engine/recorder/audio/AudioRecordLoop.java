/*
 * Captures microphone audio on a worker thread and streams it to a recorder listener. It builds an
 * AudioRecord from the recorder's audio config and reports onStart. It then reads into one reused
 * direct buffer until the thread is interrupted or the recorder's future is null, handing each
 * filled buffer to onBuffer under the recorder's lock. Failures go to onError, and once a record
 * exists it is released and the future reset to null.
 */
package app.voice.sdk.core.engine.recorder.audio;

import android.media.AudioRecord;

import java.nio.Buffer;
import java.nio.ByteBuffer;

import jp.co.weltalin.android.yjvoice2.internal.recorder.AudioRecordException;
import jp.co.weltalin.android.yjvoice2.internal.recorder.VoiceRecorder;
import jp.co.weltalin.android.yjvoice2.internal.recorder.VoiceRecorderListener;

public final class AudioRecordLoop implements Runnable {
    public final VoiceRecorderListener listener;
    public final VoiceRecorder recorder;

    public AudioRecordLoop(VoiceRecorder voiceRecorder, VoiceRecorderListener voiceRecorderListener) {
        this.recorder = voiceRecorder;
        this.listener = voiceRecorderListener;
    }

    public void run() {
        VoiceRecorder voiceRecorder = this.recorder;
        VoiceRecorderListener voiceRecorderListener = this.listener;
        try {
            AudioRecord record = voiceRecorder.getAudioRecordFactory().createAudioRecord(voiceRecorder.getAudioConfig());
            try {
                int state = record.getState();
                // State 0 is AudioRecord.STATE_UNINITIALIZED. The finally block still releases the
                // record and clears the future.
                if (state == 0) {
                    if (voiceRecorderListener != null) {
                        voiceRecorderListener.onError(new AudioRecordException(record.getState()));
                    }
                    return;
                }
                record.startRecording();
                if (voiceRecorderListener != null) {
                    voiceRecorderListener.onStart();
                }
                // The buffer is allocated once and cleared before each read, so its bytes are
                // overwritten by the next read after onBuffer returns.
                ByteBuffer allocateDirect = ByteBuffer.allocateDirect(voiceRecorder.getAudioConfig().getBufferSize());
                while (true) {
                    if (Thread.interrupted()) {
                        break;
                    }
                    ((Buffer) allocateDirect).clear();
                    int read = record.read(allocateDirect, voiceRecorder.getAudioConfig().getBufferSize());
                    if (read <= 0) {
                        // A zero read yields no data and simply retries.
                        if (read >= 0) {
                            continue;
                        }
                        // A negative read is an error code; stop without the normal stop callback.
                        if (voiceRecorderListener != null) {
                            voiceRecorderListener.onError(new AudioRecordException(read));
                        }
                        return;
                    } else {
                        boolean keepReading = false;
                        // Under the recorder's lock, delivery is skipped and the loop stops once
                        // the future is null or the thread was interrupted. Thread.interrupted
                        // also clears the interrupt flag.
                        synchronized (voiceRecorder) {
                            keepReading = true;
                            if (voiceRecorder.getFuture() == null || Thread.interrupted()) {
                                keepReading = false;
                            } else {
                                if (voiceRecorderListener != null) {
                                    voiceRecorderListener.onBuffer(allocateDirect, read);
                                }
                            }
                        }
                        if (!keepReading) {
                            break;
                        }
                    }
                }
                // Reached only through the break paths. A negative read returns early, so stop and
                // onStop are skipped.
                record.stop();
                if (voiceRecorderListener != null) {
                    voiceRecorderListener.onStop();
                }
            } finally {
                record.release();
                voiceRecorder.setFuture(null);
            }
        } catch (Throwable error) {
            if (voiceRecorderListener != null) {
                voiceRecorderListener.onError(error);
            }
        }
    }
}
