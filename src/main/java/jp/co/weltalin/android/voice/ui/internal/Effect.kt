/*
 * Plays short feedback sounds and vibrations for four event types, keeping only the application
 * context. Sounds are loaded lazily into a one-stream SoundPool. Each loaded sound id gets a
 * SoundStateFuture that a player can block on until the state is marked done with a result.
 * playSound plays at once when that state is settled. Otherwise it cancels any earlier pending
 * play and hands the wait to a single background thread through DelayedSoundPlayer. Vibration
 * chooses a one-shot or waveform effect from the type's pattern, and the vibrator service is also
 * obtained on first use.
 */
package jp.co.weltalin.android.voice.ui.internal

import android.annotation.SuppressLint
import android.content.Context
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.SoundPool
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import android.util.SparseArray
import android.util.SparseIntArray
import com.sdk.mobile.android.voice.ui.internal.DelayedSoundPlayer
import com.sdk.mobile.android.voice.ui.internal.SoundLoadListener
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.Future
import java.util.concurrent.TimeUnit

class Effect(context: Context) {
    val context: Context = context.applicationContext
    /**
     * Created by the first loadSoundPool call and reused after that; null until then.
     */
    @JvmField var soundPool: SoundPool? = null
    private var vibrator: Vibrator? = null
    var executorService: ExecutorService? = null
    var future: Future<*>? = null
    /**
     * Both arrays are indexed by Type.ordinal: soundResIds holds a raw resource id per type, with
     * 0 meaning none, and soundIds holds the id that SoundPool returned for it.
     */
    val soundIds: SparseIntArray = SparseIntArray(SOUNDRESIDS_SIZE)
    val soundResIds: SparseIntArray = SparseIntArray(SOUNDRESIDS_SIZE)
    /**
     * Keyed by SoundPool sound id, not by type; playSound treats a missing entry as nothing to
     * play.
     */
    @JvmField val soundStateMap = SparseArray<SoundStateFuture>()
    @JvmField val lock = Any()

    fun loadSoundPool(): SoundPool {
        if (soundPool !== null) {
            return soundPool!!
        }

        val audioAttributes = AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .setUsage(AudioAttributes.USAGE_ASSISTANCE_ACCESSIBILITY)
                .build()
        val newSoundPool: SoundPool = SoundPool.Builder()
                .setAudioAttributes(
                        audioAttributes
                )
                .setMaxStreams(1)
                .build()
        // Set before the loads below start, so completions for them reach a listener that was
        // given this Effect.
        newSoundPool.setOnLoadCompleteListener(SoundLoadListener(this))
        for (type in Type.values()) {
            // Types without a resource id are skipped and get no soundIds entry, so soundIds.get
            // later returns 0 for them.
            if (soundResIds.get(type.ordinal) == 0) {
                continue
            }
            val soundId: Int = newSoundPool.load(context, soundResIds.get(type.ordinal), 1)
            soundIds.put(type.ordinal, soundId)
            // A fresh state for each loaded sound; players wait on it until it is marked done.
            soundStateMap.put(soundId, SoundStateFuture())
        }
        soundPool = newSoundPool
        return newSoundPool
    }

