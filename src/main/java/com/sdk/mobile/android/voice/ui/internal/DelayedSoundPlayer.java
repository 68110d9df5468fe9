/*
 * Plays one sound from an Effect's SoundPool after waiting, for at most timeoutMillis, on its
 * SoundStateFuture, which SoundLoadListener fills with the load result. That wait blocks the
 * thread that calls run.
 */
package com.sdk.mobile.android.voice.ui.internal;

import android.media.SoundPool;

import java.util.concurrent.TimeUnit;

import jp.co.weltalin.android.voice.ui.internal.Effect;
import kotlin.jvm.internal.Intrinsics;

public final class DelayedSoundPlayer implements Runnable {
    public final Effect effect;
    public final int soundId;
    public final Effect.SoundStateFuture soundStateFuture;
    public final long timeoutMillis;

    public DelayedSoundPlayer(Effect.SoundStateFuture soundStateFuture2, long timeout, Effect effect2, int soundId2) {
        this.soundStateFuture = soundStateFuture2;
        this.timeoutMillis = timeout;
        this.effect = effect2;
        this.soundId = soundId2;
    }

    public final void run() {
        Effect.SoundStateFuture soundStateFuture2 = this.soundStateFuture;
        long timeout = this.timeoutMillis;
        Effect effect2 = this.effect;
        int soundId2 = this.soundId;
        Intrinsics.checkNotNullParameter(soundStateFuture2, "$soundStateFuture");
        Intrinsics.checkNotNullParameter(effect2, "this$0");
        // An interrupted wait is swallowed, and nothing plays.
        try {
            // Play only once the sound has loaded successfully within the timeout
            if (soundStateFuture2.get(timeout, TimeUnit.MILLISECONDS)) {
                // The pool is checked for null under effect.lock; if there is no pool, nothing
                // plays.
                synchronized (effect2.lock) {
                    float volumeRatio = effect2.getVolumeRatio();
                    SoundPool soundPool = effect2.soundPool;
                    if (soundPool != null) {
                        // Plays at the same volume on left and right, with priority 0, loop 0 for
                        // a single play, and normal rate 1.0.
                        soundPool.play(soundId2, volumeRatio, volumeRatio, 0, 0, 1.0f);
                    }
                }
            }
        } catch (InterruptedException ignored) {
        }
    }
}
