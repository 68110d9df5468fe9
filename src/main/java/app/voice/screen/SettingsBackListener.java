/*
 * Back-button handler for the settings panel. It closes settings through
 * VoiceScreen2.closeSettings, the same path the hardware back key takes while settings are open.
 */
package app.voice.screen;

import jp.co.weltalin.android.voice.ui.internal.view.SettingsView;

public final class SettingsBackListener implements SettingsView.OnBackButtonClickListener {
    public final VoiceScreen2 screen;

    public SettingsBackListener(VoiceScreen2 screen) {
        this.screen = screen;
    }

    @Override
    public final void onBackButtonClick(SettingsView view) {
        screen.closeSettings();
    }
}
