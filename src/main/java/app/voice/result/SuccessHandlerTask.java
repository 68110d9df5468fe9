/*
 * Turns a successful recognition result into screen feedback and a delivered query. It cancels the
 * timers and picks display and query text by the masked mode. Text that is empty or made only of
 * dots becomes a failure. Otherwise it may segment the query, then animates, shows the text and
 * plays effects before passing the query to the screen listener. If the listener returns false and
 * the screen is showing, it runs the beating view's end animation and hides the screen.
 */
package app.voice.result;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Objects;

import jp.co.weltalin.android.voice.ui.VoiceConfig;
import jp.co.weltalin.android.voice.ui.internal.Effect;
import jp.co.weltalin.android.voice.ui.internal.EffectService;
import jp.co.weltalin.android.voice.ui.internal.view.BeatingView;
import jp.co.weltalin.android.voice.ui.internal.view.EndAnimationListener;
import jp.co.weltalin.android.yjvoice2.recognizer.RecognizeResult;
import jp.co.weltalin.android.yjvoice2.recognizer.RecognizerListener;
import jp.co.weltalin.android.yjvoice2.recognizer.VoiceRecognizer;

import app.voice.screen.EmptyTag;
import app.voice.screen.RecognizerAdapter;
import app.voice.screen.RecognizerManager;
import app.voice.screen.ScreenHideEndListener;
import app.voice.screen.VoiceScreen;
import app.voice.screen.VoiceScreen.RecognizerCallbackHolder;
import app.voice.screen.VoiceScreen2;
import app.reveal.animation.BeatingRedrawListener;

import g.h.a.g_2;

public final class SuccessHandlerTask implements Runnable {

    public final VoiceRecognizer recognizer;

    public final RecognizeResult result;

    public SuccessHandlerTask(final VoiceRecognizer voiceRecognizer, final RecognizeResult recognizeResult) {
        this.recognizer = voiceRecognizer;
        this.result = recognizeResult;
    }

