/*
 * Models the settings a recognition session sends in its config request and turns them into that
 * request's JSON. ConfigApiParams.toJson writes the command, audio, application, device and
 * recognizer objects. Nullable options go through putOpt, so null ones are left out.
 * ConfigApiResultParser reads the server's answer, which must carry termId and uttId.
 */
package jp.co.weltalin.android.yjvoice2.internal.apicaller.yjvoice2.config

import jp.co.weltalin.android.yjvoice2.recognizer.config.Location
import jp.co.weltalin.android.yjvoice2.recognizer.config.RecognizeDomain
import jp.co.weltalin.android.yjvoice2.recognizer.config.TextNormalizer
import jp.co.weltalin.android.yjvoice2.recognizer.vo.Codec
import jp.co.weltalin.android.yjvoice2.recognizer.vo.SampleRate
import org.json.JSONArray
import org.json.JSONObject

/** Session settings sent once, before any audio. */
data class Config(
    val audio: AudioFormat,
    val application: Application,
    val device: Device,
    val recognizer: RecognizerConf,
)

/**
 * Written to the JSON as the codec's formatName and the sample rate in hertz.
 */
data class AudioFormat(val type: Codec, val sampleRate: SampleRate)

data class Application(val clientId: String, val clientVersion: String, val recSDKVersion: String)

/**
 * id may be null, and toJson then leaves the "id" key out of the device object.
 */
data class Device(
    val model: String,
    val version: String,
    val termId: String,
    val id: String?,
    val location: Location?,
)

/** Unset (null) options are left out of the request, so the server applies its defaults. */
data class RecognizerConf(
    val domain: RecognizeDomain?,
    val partialDecoding: Boolean,
    val nBestSize: Int?,
    val textNormalizer: TextNormalizer?,
    val profanityFilter: Boolean?,
    val optInLogging: Boolean,
    val startTimeOffset: Int?,
    val wakewordEndTime: Int?,
    val outputRaw: Boolean?,
    val userDic: List<Pair<String, String>>?,
)

/** Body of the config request. */
class ConfigApiParams(val config: Config) {
    /**
     * JSONObject.putOpt skips null values. For example, domain Dialogue with a null nBestSize
     * gives a recognizer object with "domain":"dialogue" and no nBestSize key. userDic pairs
     * become objects with "word" from first and "pron" from second.
     */
    fun toJson(): String {
        val c = config
        val r = c.recognizer
        return JSONObject()
            .put("command", "config")
            .put("audio", JSONObject().put("type", c.audio.type.formatName).put("sampleRate", c.audio.sampleRate.hertz))
            .put(
                "application",
                JSONObject().put("clientId", c.application.clientId).put("clientVersion", c.application.clientVersion)
                    .put("recSDKVersion", c.application.recSDKVersion)
            )
            .put("device", JSONObject().put("model", c.device.model).put("version", c.device.version).put("termId", c.device.termId).putOpt("id", c.device.id))
            .put(
                "recognizer",
                JSONObject().putOpt("domain", r.domain?.value).put("partialDecoding", r.partialDecoding)
                    .putOpt("nBestSize", r.nBestSize).putOpt("textNormalizer", r.textNormalizer?.value)
                    .putOpt("profanityFilter", r.profanityFilter).put("optInLogging", r.optInLogging)
                    .putOpt("startTimeOffset", r.startTimeOffset).putOpt("wakewordEndTime", r.wakewordEndTime)
                    .putOpt("outputRaw", r.outputRaw)
                    .putOpt("userDic", r.userDic?.let { dic ->
                        JSONArray().apply { dic.forEach { put(JSONObject().put("word", it.first).put("pron", it.second)) } }
                    })
            )
            .toString()
    }
}

/** The server's answer to the config request: the device's term id and this utterance's id. */
data class ConfigApiResult(val termId: String, val uttId: String)

object ConfigApiResultParser {
    /**
     * getString throws JSONException when either key is missing. An answer without termId or uttId
     * therefore fails rather than giving empty ids.
     */
    fun parse(json: String): ConfigApiResult =
        JSONObject(json).let { ConfigApiResult(it.getString("termId"), it.getString("uttId")) }
}
