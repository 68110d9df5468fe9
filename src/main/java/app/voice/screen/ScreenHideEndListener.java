/*
 * Runs when a hide animation ends. It resets the VoiceScreen callbacks and, if the screen is still
 * showing, queues a reveal-hide on its layout and then hides the screen.
 */
package app.voice.screen;

import app.reveal.animation.RevealHideTask;
import jp.co.weltalin.android.voice.ui.internal.view.OnAnimationEndListener;
import jp.co.weltalin.android.voice.ui.internal.view.RevealAnimationLayout;

public final class ScreenHideEndListener implements OnAnimationEndListener {
    public final VoiceScreen screen;
    
    public ScreenHideEndListener(VoiceScreen screen) {
        this.screen = screen;
    }


    @Override
    public final void onAnimationEnd() {
        VoiceScreen screen = this.screen;
        screen.callbacks.reset();
        if (screen.isShowing()) {
            VoiceScreen2 voiceScreen = screen.getOrCreateScreen();
            // The hide task gets a listener that calls destroy(), so teardown is left to that task
            // and not done here.
            OnAnimationEndListener listener = () -> screen.destroy();
            RevealAnimationLayout revealLayout = voiceScreen.revealLayout;
            revealLayout.execAfterAllocateSize(new RevealHideTask(revealLayout, listener));
            screen.hideScreen();
        }
    }
    
    
}
