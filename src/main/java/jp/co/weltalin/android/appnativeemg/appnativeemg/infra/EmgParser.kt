/*
 * Turns a JSON response string into an Emgs value holding the JSONObject and up to three notices,
 * read from the EMG, EMG2 and EMG3 objects. Only malformed top-level JSON fails the whole parse,
 * with code 2. Each notice is read by its own method, which returns null when its object or Result
 * is absent and logs and returns null when a required field is missing or unreadable, so one
 * broken notice leaves the others intact.
 */
package jp.co.weltalin.android.appnativeemg.appnativeemg.infra

import jp.co.weltalin.android.appnativeemg.appnativeemg.exception.EmgException
import jp.co.weltalin.android.appnativeemg.appnativeemg.logger.Logger
import jp.co.weltalin.android.appnativeemg.appnativeemg.logger.LoggerProvider
import jp.co.weltalin.android.appnativeemg.appnativeemg.vo.Emg
import jp.co.weltalin.android.appnativeemg.appnativeemg.vo.Emgs
import jp.co.weltalin.android.appnativeemg.appnativeemg.vo.Image

import org.json.JSONObject

class EmgParser(private val logger: Logger = LoggerProvider.logger) : Parser<String, Emgs?> {
    @Throws(EmgException::class)
    override fun parse(input: String): Emgs {
        try {
            val json = JSONObject(input)
            return Emgs(
                json = json,
                emg1 = parseEmg1(json),
                emg2 = parseEmg2(json),
                emg3 = parseEmg3(json)
            )
        } catch (e: Exception) {
            // Any exception here, including one from building Emgs, becomes code 2 with the full
            // input text in the message.
            throw EmgException.fromJsonError(input, e)
        }
    }

    /**
     * Reads EMG.Result; a missing EMG or Result gives null silently, without reaching the catch
     * below.
     */
    private fun parseEmg1(json: JSONObject): Emg.Emg1? = json.optJSONObject("EMG")?.optJSONObject("Result")?.let {
        try {
            // Every field except Image is required: getInt and getString throw when a key is
            // absent, which sends control to the catch and drops the whole notice.
            val dataMode: Int = it.getInt("DataMode")
            val prodReportTime: String = it.getString("ProdRefTime")
            val reportTime: String = it.getString("RefTime")
            val observedTime: String = it.getString("ObservationTime")
            val category: Int = it.getInt("Category")
            val magnitude: String = it.getString("MaxSeismicIntensity")
            val region: String = it.getString("EpicenterAreaName")
            val detailUrl: String = it.getString("UrlSmartphone")
            val article: String = it.getString("Text")
            // Image stays null when the array is missing, empty, or has no entry with Area 99.
            var image: Image? = null
            val imageJsonArray = it.optJSONArray("Image")
            if (imageJsonArray != null) {
                for (i in 0 until imageJsonArray.length()) {
                    val imageJson = imageJsonArray.getJSONObject(i)
                    // If several entries have Area 99 the last one wins, since the loop never
                    // stops early; an entry without an Area key throws and drops the whole notice.
                    if (imageJson.getString("Area") == "99") {
                        image = Image(
                            area = imageJson.getString("Area"),
                            refTime = imageJson.getString("RefTime"),
                            url = imageJson.getString("Url"),
                            width = imageJson.getString("Width"),
                            height = imageJson.getString("Height")
                        )
                    }
                }
            }
            Emg.Emg1(
                dataMode = dataMode,
                prodRefTime = prodReportTime,
                refTime = reportTime,
                observationTime = observedTime,
                category = category,
                maxSeismicIntensity = magnitude,
                epicenterAreaName = region,
                urlSmartphone = detailUrl,
                image = image,
                text = article
            )
        } catch (e: Exception) {
            // The log tag is the class name of the top-level JSONObject, not of the notice being
            // read.
            logger.error(json.javaClass.getSimpleName(), e)
            null
        }
    }

    /**
     * Same scheme as parseEmg1 for EMG2.Result, with fewer required fields: DataMode, ProdRefTime,
     * RefTime, Level and UrlSmartphone.
     */
    private fun parseEmg2(json: JSONObject): Emg.Emg2? = json.optJSONObject("EMG2")?.optJSONObject("Result")?.let {
        try {
            val dataMode: Int = it.getInt("DataMode")
            val prodReportTime: String = it.getString("ProdRefTime")
            val reportTime: String = it.getString("RefTime")
            val nuclearPowerPlantLevel: Int = it.getInt("Level")
            val nuclearPowerPlantDetailInfoUrl: String = it.getString("UrlSmartphone")
            var image: Image? = null
            val imageJsonArray = it.optJSONArray("Image")
            if (imageJsonArray != null) {
                for (i in 0 until imageJsonArray.length()) {
                    val imageJson = imageJsonArray.getJSONObject(i)
                    // Here the image kept is the last entry whose Area is 1; for example, entries
                    // with Area 99 then 1 yield the second.
                    if (imageJson.getString("Area") == "1") {
                        image = Image(
                            area = imageJson.getString("Area"),
                            refTime = imageJson.getString("RefTime"),
                            url = imageJson.getString("Url"),
                            width = imageJson.getString("Width"),
                            height = imageJson.getString("Height")
                        )
                    }
                }
            }
            Emg.Emg2(
                dataMode = dataMode,
                prodRefTime = prodReportTime,
                refTime = reportTime,
                level = nuclearPowerPlantLevel,
                urlSmartphone = nuclearPowerPlantDetailInfoUrl,
                image = image
            )
        } catch (e: Exception) {
            logger.error(json.javaClass.getSimpleName(), e)
            null
        }
    }

    /**
     * EMG3.Result carries no DataMode or image; ProdRefTime, Template, Title and Heading are
     * required.
     */
    private fun parseEmg3(json: JSONObject): Emg.Emg3? = json.optJSONObject("EMG3")?.optJSONObject("Result")?.let {
        try {
            val prodReportTime: String = it.getString("ProdRefTime")
            val template: Int = it.getInt("Template")
            val title: String = it.getString("Title")
            val heading: String = it.getString("Heading")
            // isNull is true both for a missing key and for an explicit JSON null, so either case
            // gives an empty string instead of a failure.
            val article: String = if (it.isNull("Article")) {
                ""
            } else {
                it.getString("Article")
            }
            val url: String = if (it.isNull("Url")) {
                ""
            } else {
                it.getString("Url")
            }
            Emg.Emg3(
                prodRefTime = prodReportTime,
                template = template,
                title = title,
                heading = heading,
                article = article,
                url = url
            )
        } catch (e: Exception) {
            logger.error(json.javaClass.getSimpleName(), e)
            null
        }
    }
}
