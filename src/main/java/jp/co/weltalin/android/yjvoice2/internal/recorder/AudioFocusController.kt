/*
 * Releases a transient, media-usage audio-focus request: abandonFocus asks the system only while
 * hasFocus is true, and clears the flag only when the system grants the abandon.
 */
package jp.co.weltalin.android.yjvoice2.internal.recorder

import android.content.Context
import android.media.AudioManager
import android.os.Handler
import android.os.Looper
import androidx.media.AudioAttributesCompat
import androidx.media.AudioFocusRequestCompat
import androidx.media.AudioManagerCompat

internal class AudioFocusController(context: Context) {

    val audioManager =
        context.applicationContext.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    /**
     * Built once and reused by abandonFocus; its focus-change listener ignores every change and is
     * delivered on the main looper.
     */
    val focusRequest = AudioFocusRequestCompat.Builder(AudioManagerCompat.AUDIOFOCUS_GAIN_TRANSIENT)
        .setOnAudioFocusChangeListener(AudioManager.OnAudioFocusChangeListener { }, Handler(Looper.getMainLooper()))
        .setAudioAttributes(
            AudioAttributesCompat.Builder()
                .setUsage(AudioAttributesCompat.USAGE_MEDIA)
                .setContentType(AudioAttributesCompat.CONTENT_TYPE_MUSIC)
                .build()
        )
        .build()

    var hasFocus = false // true while audio focus is held

    @Synchronized
    fun abandonFocus() = when {
        // With no focus held, the call reports success without asking the system; a refused
        // abandon leaves hasFocus true, so a later call tries again.
        !hasFocus -> true
        else -> (AudioManagerCompat.abandonAudioFocusRequest(audioManager, focusRequest) == AudioManager.AUDIOFOCUS_REQUEST_GRANTED)
            .also { result ->
                hasFocus = !result // reset focus if result is true
            }
    }
}