    fun getVibrator(): Vibrator {
        if (vibrator !== null) {
            return vibrator!!
        }
        val newVibrator: Vibrator =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) (context.getSystemService(
                        Context.VIBRATOR_MANAGER_SERVICE
                ) as VibratorManager).defaultVibrator else (context.getSystemService(
                        Context.VIBRATOR_SERVICE
                ) as Vibrator)
        vibrator = newVibrator
        return newVibrator
    }

    /**
     * Divides the music stream's current volume by its maximum and uses the result for both
     * channels; for example, 5 of 15 gives about 0.33.
     */
    fun getVolumeRatio(): Float {
        val audioManager: AudioManager =
                context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        val streamMaxVolume: Float = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC).toFloat()
        return audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) / streamMaxVolume
    }

    /**
     * 効果音を再生する.
     * 初回は再生結果が反映されないことがある.
     * 再生が長くなるとキャンセルされることがある.
     */
    fun playSound(type: Type) {
        // Makes sure the sounds are loaded and their states registered before the lookups below.
        loadSoundPool()
        if (future !== null && !future!!.isDone) {
            /* 前回の処理が残っている場合キャンセル */
            future!!.cancel(true)
        }
        val soundId: Int = soundIds.get(type.ordinal)
        val soundState: SoundStateFuture =
                soundStateMap.get(soundId) ?: /* 未登録の場合何もしない */
                return

        // Loading has settled, so get returns without blocking, and the sound plays only if the
        // stored result is true.
        if (soundState.isDone) {
            try {
                if (soundState.get()) {
                    val volume = getVolumeRatio()
                    loadSoundPool().play(soundId, volume, volume, 0, 0, 1f)
                }
            } catch (e: InterruptedException) {
            }
            return
        }

        // A single worker thread, created once, so delayed plays run one after another.
        if (executorService === null) {
            executorService = Executors.newSingleThreadExecutor()
        }
        // Kept so that the next call can cancel this pending play if it has not finished.
        future = executorService!!.submit(DelayedSoundPlayer(
                soundState,
                PLAY_TIMEOUT,
                this,
                soundId
        ))
    }

    /**
     * vibrator を振動させる.
     * 振動の途中にキャンセルされることがあるため同時に複数の振動は実行しない.
     */
    @SuppressLint("MissingPermission")
    fun vibrate(type: Type) {
        // A single entry is one vibration length, where 0 means no vibration. A longer array is an
        // alternating off/on timing list that starts with off.
        val pattern: LongArray = type.vibratePattern
        if (pattern.isEmpty()) {
            return
        }
        if (pattern.size == 1) {
            if (pattern[0] == 0L) {
                return
            }
            val vibrator: Vibrator = getVibrator()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                vibrator.cancel()
                vibrator.vibrate(
                        VibrationEffect.createOneShot(
                                pattern[0],
                                VibrationEffect.DEFAULT_AMPLITUDE
                        )
                )
            } else {
                vibrator.cancel()
                vibrator.vibrate(pattern[0])
            }
        } else {
            val vibrator: Vibrator = getVibrator()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                vibrator.cancel()
                vibrator.vibrate(
                        VibrationEffect.createWaveform(
                                pattern,
                                VibrationEffect.DEFAULT_AMPLITUDE
                        )
                )
            } else {
                vibrator.cancel()
                vibrator.vibrate(pattern, VibrationEffect.DEFAULT_AMPLITUDE)
            }
        }
    }

    enum class Type(val vibratePattern: LongArray) {
        START(longArrayOf(30L)),
        CANCEL(longArrayOf(30L)),
        /**
         * Off 0, on 30, off 60, on 30 gives two short pulses; every other type gives one 30 ms
         * pulse.
         */
        FAILURE(longArrayOf(0L, 30L, 60L, 30L)),
        SUCCESS(longArrayOf(30L));
    }

    companion object {
        /**
         * Initial capacity of the two ordinal-keyed arrays, matching the four Type values.
         */
        const val SOUNDRESIDS_SIZE: Int = 4
        const val PLAY_TIMEOUT: Long = 1000L
    }


    /**
     * A hand-rolled Future for one sound's state. done and result are plain fields, and waiters
     * block on this object's monitor. Whoever sets done must therefore hold that monitor and
     * notify it.
     */
    class SoundStateFuture : Future<Boolean> {
        @JvmField var done: Boolean = false
        @JvmField var result: Boolean = false

        @Synchronized
        @Throws(InterruptedException::class)
        override fun get(): Boolean {
            // Loops so that a wakeup that comes before done is set goes back to waiting.
            while (!done) {
                (this as Object).wait()
            }
            return result
        }

        @Synchronized
        @Throws(InterruptedException::class)
        override fun get(
                timeout: Long,
                unit: TimeUnit
        ): Boolean {
            // Waits at most once, and a timeout of 0 becomes wait(0), which has no limit. If the
            // state is still not done afterwards, the call returns result as it stands.
            if (!done) {
                (this as Object).wait(unit.toMillis(timeout))
            }
            return result
        }

        @Synchronized
        override fun isDone(): Boolean {
            return done
        }

        override fun isCancelled(): Boolean {
            return false
        }

        /**
         * Cannot be cancelled: this always returns false, and isCancelled stays false.
         */
        override fun cancel(mayInterruptIfRunning: Boolean): Boolean {
            return false
        }
    }
}
