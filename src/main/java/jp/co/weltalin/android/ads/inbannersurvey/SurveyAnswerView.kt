/*
 * Turns clicks into at most one onAnswerSelected call, guarded by this view's answered flag and
 * the answerable flag of its InBannerSurveyData. As a result, views sharing one data instance
 * accept a single click among them.
 */
package jp.co.weltalin.android.ads.inbannersurvey

import android.view.View
import android.widget.LinearLayout

/**
 * 設問の回答ボタンを表すクラスです。
 */
class SurveyAnswerView protected constructor() : LinearLayout(null), View.OnClickListener {

    /**
     * 回答が選択されたことを通知するためのインターフェースです。
     */
    interface AnswerListener {

        /**
         * アンケートに対して返答されたことを通知します。
         *
         * @param answer 選択された回答
         */
        fun onAnswerSelected(answer: InBannerSurveyData.Answer)
    }

    /**
     * 回答されたかどうかを示すフラグ
     */
    @JvmField
    var answered: Boolean = false

    /**
     * 回答可否を保持するアンケートデータ
     */
    var inBannerSurveyData: InBannerSurveyData? = null

    /**
     * 回答の選択を通知する先
     */
    var answerListener: AnswerListener? = null

    override fun onClick(view: View) {
        if (answered || !inBannerSurveyData!!.answerable) {
            return
        }
        // Both flags are set before the callback, so clicks arriving during it return early. A
        // null data or listener, or a tag that is not an Answer, throws.
        answered = true
        inBannerSurveyData!!.answerable = false
        val answer = view.tag as InBannerSurveyData.Answer
        answerListener!!.onAnswerSelected(answer)
    }
}
