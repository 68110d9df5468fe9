/*
 * SettingsClosedListener that, each time the settings panel closes, constructs a UserSettings for
 * the VoiceScreen's activity.
 */
package app.voice.screen;

import jp.co.weltalin.android.voice.ui.internal.UserSettings;

public final class SettingsOpenListener implements VoiceScreen2.SettingsClosedListener {

    public final VoiceScreen screen;

    @Override
    public final void onSettingsClosed() {
        VoiceScreen screen = this.screen;
        new UserSettings(screen.activity);
    }

    public SettingsOpenListener(VoiceScreen screen) {
        this.screen = screen;
    }
}
