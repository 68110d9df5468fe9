/*
 * Declares an internal RelativeLayout subclass adding no members or behavior.
 */
package jp.co.weltalin.android.ads.inbannersurvey

import android.widget.RelativeLayout

internal class SurveyFooterLayout
protected constructor() : RelativeLayout(null)
