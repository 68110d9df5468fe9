/*
 * Implements Animation.AnimationListener with all three callbacks empty, and holds a
 * SurveyAnimator that must be assigned before it is read.
 */
package jp.co.weltalin.android.ads.inbannersurvey

import android.view.animation.Animation

internal class AnimationEndListener : Animation.AnimationListener {

    lateinit var animator: SurveyAnimator

    override fun onAnimationRepeat(animation: Animation) {}
    override fun onAnimationStart(animation: Animation) {}
    override fun onAnimationEnd(animation: Animation) {}
}
