/*
 * Forwards a click on the settings back button to the back-button listener of the SettingsView.
 */
package app.reveal.animation;

import android.view.View;

import jp.co.weltalin.android.voice.ui.internal.view.SettingsView;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsBackClickListener implements View.OnClickListener {
    public final SettingsView settingsView;

    public SettingsBackClickListener(SettingsView settingsView2) {
        this.settingsView = settingsView2;
    }

    public final void onClick(View view) {
        SettingsView settingsView2 = this.settingsView;
        Intrinsics.checkNotNullParameter(settingsView2, "this$0");
        // The SettingsView itself is passed on, not the clicked view; a null
        // onBackButtonClickListener throws here.
        settingsView2.onBackButtonClickListener.onBackButtonClick(settingsView2);
    }
}
