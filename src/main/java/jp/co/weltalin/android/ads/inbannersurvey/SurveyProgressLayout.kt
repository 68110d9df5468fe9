package jp.co.weltalin.android.ads.inbannersurvey

import android.widget.LinearLayout

/**
 * 設問ごとの回答内容を表示部分を表すクラスです。
 */
class SurveyProgressLayout protected constructor() : LinearLayout(null)
