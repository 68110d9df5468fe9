/*
 * Shared callback that shows a screen not yet attached, resets it, animates the result text in and
 * queues a reveal on its layout. Unlike RevealShowCallback, it takes no start point.
 */
package app.voice.screen;

import android.view.View;
import androidx.core.util.Consumer;

import app.reveal.animation.RevealShowTask;
import jp.co.weltalin.android.voice.ui.internal.view.RevealAnimationLayout;

public final class ScreenShowCallback implements Consumer<VoiceScreen2> {
    public static final ScreenShowCallback INSTANCE = new ScreenShowCallback();

    @Override
    public final void accept(VoiceScreen2 screen) {
        
        // A screen that is already showing is left as it is, so a second call does not reset it.
        if (!screen.isShowing()) {
            screen.show();
            screen.reset();
            if (screen.config.touchOutsideDismiss) {
                screen.beatingView.startOpeningAnimation();
            }
            screen.animateIn(screen.resultText, 300);
            RevealAnimationLayout revealLayout = screen.revealLayout;
            revealLayout.setVisibility(View.VISIBLE);
            revealLayout.execAfterAllocateSize(new RevealShowTask(revealLayout, null));
            
        }
    }
}
