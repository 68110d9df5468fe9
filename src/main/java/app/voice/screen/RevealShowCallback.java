/*
 * Shows a voice screen that is not yet attached, then starts a reveal animation from the point
 * given at construction. A screen that is already showing is left untouched.
 */
package app.voice.screen;

import android.view.View;
import androidx.core.util.Consumer;

import app.reveal.animation.RevealStartTask;
import jp.co.weltalin.android.voice.ui.internal.view.RevealAnimationLayout;

public final class RevealShowCallback implements Consumer<VoiceScreen2> {

    public final float startX;
    public final float startY;

    @Override
    public final void accept(VoiceScreen2 screen) {
        float f = this.startX;
        float f2 = this.startY;
        
        
        // Order matters here: show() attaches and styles the tree, reset() then puts the widgets
        // in their start state, and the layout is made visible before the reveal task is queued.
        if (!screen.isShowing()) {
            screen.show();
            screen.reset();
            if (screen.config.touchOutsideDismiss) {
                screen.beatingView.startOpeningAnimation();
            }
            screen.animateIn(screen.resultText, 300);
            RevealAnimationLayout revealLayout = screen.revealLayout;
            revealLayout.setVisibility(View.VISIBLE);
            revealLayout.execAfterAllocateSize(new RevealStartTask(revealLayout, f, f2, null));            
        }
    }

    public RevealShowCallback(float f, float f2) {
        this.startX = f;
        this.startY = f2;
    }
}
