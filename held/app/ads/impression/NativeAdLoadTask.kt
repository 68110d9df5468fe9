package app.ads.impression

import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import jp.co.weltalin.android.ads.YJNativeAdClient
import jp.co.weltalin.android.ads.adrequest.k_2
import jp.co.weltalin.android.ads.data.YJAdSdkErrorInfo
import jp.co.weltalin.android.ads.data.YJNativeAdData
import jp.co.weltalin.android.ads.nativead.g_2
import jp.co.weltalin.android.ads.sharedlib.video.TrackingHistory

class NativeAdLoadTask(
    val adRequest: k_2,
    val client: YJNativeAdClient,
    val adUnitId: String
) :
    Runnable {

    override fun run() {
        // A missing body is passed to the parser as an empty string; any null parse result ends in
        // error 104 in the else branch.
        val json = if (adRequest.e != null) adRequest.e else ""
        val parser = g_2()
        val adList = parser.b(json)
        if (adList != null) {
            val newList = ArrayList<YJNativeAdData>()
            for (from in adList) {
                val adData =
                    YJNativeAdData(
                        adUnitId,
                        from.D,
                        adRequest.a_4,
                        adRequest.b,
                        adRequest.g,
                        adRequest.f,
                        from.a_4,
                        from.b,
                        from.c,
                        from.d,
                        from.e,
                        from.f,
                        from.g,
                        from.h_4,
                        from.i,
                        from.j,
                        from.k,
                        from.l,
                        from.m,
                        from.n_3, from.o, from.p, from.q,
                        from.r, from.s, from.t, from.u,
                        from.v, from.w, from.x, from.y,
                        from.z, from.A,
                        from.B, from.C, from.E, from.F, from.G,
                        from.H
                    )
                newList.add(adData)
            }
            // The list is stored on the client before validation, so an error 105 or 109 return
            // below leaves it set.
            client.j = newList

            // Ads are checked in list order and the first bad one rejects the whole response, so
            // no success callback is posted.
            for (adData in newList) {
                if (adData.M == null) {
                    jp.co.weltalin.android.ads.core.a.d("failed to decode to BASE64", null, 2)
                    client.c(
                        YJAdSdkErrorInfo(105, "failed to decode to BASE64")
                    )
                    client.d(adRequest, 105, "failed to decode to BASE64")
                    return
                } else {
                    // Only ads whose B equals this template id get the survey checks; other ads
                    // pass on a non-null M alone.
                    if ("randf_survey_001" == adData.B) {
                        // Survey ads need every question to have text and complete answers
                        val questions = adData.C
                        var isValid = true
                        // A survey with no questions fails. Blank means null, empty or whitespace
                        // only.
                        if (questions.isNullOrEmpty()) {
                            isValid = false
                        } else {
                            check@ for (question in questions) {
                                if (question.a.isNullOrBlank()) {
                                    isValid = false
                                    break
                                }
                                val answers = question.b
                                if (answers.isNullOrEmpty()) {
                                    isValid = false
                                    break
                                }
                                for (answer in answers) {
                                    if (answer.a_4.isNullOrBlank() || answer.b.isNullOrBlank()) {
                                        isValid = false
                                        // The labelled break leaves both loops. A plain break
                                        // would end only the answer loop and go on to the next
                                        // question.
                                        break@check
                                    }
                                }
                            }
                        }
                        if (!isValid) {
                            client.c(
                                YJAdSdkErrorInfo(109, "invalid ad data")
                            )
                            client.d(adRequest, 109, "invalid ad data")
                            return
                        }
                    }
                }
            }

            client.i = adRequest.f
            // k restarts at the first validated ad.
            client.k = client.j?.iterator()
            // The reset below repeats for every ad with a non-blank p, not once per response.
            for (item in client.j as ArrayList<YJNativeAdData>) {
                if (!item.p.isNullOrBlank()) {
                    // Error 106 returns after client.j, i and k are already set.
                    if (client.c.isBlank()) {
                        jp.co.weltalin.android.ads.core.a.d("AdUnitID returned by ad server is null", null, 2)
                        client.c(
                            YJAdSdkErrorInfo(106, "AdUnitID returned by ad server is null")
                        )
                        client.d(
                            adRequest, 106,
                            "AdUnitID returned by ad server is null"
                        )
                        return
                    }
                    // Reset the video tracking history kept for this ad unit
                    val context = client.b
                    val adUnitId = client.c
                    context.getSharedPreferences("video_adsdk", 0).edit().clear().apply()
                    val trackingPreference =
                        TrackingHistory.a(context, 2)
                    val errorPreference =
                        TrackingHistory.a(context, 1)
                    var errorList: MutableSet<String>? = null
                    if (trackingPreference != null && !TextUtils.isEmpty(adUnitId)) {
                        // The set returned by getStringSet must not be modified, so it is copied
                        // into a new HashSet.
                        errorList = if (trackingPreference.getStringSet(
                                adUnitId,
                                HashSet()
                            ) != null
                        ) {
                            HashSet(
                                trackingPreference.getStringSet(
                                    adUnitId,
                                    HashSet()
                                )
                            )
                        } else {
                            HashSet()
                        }
                    }
                    // errorList is still null when the tracking preferences are missing or the
                    // unit id is empty. An empty set makes the loop below do nothing.
                    if (errorList == null) {
                        errorList = HashSet()
                    }

                    var errorId: String
                    errorList.forEach {
                        errorId = it
                        TrackingHistory.b(errorPreference, errorId)
                    }

                    // The unit's own key is passed after every id read under it.
                    TrackingHistory.b(trackingPreference, adUnitId)

                }
            }

            // Blank entries are skipped. Each remaining entry sends one request, carrying client.i
            // in the header when it is non-null.
            if (!adRequest.i.isEmpty()) {
                adRequest.i.forEach {
                    if (it.isNullOrBlank().not()) {
                        val header =
                            jp.co.weltalin.android.ads.beacon.b(
                                it,
                                "YJAd-ANDROID",
                                "9.1.0"
                            )
                        val beaconId = client.i
                        if (beaconId != null) {
                            header.a_4 = beaconId
                        }
                        jp.co.weltalin.android.ads.beacon.d.a(
                            jp.co.weltalin.android.ads.beacon.a(it, header.a(), null, false)
                        )
                    }
                }


            }

            val listener = client.f
            if (listener != null) {
                // The listener is posted to the main thread, so client.d below may run before it.
                Handler(Looper.getMainLooper()).post(
                    AdRequestSuccessRunnable(
                        listener
                    )
                )
            }
            // Success passes null code and message. Failures pass 104, 105, 106 or 109.
            client.d(adRequest, null, null)
            return
        } else {
            jp.co.weltalin.android.ads.core.a.d("failed to parse ad JSON", null, 2)
            client.c(
                YJAdSdkErrorInfo(
                    104,
                    "failed to parse ad JSON"
                )
            )
            client.d(adRequest, 104, "failed to parse ad JSON")
            return
        }
    }
}
