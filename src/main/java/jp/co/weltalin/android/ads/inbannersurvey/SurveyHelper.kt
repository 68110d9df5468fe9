package jp.co.weltalin.android.ads.inbannersurvey

/**
 * アンケートのユーティリティクラスです。
 */
internal object SurveyHelper {

}
