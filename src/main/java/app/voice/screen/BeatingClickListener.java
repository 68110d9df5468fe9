/*
 * Click handler for the beating view that forwards each click to onBeatingClick on the screen's
 * listener, read at click time.
 */
package app.voice.screen;

import android.view.View;

public final class BeatingClickListener implements View.OnClickListener {
    public final VoiceScreen2 screen;

    public BeatingClickListener(VoiceScreen2 screen) {
        this.screen = screen;
    }

    @Override
    public final void onClick(View view) {
        screen.listener.onBeatingClick();
    }
}
