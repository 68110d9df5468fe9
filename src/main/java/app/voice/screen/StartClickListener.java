/*
 * Click handler for the start button that forwards each click to onStartClick on the screen's
 * current listener.
 */
package app.voice.screen;

import android.view.View;

public final class StartClickListener implements View.OnClickListener {
    public final VoiceScreen2 screen;

    public StartClickListener(VoiceScreen2 screen) {
        this.screen = screen;
    }

    @Override
    public final void onClick(View view) {
        screen.listener.onStartClick();
    }
}
