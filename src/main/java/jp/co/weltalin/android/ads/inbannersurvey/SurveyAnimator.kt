/*
 * Declares a ViewAnimator subclass that also acts as SurveyAnswerView.AnswerListener, so a
 * SurveyAnswerView can hand a selected Answer to it. Its onAnswerSelected body and its
 * onAttachedToWindow override add nothing beyond the superclass.
 */
package jp.co.weltalin.android.ads.inbannersurvey

import android.widget.ViewAnimator

/**
 * アンケートの画面を切り替えるためのクラスです。
 */
internal class SurveyAnimator
/**
 * Animatorを生成する。
 */
protected constructor(): ViewAnimator(null), SurveyAnswerView.AnswerListener {

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
    }

    /**
     * 回答が選択されたことを通知します。
     *
     * @param answer 選択された回答
     */
    override fun onAnswerSelected(answer: InBannerSurveyData.Answer) {
    }


    companion object {

        /**
         * 最初の画面のインデックス
         */
        internal val FIRST_PAGE = 0

     }

}
