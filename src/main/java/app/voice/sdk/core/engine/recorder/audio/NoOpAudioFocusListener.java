/*
 * One shared, stateless instance receives audio focus changes and does nothing with any of them.
 */
package app.voice.sdk.core.engine.recorder.audio;

import android.media.AudioManager;

public final class NoOpAudioFocusListener implements AudioManager.OnAudioFocusChangeListener {

    public static final NoOpAudioFocusListener INSTANCE = new NoOpAudioFocusListener();

    @Override // android.media.AudioManager.OnAudioFocusChangeListener
    public final void onAudioFocusChange(int i) {
    }
}
