/*
 * Turns one ad server response into validated native ads on the client, then fires impression
 * beacons and reports the outcome. run parses the JSON and copies each parsed ad, together with
 * the response's ids, into a YJNativeAdData. It stores the list on the client and checks each ad
 * in turn; the first failing check reports its error code through both notifyError and
 * onRequestFinished and stops the task. On success it sets beaconId and adIterator, clears stored
 * video tracking data for ads that carry VAST XML, sends one beacon per impression URL and posts
 * the listener callback.
 */
package app.ads.impression

import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import jp.co.weltalin.android.ads.YJNativeAdClient
import jp.co.weltalin.android.ads.adrequest.AdResponseData
import jp.co.weltalin.android.ads.beacon.BeaconRequest
import jp.co.weltalin.android.ads.beacon.BeaconSender
import jp.co.weltalin.android.ads.beacon.RequestHeaderBuilder
import jp.co.weltalin.android.ads.core.AdLogger
import jp.co.weltalin.android.ads.data.YJAdSdkErrorInfo
import jp.co.weltalin.android.ads.data.YJNativeAdData
import jp.co.weltalin.android.ads.nativead.NativeAdParser
import jp.co.weltalin.android.ads.sharedlib.video.TrackingHistory

class NativeAdLoadTask(
    val adRequest: AdResponseData,
    val client: YJNativeAdClient,
    val adUnitId: String?
) :
    Runnable {

    override fun run() {
        // A null JSON string reaches the parser as an empty string. A null parse result leads to
        // error 104 in the else branch at the end.
        val json = if (adRequest.adJsonString != null) adRequest.adJsonString else ""
        val parser = NativeAdParser()
        val adList = parser.parseNativeAds(json)
        if (adList != null) {
            val newList = ArrayList<YJNativeAdData>()
            for (from in adList) {
                // The arguments are positional: the task's adUnitId goes first and the response's
                // adUnitId third. The remaining fields are copied from the parsed ad unchanged.
                val adData =
                    YJNativeAdData(
                        adUnitId,
                        from.verificationScripts,
                        adRequest.adUnitId,
                        adRequest.adType,
                        adRequest.requestId,
                        adRequest.aCookie,
                        from.title,
                        from.description,
                        from.displayUrl,
                        from.lpUrl,
                        from.adId,
                        from.logoImageUrl,
                        from.imageStandardUrl,
                        from.imageStandardWidth,
                        from.imageStandardHeight,
                        from.vast,
                        from.feedbackType,
                        from.feedbackData,
                        from.imarkText,
                        from.imarkOptoutUrl, from.principal, from.buttonText, from.price,
                        from.badgeText, from.badgeType, from.ratingStars, from.ratingText,
                        from.impsUrl, from.designCode, from.questions, from.policyTitle,
                        from.policyDescriptionText, from.policyDescriptionLinks,
                        from.transitionCode, from.exImpsUrl, from.isLogTarget, from.itemShownRatio, from.items,
                        from.templateCode
                    )
                newList.add(adData)
            }
            // The list is stored before any check, so after error 105 or 109 client.adList still
            // holds every ad, including the failing one.
            client.adList = newList

            // Checks stop at the first bad ad. With three ads where the second has no
            // iiconDarkImage, error 105 is reported and the third is never looked at.
            for (adData in newList) {
                if (adData.iiconDarkImage == null) {
                    AdLogger.error("failed to decode to BASE64")
                    client.notifyError(
                        YJAdSdkErrorInfo(105, "failed to decode to BASE64")
                    )
                    client.onRequestFinished(adRequest, 105, "failed to decode to BASE64")
                    return
                } else {
                    // Only ads whose designCode equals this template id get the survey checks; other ads
                    // pass on a non-null iiconDarkImage alone.
                    if ("randf_survey_001" == adData.designCode) {
                        // Survey ads need every question to have text and complete answers
                        val questions = adData.questions
                        // isValid starts true and any single gap clears it: no questions, a blank
                        // question text, no answers, or an answer that is null or has a blank text
                        // or url. break@check leaves both loops at once, so one bad answer in the
                        // last question fails the whole ad with 109.
                        var isValid = true
                        if (questions.isNullOrEmpty()) {
                            isValid = false
                        } else {
                            check@ for (question in questions) {
                                if (question.text.isNullOrBlank()) {
                                    isValid = false
                                    break
                                }
                                val answers = question.answers
                                if (answers.isNullOrEmpty()) {
                                    isValid = false
                                    break
                                }
                                for (answer in answers) {
                                    if (answer == null || answer.text.isNullOrBlank() || answer.url.isNullOrBlank()) {
                                        isValid = false
                                        break@check
                                    }
                                }
                            }
                        }
                        if (!isValid) {
                            client.notifyError(
                        YJAdSdkErrorInfo(109, "invalid ad data")
                            )
                            client.onRequestFinished(adRequest, 109, "invalid ad data")
                            return
                        }
                    }
                }
            }

            // aCookie becomes beaconId, which is later sent as the cookie in every impression
            // beacon header.
            client.beaconId = adRequest.aCookie
            // adIterator restarts at the first validated ad.
            client.adIterator = client.adList?.iterator()
            // The reset below repeats for every ad with a non-blank vastXml, not once per response.
            for (item in client.adList as ArrayList<YJNativeAdData>) {
                if (!item.vastXml.isNullOrBlank()) {
                    // Error 106 returns after adList, beaconId and adIterator are already set.
                    if (client.adUnitId.isBlank()) {
                        AdLogger.error("AdUnitID returned by ad server is null")
                        client.notifyError(
                        YJAdSdkErrorInfo(106, "AdUnitID returned by ad server is null")
                        )
                        client.onRequestFinished(
                            adRequest, 106,
                            "AdUnitID returned by ad server is null"
                        )
                        return
                    }
                    // Reset the video tracking history kept for this ad unit
                    val context = client.context
                    val adUnitId = client.adUnitId
                    // Mode 0 is the private mode. clear() drops every key in this preferences
                    // file, not only this ad unit's entries.
                    context.getSharedPreferences("video_adsdk", 0).edit().clear().apply()
                    val trackingPreference =
                        TrackingHistory.getTrackingPreferences(context, 2)
                    val errorPreference =
                        TrackingHistory.getTrackingPreferences(context, 1)
                    var errorList: MutableSet<String>? = null
                    // The stored set is copied into a new HashSet because a set returned by
                    // getStringSet must not be changed. errorList stays null only when the
                    // tracking preferences are missing or the adUnitId is empty, and in that case
                    // becomes an empty set below.
                    if (trackingPreference != null && !TextUtils.isEmpty(adUnitId)) {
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
                    if (errorList == null) {
                        errorList = HashSet()
                    }

                    var errorId: String
                    // Each id stored under this ad unit is removed from the error preferences
                    // before the ad unit's own entry is removed below, since that entry is where
                    // the ids were read from.
                    errorList.forEach {
                        errorId = it
                        TrackingHistory.removeTrackingEntry(errorPreference, errorId)
                    }

                    TrackingHistory.removeTrackingEntry(trackingPreference, adUnitId)

                }
            }

            // Blank entries are skipped. Each remaining entry sends one request, carrying client.beaconId
            // in the header when it is non-null.
            if (!adRequest.mimpsList.isEmpty()) {
                adRequest.mimpsList.forEach {
                    if (it.isNullOrBlank().not()) {
                        // Every beacon header names the SDK with the same fixed name and version,
                        // and the request uses the same URL string the loop just checked.
                        val header =
                            RequestHeaderBuilder(
                                it,
                                "YJAd-ANDROID",
                                "9.1.0"
                            )
                        val beaconId = client.beaconId
                        if (beaconId != null) {
                            header.cookieValue = beaconId
                        }
                        BeaconSender.send(
                            BeaconRequest(it, header.buildHeaders(), null, false)
                        )
                    }
                }


            }

            val listener = client.adRequestListener
            // With no listener set nothing is posted, but onRequestFinished is still called.
            if (listener != null) {
                // The listener is posted to the main thread, so onRequestFinished below may run before it.
                Handler(Looper.getMainLooper()).post(
                    AdRequestSuccessRunnable(
                        listener
                    )
                )
            }
            // A null code and null message mark success to onRequestFinished, unlike the numbered
            // error paths.
            client.onRequestFinished(adRequest, null, null)
            return
        } else {
            // Reached only when parseNativeAds returns null. On this path none of the client's ad
            // state (adList, beaconId, adIterator) is changed.
            AdLogger.error("failed to parse ad JSON")
            client.notifyError(
                        YJAdSdkErrorInfo(
                    104,
                    "failed to parse ad JSON"
                )
            )
            client.onRequestFinished(adRequest, 104, "failed to parse ad JSON")
            return
        }
    }
}
