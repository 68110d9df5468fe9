/*
 * Runs one recognition session against the speech API. createExecutor first posts a config JSON
 * built from the app, device and recognizer settings, stores the term id the server returns, and
 * optionally creates a feedback logger keyed by the returned utterance id. It then returns an
 * Executor that shares one API caller, one encoder, that logger and a VadState. The caller should
 * invoke recognize repeatedly with audio chunks, then finishRecognition to send "terminate", then
 * close to send "close" and free resources. Every API response is mapped to a RecognizeResult by
 * the private helper at the end.
 */
package jp.co.weltalin.android.yjvoice2.recognizer

import java.nio.ByteBuffer
import jp.co.weltalin.android.yjvoice2.internal.apicaller.yjvoice2.Yjvoice2ApiCallerFactory
import jp.co.weltalin.android.yjvoice2.internal.apicaller.yjvoice2.config.Application
import jp.co.weltalin.android.yjvoice2.internal.apicaller.yjvoice2.config.AudioFormat
import jp.co.weltalin.android.yjvoice2.internal.apicaller.yjvoice2.config.Config
import jp.co.weltalin.android.yjvoice2.internal.apicaller.yjvoice2.config.ConfigApiParams
import jp.co.weltalin.android.yjvoice2.internal.apicaller.yjvoice2.config.ConfigApiResultParser
import jp.co.weltalin.android.yjvoice2.internal.apicaller.yjvoice2.config.Device
import jp.co.weltalin.android.yjvoice2.internal.apicaller.yjvoice2.config.RecognizerConf
import jp.co.weltalin.android.yjvoice2.internal.apicaller.yjvoice2.voicedata.RecognizeApiResponseParser
import jp.co.weltalin.android.yjvoice2.internal.apicaller.yjvoice2.voicedata.RecognizeApiResult
import jp.co.weltalin.android.yjvoice2.internal.apicaller.yjvoice2.voicedata.VoiceActivityEventType
import jp.co.weltalin.android.yjvoice2.internal.encoder.EncoderFactory
import jp.co.weltalin.android.yjvoice2.internal.feedback.FeedbackLoggerFactory
import jp.co.weltalin.android.yjvoice2.internal.utils.AudioUtils
import jp.co.weltalin.android.yjvoice2.internal.utils.UserDevice
import jp.co.weltalin.android.yjvoice2.recognizer.config.RecognizerConfig
import jp.co.weltalin.android.yjvoice2.recognizer.persistance.TermIdRepository
import jp.co.weltalin.android.yjvoice2.recognizer.result.NBestResult
import jp.co.weltalin.android.yjvoice2.recognizer.result.TranscriptToken
import jp.co.weltalin.android.yjvoice2.recognizer.vo.SampleBit
import jp.co.weltalin.android.yjvoice2.recognizer.vo.SampleRate
import org.json.JSONObject

/**
 * applicationData is mutable and is read only inside createExecutor, so a new value affects only
 * sessions created afterwards.
 */