    public final void run() {
        final VoiceRecognizer voiceRecognizer = this.recognizer;
        final RecognizeResult recognizeResult = this.result;
        final RecognizerListener listener = voiceRecognizer.getListener();
        // Without a listener, the result is dropped. The casts need the listener to be a
        // RecognizerAdapter wrapping a RecognizerCallbackHolder.
        if (listener != null) {
            final RecognizerAdapter recognizerAdapter = (RecognizerAdapter) listener;
            ((RecognizerCallbackHolder) recognizerAdapter.listener).voiceScreen.cancelTimers();
            final RecognizerCallbackHolder recognizerCallbackHolder = (RecognizerCallbackHolder) recognizerAdapter.listener;
            final Effect.Type type = Effect.Type.SUCCESS;
            // mode is the int that g_2.l returns for ngMaskedMode. Only the values 1 and 2 are
            // told apart below.
            final int mode = g_2.l(recognizerCallbackHolder.voiceScreen.config.recognizerConfig.ngMaskedMode);
            String str = recognizeResult.getFilteredResult();
            if (str == null) {
                str = recognizeResult.getResult();
            }
            String str2;
            // str is the text shown and str2 is the query passed on. Mode 1 shows filtered text
            // (raw when filtered is null) but passes the raw result. Mode 2 uses the
            // filtered-or-raw text for both. Any other mode uses the raw result for both.
            if (mode == 1) {
                str2 = recognizeResult.getResult();
            } else if (mode == 2) {
                str2 = str;
            } else {
                str = recognizeResult.getResult();
                str2 = str;
            }
            // An empty result or one made only of dots counts as no result.
            boolean hasText = false;
            // For example, "..." leaves hasText false and ends in onFailure, while "..a" stops at
            // index 2 and counts as text. A null or empty str is caught by TextUtils.isEmpty.
            if (!TextUtils.isEmpty(str)) {
                char[] charArray = str.toCharArray();
                int length = charArray.length;
                int i = 0;
                while (true) {
                    if (i >= length) {
                        break;
                    } else if (charArray[i] != '.') {
                        hasText = true;
                        break;
                    } else {
                        i++;
                    }
                }
            }
            // The check looks only at str, the display text. On failure it returns before any
            // segmentation, animation or effects.
            if (!hasText) {
                recognizerCallbackHolder.onFailure();
                return;
            }
            RecognizerManager recognizerManager = recognizerCallbackHolder.voiceScreen.recognizerManager;
            final Activity activity = recognizerCallbackHolder.voiceScreen.activity;
            // Segmentation ordinal 0 always segments the query. Ordinal 2 segments only when the
            // domain ordinal is 0 or 1 and the config mode is 1, and any other ordinal leaves str2
            // unchanged. For example, ordinal 2 with domain ordinal 1 and mode 0 passes str2 on
            // unsegmented.
            int conversionOrdinal = g_2.l(recognizerManager.recognizerConfig.querySegmentationMode);
            if (conversionOrdinal != 0) {
                if (conversionOrdinal == 2) {
                    int inputOrdinal = g_2.l(recognizerManager.recognizerConfig.domain);
                    if ((inputOrdinal == 0 || inputOrdinal == 1) && recognizerManager.recognizerConfig.mode == 1) {
                        str2 = recognizerManager.segmentQuery(activity, str2);
                    }
                }
            } else {
                str2 = recognizerManager.segmentQuery(activity, str2);
            }
            final VoiceScreen voiceScreen = recognizerCallbackHolder.voiceScreen;
            // Segmentation changed only str2, so the screen shows the unsegmented str.
            voiceScreen.getOrCreateScreen().startBeatingAnimation();
            final VoiceScreen voiceScreen2 = recognizerCallbackHolder.voiceScreen;
            voiceScreen2.getOrCreateScreen().showResult(str);
            final EffectService effectService = recognizerCallbackHolder.voiceScreen.effectService;
            // As in the failure path, the sound depends on the cancelable flag and the vibration
            // on showHints.
            if (effectService.getConfig().cancelable) {
                effectService.getEffect().playSound(type);
            }
            final EffectService effectService2 = recognizerCallbackHolder.voiceScreen.effectService;
            if (effectService2.getConfig().showHints) {
                effectService2.getEffect().vibrate(type);
            }
            Objects.requireNonNull(recognizerCallbackHolder.voiceScreen);
            EmptyTag emptyTag = VoiceScreen.emptyTag;
            Objects.requireNonNull(recognizerCallbackHolder.voiceScreen.adapter);
            final VoiceScreen voiceScreen3 = recognizerCallbackHolder.voiceScreen;
            // onResult receives the possibly segmented query. A true return leaves the screen as
            // it is, while false goes on to close it if it is still showing.
            if (!voiceScreen3.listener.onResult(voiceScreen3, str2)) {
                final VoiceScreen voiceScreen4 = recognizerCallbackHolder.voiceScreen;
                if (voiceScreen4.isShowing()) {
                    VoiceScreen2 view = voiceScreen4.getOrCreateScreen();
                    // endListener is called directly when every duration is zero. Otherwise it is
                    // wrapped in an EndAnimationListener on the animator set.
                    ScreenHideEndListener endListener = new ScreenHideEndListener(voiceScreen4);
                    BeatingView beatingView = view.beatingView;
                    beatingView.stopAnimations();
                    BeatingRedrawListener redrawListener = new BeatingRedrawListener(beatingView);
                    VoiceConfig config = beatingView.getConfig();
                    // When all three durations are zero or negative, no animator is built,
                    // endAnimatorSet is cleared and the end listener runs at once.
                    if (config.fadeInDuration <= 0L && config.fadeOutDuration <= 0L && config.animationDuration <= 0L) {
                        beatingView.endAnimatorSet = null;
                        endListener.onAnimationEnd();
                    } else {
                        // Each phase animates from 0 to 1 and shares one redraw listener. The
                        // phases are stored on the beating view in fade-in, fade-out,
                        // animation-duration order.
                        ValueAnimator animator = ValueAnimator.ofFloat(0.0F, 1.0F);
                        animator.addUpdateListener(redrawListener);
                        animator.setDuration(beatingView.getConfig().fadeInDuration);
                        beatingView.maskIconAnimator = animator;
                        ValueAnimator animator2 = ValueAnimator.ofFloat(0.0F, 1.0F);
                        animator2.addUpdateListener(redrawListener);
                        animator2.setDuration(beatingView.getConfig().fadeOutDuration);
                        beatingView.arcAnimator = animator2;
                        ValueAnimator animator3 = ValueAnimator.ofFloat(0.0F, 1.0F);
                        animator3.addUpdateListener(redrawListener);
                        animator3.setDuration(beatingView.getConfig().animationDuration);
                        beatingView.revealAnimator = animator3;
                        // Only phases with a positive duration are played, one after another.
                        ArrayList<Animator> animators = new ArrayList<>();
                        // For example, fadeIn 0, fadeOut 200 and animation 300 play only the
                        // fade-out and animation phases, 500 ms in all.
                        if (beatingView.getConfig().fadeInDuration > 0L) {
                            ValueAnimator part = beatingView.maskIconAnimator;
                            if (part != null) {
                                animators.add(part);
                            }
                        }
                        if (beatingView.getConfig().fadeOutDuration > 0L) {
                            ValueAnimator part = beatingView.arcAnimator;
                            if (part != null) {
                                animators.add(part);
                            }
                        }
                        if (beatingView.getConfig().animationDuration > 0L) {
                            ValueAnimator part = beatingView.revealAnimator;
                            if (part != null) {
                                animators.add(part);
                            }
                        }
                        (beatingView.endAnimatorSet = new AnimatorSet()).playSequentially(animators);
                        AnimatorSet endSet = beatingView.endAnimatorSet;
                        // The listener is attached before start, so the set's end is reported to
                        // endListener.
                        if (endSet != null) {
                            endSet.addListener(new EndAnimationListener(endListener));
                        }
                        AnimatorSet startSet = beatingView.endAnimatorSet;
                        if (startSet != null) {
                            startSet.start();
                        }
                    }
                    // hideScreen is called right after the end animation starts, not when it ends.
                    voiceScreen4.hideScreen();
                }
            }
        }
    }
}
