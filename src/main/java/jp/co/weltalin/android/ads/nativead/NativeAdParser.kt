/*
 * Turns a JSON array string of ad entries into a list of NativeAdsData, one entry per array
 * element and in array order. Most fields are read through the getOptional* helpers, which give
 * null when a key is missing, JSON null, or of the wrong type. Nested sections such as image,
 * feedback, imark, badge, rating and policy are flattened into single values. Repeated sections
 * such as questions, policy links, items, verification scripts and extra impression URLs become
 * typed lists. A JSONException that gets past the helpers, such as a non-object array element or a
 * top-level string that is not an array, makes the whole parse return null rather than a partial
 * list.
 */
package jp.co.weltalin.android.ads.nativead

import jp.co.weltalin.android.ads.core.AdLogger
import jp.co.weltalin.android.ads.data.FeedbackData
import jp.co.weltalin.android.ads.data.FeedbackEnqueteData
import jp.co.weltalin.android.ads.sharedlib.omsdk.VerificationScript
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class NativeAdParser {

    /**
     * Replaces each '{' with %7B, each '}' with %7D and each '|' with %7C, and leaves every other
     * character, including existing percent signs, unchanged. For example, "a{b}|c" becomes
     * "a%7Bb%7D%7Cc". A null input comes back as null.
     */
    fun escapeUrl(spec: String?): String? {
        if (spec == null) {
            return null
        }

        var escapeUrl = spec
        // The backslashes are needed because '{', '}' and '|' are regex metacharacters; an
        // unescaped "{" pattern would not compile as a literal brace.
        escapeUrl = "\\{".toRegex().replace(escapeUrl, "%7B")
        escapeUrl = "\\}".toRegex().replace(escapeUrl, "%7D")
        escapeUrl = "\\|".toRegex().replace(escapeUrl, "%7C")

        return escapeUrl
    }

    /**
     * Returns null for blank input or for any JSONException that escapes the per-field helpers.
     * Otherwise it returns one NativeAdsData for each array element. An empty array "[]" gives an
     * empty list, not null.
     */
    fun parseNativeAds(ads: String): List<NativeAdsData>? {
        if (ads.isBlank()) {
            AdLogger.warn("AD JSON is null")
            return null
        }

        try {
            val nativeAdsDataList = ArrayList<NativeAdsData>()

            // The JSONArray constructor throws if the text is not a JSON array, for example a
            // single object. The catch at the end turns that into a null result.
            val jsonAds = JSONArray(ads)
            for (i in 0 until jsonAds.length()) {
                AdLogger.debug("[ PARSE NATIVE AD DATA ]")

                // getJSONObject throws if an element is not an object. That exception is not
                // caught per ad, so one bad element discards every ad in the array.
                val ad = jsonAds.getJSONObject(i)

                val title = getOptionalString(ad, "title").also {
                    AdLogger.debug("title : $it")
                }
                val description = getOptionalString(ad, "description").also {
                    AdLogger.debug("description : $it")
                }
                val displayUrl = getOptionalString(ad, "display_url").also {
                    AdLogger.debug("displayUrl : $it")
                }
                // Only this ad-level lp_url goes through escapeUrl; display_url and the other URL
                // fields are stored exactly as received.
                val lpUrl = escapeUrl(getOptionalString(ad, "lp_url")).also {
                    AdLogger.debug("lp_url : $it")
                }
                val adId = getOptionalString(ad, "ad_id").also {
                    AdLogger.debug("adId : $it")
                }

                val logoImage = getOptionalObject(ad, "logo_image")
                // The ?.let chaining means a missing or non-object logo_image gives a null URL
                // instead of an exception.
                val logoImageUrl = logoImage?.let { getOptionalString(it, "url") }.also {
                    AdLogger.debug("logoImageUrl : $it")
                }

                val image = getOptionalObject(ad, "image")
                val imageStandard = image?.let { getOptionalObject(it, "standard") }
                val imageUrl = imageStandard?.let{ getOptionalString(it, "url")}.also {
                    AdLogger.debug("imageUrl : $it")
                }
                // -1 is used when image, image.standard or width is absent, JSON null, or cannot
                // be read as an int; height follows the same rule on the next step.
                val imageWidth = (imageStandard?.let{ getOptionalInt(it, "width")} ?: -1).also {
                    AdLogger.debug("imageWidth : $it")
                }
                val imageHeight = (imageStandard?.let{ getOptionalInt(it, "height")  } ?: -1).also {
                    AdLogger.debug("imageHeight : $it")
                }

                val vast = getOptionalString(ad, "vast").also {
                    AdLogger.debug("vast : $it")
                }

                // feedback_type is read again from the same ad object when FeedbackData is built
                // below, so both copies always carry the same value.
                val jsonFeedbackType = getOptionalString(ad, "feedback_type").also {
                    AdLogger.debug("feedback_type : $it")
                }

                // The feedback object yields FeedbackData, or null when it is absent. A missing
                // enquete array leaves enqueteData as an empty list, not null.
                val feedbackData = getOptionalObject(ad, "feedback")?.let {
                    val params = getOptionalObject(it, "params")
                    val enquete = getOptionalArray(it, "enquete")
                    val enqueteData = ArrayList<FeedbackEnqueteData>()
                    enquete?.let {
                        for (i in 0 until enquete.length()) {
                            // An enquete element that is not an object throws here, and the
                            // exception aborts the whole parse rather than only this ad's
                            // feedback.
                            val currentEnquete = enquete.getJSONObject(i)

                            val text = getOptionalString(currentEnquete, "text")
                            val qn = getOptionalInt(currentEnquete, "qn")

                            enqueteData.add(FeedbackEnqueteData(text, qn))
                        }
                    }

                    // Positional arguments: the ad's feedback_type, then optout, status, block and
                    // enquete API URLs from the feedback object, then m and o from params (null if
                    // params is absent), then the enquete list.
                    FeedbackData(getOptionalString(ad, "feedback_type"),
                                 getOptionalString(it, "optout_url"),
                            getOptionalString(it, "status_api_url"),
                            getOptionalString(it, "block_api_url"),
                            getOptionalString(it, "enquete_api_url"),
                             params?.let { getOptionalString(it, "m") },
                             params?.let { getOptionalString(it, "o") },
                             enqueteData)
                }.also {
                    AdLogger.debug("feedback_data : $it")
                }

                val imark = getOptionalObject(ad, "imark")
                // imark text and optout_url are both null when the imark object is missing.
                val imarkText = imark?.let { getOptionalString(imark, "text") }.also {
                    AdLogger.debug("imarkText : $it")
                }
                val imarkOptoutUrl = imark?.let { getOptionalString(imark, "optout_url") }.also {
                    AdLogger.debug("imarkOptoutUrl : $it")
                }

                val principal = getOptionalString(ad, "principal").also {
                    AdLogger.debug("principal : $it")
                }
                val buttonText = getOptionalString(ad, "button_text").also {
                    AdLogger.debug("buttonText : $it")
                }
                val price = getOptionalString(ad, "price").also {
                    AdLogger.debug("price : $it")
                }

                val badge = getOptionalObject(ad, "badge")
                val badgeText = badge?.let { getOptionalString(badge, "text") }.also {
                    AdLogger.debug("badgeText : $it")
                }
                val badgeType = badge?.let { getOptionalString(badge, "type") }.also {
                    AdLogger.debug("badgeType : $it")
                }

                val rating = getOptionalObject(ad, "rating")
                val ratingStars = rating?.let { getOptionalString(rating, "stars") }.also {
                    AdLogger.debug("ratingStars : $it")
                }
                val ratingText = rating?.let { getOptionalString(rating, "text") }.also {
                    AdLogger.debug("ratingText : $it")
                }

                val impsUrl = getOptionalString(ad, "imps_url").also {
                    AdLogger.debug("impsUrl : $it")
                }

                val designCode = getOptionalString(ad, "design_code").also {
                    AdLogger.debug("designCode : $it")
                }

                // 条件に対応するDesignCodeのみ生成する
                val questions = if (designCode == "randf_survey_001") {
                    // A present but empty questions array gives an empty list, and a missing one
                    // gives null. Any other design_code also gives null even if questions is
                    // present.
                    getOptionalArray(ad, "questions")?.let {
                        val questionDataList = ArrayList<QuestionData>()
                        for (i in 0 until it.length()) {
                            val question = it.getJSONObject(i)

                            // Each question's answers list is null when its answers key is absent.
                            // The inner loop's i shadows the outer one, so the two counters stay
                            // independent.
                            val answers = getOptionalArray(question, "answers")?.let {
                                val answerDataList = ArrayList<AnswerData>()
                                for (i in 0 until it.length()) {
                                    val answer = it.getJSONObject(i)
                                    val text = getOptionalString(answer, "text")
                                    val url = getOptionalString(answer, "url")

                                    answerDataList.add(AnswerData(text, url))
                                }

                                answerDataList
                            }
                            val text = getOptionalString(question, "text")

                            questionDataList.add(QuestionData(text, answers))
                        }

                        questionDataList
                    }
                } else {
                    null
                }.also {
                    AdLogger.debug("questions : $it")
                }

                val policy = getOptionalObject(ad, "policy")
                val policyTitle = policy?.let { getOptionalString(it, "title") }.also {
                    AdLogger.debug("policyTitle : $it")
                }
                // Links and text both live under policy.description, so if description is missing,
                // both policyDescriptionText and policyLinks come out null.
                val policyDescription = policy?.let { getOptionalObject(it, "description") }
                val policyDescriptionText = policyDescription?.let { getOptionalString(it, "text") }.also {
                    AdLogger.debug("policyDescriptionText : $it")
                }

                val policyLinks = policyDescription?.let { getOptionalArray(it, "links") }?.let {
                    val policyLinksList = ArrayList<LinkData>()
                    for (i in 0 until it.length()) {
                        val policyLink = it.getJSONObject(i)
                        val replacementKey = getOptionalString(policyLink, "replacement_key")
                        val text = getOptionalString(policyLink, "text")
                        val url = getOptionalString(policyLink, "url")

                        // Each link keeps its replacement_key alongside text and url, in array
                        // order.
                        policyLinksList.add(LinkData(replacementKey, text, url))
                    }

                    policyLinksList
                }.also {
                    AdLogger.debug("links : $it")
                }

                val transitionCode =
                    (getOptionalInt(ad, "transition_code") ?: -1).also {
                        AdLogger.debug("transitionCode : $it")
                    }
                val exImpUrls = getOptionalArray(ad, "ex_imps_url")?.let {
                    val exImpUrlList = ArrayList<String>()
                    for (i in 0 until it.length()) {
                        // Unlike the helpers, this reads each entry directly with getString, so an
                        // entry that getString rejects throws and aborts the whole parse.
                        exImpUrlList.add(it.getString(i))
                    }
                    exImpUrlList
                }.also {
                    AdLogger.debug("exImpsUrl : $it")
                }

                // Falls back to an empty list, so verificationScripts is never null even when the
                // key is missing.
                val verificationScripts = (getOptionalArray(ad, "verification_scripts")?.let {
                    val verificationScriptsList = ArrayList<VerificationScript>()
                    for (i in 0 until it.length()) {
                        val verificationScript = it.getJSONObject(i)
                        val js = getOptionalString(verificationScript, "js")
                        val vendorKey = getOptionalString(verificationScript, "vendor_key")
                        val params = getOptionalString(verificationScript, "params")

                        verificationScriptsList.add(VerificationScript(js, vendorKey, params))
                    }

                    verificationScriptsList
                } ?: ArrayList<VerificationScript?>()).also {
                    AdLogger.debug("verificationScripts : $it")
                }

                // Same null-or-failure handling as the helpers, done inline for a boolean;
                // anything absent or unreadable becomes false.
                val isLogTarget = (try {
                    if (!ad.isNull("is_log_target")) {
                        ad.getBoolean("is_log_target")
                    } else {
                        null
                    }
                } catch (e: JSONException) {
                    AdLogger.debug("Failed to parse response : is_log_target")
                    AdLogger.debug(e.toString())
                    null
                } ?: false).also {
                    AdLogger.debug("isLogTarget : $it")
                }

                // Reads the key item_shown_ratio. -1.0 stands for absent, JSON null or
                // non-numeric.
                val imageShownRatio = (try {
                    if (!ad.isNull("item_shown_ratio")) {
                        ad.getDouble("item_shown_ratio")
                    } else {
                        null
                    }
                } catch (e: JSONException) {
                    AdLogger.debug("Failed to parse response : item_shown_ratio")
                    AdLogger.debug(e.toString())
                    null
                } ?: -1.0).also {
                    AdLogger.debug("itemShownRatio : $it")
                }

                val templateCode = getOptionalString(ad, "template_code").also {
                    AdLogger.debug("templateCode : $it")
                }

                // Each item contributes its title, image.url and lp_url. Unlike the ad-level
                // lp_url, an item's lp_url is stored without escapeUrl.
                val items = getOptionalArray(ad, "items")?.let {
                    val itemsList = ArrayList<ItemData>()
                    for (i in 0 until it.length()) {
                        val item = it.getJSONObject(i)

                        val itemTitle = getOptionalString(item, "title")
                        val itemImage = getOptionalObject(item, "image")
                        val itemImageUrl = itemImage?.let { getOptionalString(itemImage, "url") }
                        val itemLpUrl = getOptionalString(item, "lp_url")

                        itemsList.add(ItemData(itemTitle, itemImageUrl, itemLpUrl))
                    }

                    itemsList
                }.also {
                    AdLogger.debug("items : $it")
                }

                // The arguments are positional, so their order must match NativeAdsData's
                // constructor; templateCode is passed last even though it is read before items.
                nativeAdsDataList.add(NativeAdsData(
                        title,
                        description,
                        displayUrl,
                        lpUrl,
                        adId,
                        logoImageUrl,
                        imageUrl,
                        imageWidth,
                        imageHeight,
                        vast,
                        jsonFeedbackType,
                        feedbackData,
                        imarkText,
                        imarkOptoutUrl,
                        principal,
                        buttonText,
                        price,
                        badgeText,
                        badgeType,
                        ratingStars,
                        ratingText,
                        impsUrl,
                        designCode,
                        questions,
                        policyTitle,
                        policyDescriptionText,
                        policyLinks,
                        transitionCode,
                        exImpUrls,
                        verificationScripts,
                        isLogTarget,
                        imageShownRatio,
                        items,
                        templateCode
                ))
            }

            return nativeAdsDataList
        } catch (e: JSONException) {
            AdLogger.debug("Failed to parse JSON")
            AdLogger.debug(e.toString())
        }

        return null
    }

    /**
     * isNull is true both for a missing key and for JSON null, so both give null. A value getInt
     * cannot convert, such as a non-numeric string, is logged and also gives null instead of
     * throwing.
     */
    fun getOptionalInt(json: JSONObject, name: String): Int? {
        return try {
            if (!json.isNull(name)) {
                json.getInt(name)
            } else {
                null
            }
        } catch (e: JSONException) {
            AdLogger.debug("Failed to parse response : $name")
            AdLogger.debug(e.toString())
            null
        }
    }

    /**
     * Gives null for a missing key, JSON null, or a value that is not an array. Callers can then
     * chain ?.let and skip the whole section.
     */
    fun getOptionalArray(json: JSONObject, name: String): JSONArray? {
        return try {
            if (!json.isNull(name)) {
                json.getJSONArray(name)
            } else {
                null
            }
        } catch (e: JSONException) {
            AdLogger.debug("Failed to parse response : $name")
            AdLogger.debug(e.toString())
            null
        }
    }

    /**
     * A key holding something other than an object, such as a string, is caught and gives null. A
     * malformed nested section is therefore skipped for this ad instead of failing the parse.
     */
    fun getOptionalObject(json: JSONObject, name: String): JSONObject? {
        return try {
            if (!json.isNull(name)) {
                json.getJSONObject(name)
            } else {
                null
            }
        } catch (e: JSONException) {
            AdLogger.debug("Failed to parse response : $name")
            AdLogger.debug(e.toString())
            null
        }
    }

    /**
     * org.json's getString coerces numbers and booleans to text, so a numeric 5 comes back as "5".
     * Only a missing key or JSON null gives null here.
     */
    fun getOptionalString(json: JSONObject, name: String): String? {
        return try {
            if (!json.isNull(name)) {
                json.getString(name)
            } else {
                null
            }
        } catch (e: JSONException) {
            AdLogger.debug("Failed to parse response : $name")
            AdLogger.debug(e.toString())
            null
        }
    }
}
