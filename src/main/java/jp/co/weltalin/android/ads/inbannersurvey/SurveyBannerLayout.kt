/*
 * Declares a LinearLayout subclass adding no members or behavior.
 */
package jp.co.weltalin.android.ads.inbannersurvey

import android.widget.LinearLayout

class SurveyBannerLayout protected constructor() : LinearLayout(null)
