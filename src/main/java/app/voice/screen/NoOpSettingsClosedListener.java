/*
 * Shared do-nothing SettingsClosedListener, and the default VoiceScreen2 calls before another is
 * assigned.
 */
package app.voice.screen;

public final class NoOpSettingsClosedListener implements VoiceScreen2.SettingsClosedListener {
    public static final NoOpSettingsClosedListener INSTANCE = new NoOpSettingsClosedListener();

    @Override
    public final void onSettingsClosed() {
    }
}
