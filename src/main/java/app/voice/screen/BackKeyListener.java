/*
 * Back-key handler for the voice screen root: back first closes an open settings panel, and
 * otherwise goes to the screen's listener.
 */
package app.voice.screen;

import android.view.KeyEvent;
import android.view.View;

public final class BackKeyListener implements View.OnKeyListener {
    public final VoiceScreen2 screen;

    public BackKeyListener(VoiceScreen2 screen) {
        this.screen = screen;
    }

    @Override
    public final boolean onKey(View v, int keyCode, KeyEvent event) {
        VoiceScreen2 vs = this.screen;
        
        // Acting on ACTION_UP only makes one press fire once, not on both down and up.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            if (vs.settingsView != null) {
                vs.closeSettings();                
            } else {
                vs.listener.onBackPressed();
                // After it removes itself, later key events no longer reach this handler.
                vs.rootView.setOnKeyListener(null);
            }                        
        }
        // Returning true consumes every key event, not only back.
        return true;
    }
}
