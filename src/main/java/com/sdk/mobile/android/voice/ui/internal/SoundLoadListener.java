/*
 * Receives SoundPool load results and hands each one to the SoundStateFuture that the Effect
 * stores for that sample id, the object DelayedSoundPlayer waits on.
 */
package com.sdk.mobile.android.voice.ui.internal;

import android.media.SoundPool;

import jp.co.weltalin.android.voice.ui.internal.Effect;
import kotlin.jvm.internal.Intrinsics;

public final class SoundLoadListener implements SoundPool.OnLoadCompleteListener {
    public final Effect effect;

    public SoundLoadListener(Effect effect2) {
        this.effect = effect2;
    }

    public final void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
        Effect effect = this.effect;
        Intrinsics.checkNotNullParameter(effect, "this$0");
        Effect.SoundStateFuture soundStateFuture = effect.soundStateMap.get(sampleId);
        // Samples with no registered future are ignored.
        if (soundStateFuture != null) {
            boolean success = true;
            // SoundPool reports status 0 for a successful load; any other status counts as a
            // failure.
            if (status != 0) {
                success = false;
            }
            // Publish the load result and wake up threads waiting for it
            synchronized (soundStateFuture) {
                soundStateFuture.result = success;
                soundStateFuture.done = true;
                soundStateFuture.notifyAll();
            }
        }
    }
}