class DefaultVoiceRecognizerService(
    var applicationData: ApplicationData,
    val recognizerConfig: RecognizerConfig,
    private val encoderFactory: EncoderFactory,
    private val yjvoice2ApiCallerFactory: Yjvoice2ApiCallerFactory,
    private val termIdRepository: TermIdRepository,
    private val feedbackLoggerFactory: FeedbackLoggerFactory,
    private val userDevice: UserDevice
) : VoiceRecognizerService {

    override fun createExecutor(
        sampleRate: SampleRate,
        sampleBit: SampleBit,
        bufferSize: Int,
    ): VoiceRecognizerService.Executor {
        // The config post and all three Executor methods use this one caller's httpClient and url.
        val yjvoice2ApiCaller = yjvoice2ApiCallerFactory.create()
        // The encoder exists before the config request, which is why that request's failure path
        // has to release it.
        val encoder = encoderFactory.createEncoder(sampleRate, sampleBit, bufferSize)

        // termId falls back to "*" when the repository holds none; all recognizer options are
        // copied from recognizerConfig.
        val config =
            Config(
                audio =
                    AudioFormat(
                        type = encoderFactory.getCodec(),
                        sampleRate = sampleRate,
                    ),
                application =
                    Application(
                        clientId = applicationData.name,
                        clientVersion = applicationData.version,
                        recSDKVersion = "1.0.3",
                    ),
                device =
                    Device(
                        model = userDevice.name,
                        version = userDevice.osVersion(),
                        termId = termIdRepository.getTermId() ?: "*",
                        id = null,
                        null,
                    ),
                recognizer =
                    RecognizerConf(
                        domain = recognizerConfig.recognizeDomain,
                        partialDecoding = recognizerConfig.resultPartial,
                        nBestSize = recognizerConfig.nBestCount,
                        textNormalizer = recognizerConfig.textNormalizer,
                        profanityFilter = recognizerConfig.ngFilter,
                        optInLogging = recognizerConfig.logStore,
                        startTimeOffset = recognizerConfig.startTimeOffset,
                        wakewordEndTime = recognizerConfig.wakewordEndTime,
                        outputRaw = recognizerConfig.outputDetail,
                        userDic = recognizerConfig.userDictionary,
                    )
            )

        // If the config post or its parsing fails, the encoder is released and the converted
        // exception is rethrown, so no executor is returned.
        val configApiResult =
            ConfigApiParams(config = config)
                .run {
                    // コネクションを閉じておく
                    yjvoice2ApiCaller.httpClient.closeIdleConnections()
                    try {
                        ConfigApiResultParser.parse(
                            yjvoice2ApiCaller.httpClient.post("application/json", yjvoice2ApiCaller.url, toJson())
                        )
                    } catch (e: Exception) {
                        encoder.release()
                        throw yjvoice2ApiCaller.convertException(e)
                    }
                }

        // The stored id is sent in the next session's config instead of "*".
        termIdRepository.setTermId(configApiResult.termId)

        // The buffer is sized for twice timeoutMillis of audio at this rate and bit depth; for
        // example, timeoutMillis 5000 requests 10000 ms worth of bytes.
        val feedbackBufferSize =
            AudioUtils.calculateByteSize(
                sampleRate = sampleRate.hertz,
                sampleBit = sampleBit.bitCount,
                durationMs = recognizerConfig.timeoutMillis * 2,
            )

        // A null logger makes the write and send calls below no-ops through their safe calls.
        val feedbackLogger =
            if (recognizerConfig.logStore) {
                feedbackLoggerFactory.createLogger(sampleRate, configApiResult.uttId, feedbackBufferSize)
            } else {
                null
            }

        return object : VoiceRecognizerService.Executor {
            /**
             * Each executor gets its own flags, so start and end detection reset per session and
             * are shared by recognize and finishRecognition.
             */
            private val vadState = VadState()

            /**
             * Posts the terminate command and keeps only the first entry of the response's
             * results. Idle connections are closed in finally whether or not the post fails. The
             * encoder is not released here; close does that.
             */
            override fun finishRecognition(): RecognizeResult {
                val response =
                    try {
                        val json = JSONObject().apply { put("command", "terminate") }.toString()
                        RecognizeApiResponseParser.parse(
                            yjvoice2ApiCaller.httpClient.post("application/json", yjvoice2ApiCaller.url, json)
                        )
                    } catch (e: Exception) {
                        throw yjvoice2ApiCaller.convertException(e)
                    } finally {
                        yjvoice2ApiCaller.httpClient.closeIdleConnections()
                    }

                return RecognizeResult(
                    apiResult = response.results.firstOrNull(),
                    vadState = vadState
                )
            }

            // 音声データを送信して音声認識APIを叩く
            override fun recognize(audio: ByteBuffer): RecognizeResult? {
                val audioBuffer = encoder.encode(audio)

                // If the encoder yields no bytes for this chunk, nothing is posted and null is
                // returned.
                return if (audioBuffer.remaining() == 0) {
                    null
                } else {
                    // The array is sized to the limit and the buffer is rewound, so the copy takes
                    // every encoded byte from index 0 regardless of the position the encoder left.
                    val audioBytes = ByteArray(audioBuffer.limit())
                    audioBuffer.rewind()
                    audioBuffer.get(audioBytes)
                    val response =
                        try {
                            RecognizeApiResponseParser.parse(
                                yjvoice2ApiCaller.httpClient.postBytes(
                                    "application/octet-stream",
                                    yjvoice2ApiCaller.url,
                                    audioBytes
                                )
                            )
                        } catch (e: Exception) {
                            throw yjvoice2ApiCaller.convertException(e)
                        }
                    // The logger receives the raw input audio rather than the encoded bytes.
                    // Because a failed post throws first, only chunks that were sent successfully
                    // are logged.
                    feedbackLogger?.write(audio)
                    RecognizeResult(response.results.firstOrNull(), vadState)
                }
            }

            /**
             * A failure of the close post is converted and rethrown, but the finally block still
             * closes idle connections, sends the feedback and releases the encoder.
             */
            override fun close() {
                try {
                    val json = JSONObject().apply { put("command", "close") }.toString()
                    yjvoice2ApiCaller.httpClient.post("application/json", yjvoice2ApiCaller.url, json)
                } catch (e: Exception) {
                    throw yjvoice2ApiCaller.convertException(e)
                } finally {
                    yjvoice2ApiCaller.httpClient.closeIdleConnections()

                    // Runs whether or not the "close" post throws. The encoder is released last.
                    feedbackLogger?.send()

                    encoder.release()
                }
            }
        }
    }

    /**
     * With a null apiResult, the mapping yields result "", filteredResult and both lists null, and
     * isFinished and both detection flags false.
     */
    private fun RecognizeResult(apiResult: RecognizeApiResult?, vadState: VadState): RecognizeResult {
        // 音声認識結果のパース
        val transcript = apiResult?.transcript

        val nBestResults =
            transcript?.transcripts?.map {
                NBestResult(text = it.text, pron = it.pron, confidence = it.confidence)
            }

        // Detail tokens come only from the first tokenResults entry; later entries are ignored.
        val detailResults =
            transcript?.tokenResults?.firstOrNull()?.tokens?.map {
                TranscriptToken(
                    word = it.word,
                    pron = it.pron,
                    startTime = it.startTime,
                    endTime = it.endTime,
                )
            }

        // The main text is the first transcript's text, or "" when there is none.
        val result = transcript?.transcripts?.firstOrNull()?.text.orEmpty()
        val filteredResult = transcript?.filteredResults?.firstOrNull()?.text

        // Comparing with true turns a missing apiResult into false.
        val isFinished = apiResult?.isFinished == true

        // 有効音声判定を行う
        val events = apiResult?.voiceActivityEvents

        // 開始点判定
        val isStartPointDetected =
            if (vadState.startPointDetected) {
                // 既に true の場合は false を返す
                false
            } else {
                // events に START_POINT が含まれている場合に true
                val result = events?.any { it.type == VoiceActivityEventType.START_POINT_DETECTION } == true

                // The flag stays false until an event appears. After that, later calls take the
                // first branch, so true is reported once per executor. For example, two responses
                // that both carry START_POINT_DETECTION yield true, then false.
                vadState.startPointDetected = result

                result
            }

        // 終端点判定
        val isEndPointDetected =
            if (vadState.endPointDetected) {
                // 既に true の場合は false を返す
                false
            } else {
                // events に END_POINT が含まれている場合に true
                val result = events?.any { it.type == VoiceActivityEventType.END_POINT_DETECTION } == true

                // This flag is independent of the start flag, so an end point is reported even
                // when no start point was ever seen.
                vadState.endPointDetected = result

                result
            }

        return RecognizeResult(
            result = result,
            filteredResult = filteredResult,
            nBestResults = nBestResults,
            isFinished = isFinished,
            isStartPointDetected = isStartPointDetected,
            isEndPointDetected = isEndPointDetected,
            detailResults = detailResults
        )
    }
}
