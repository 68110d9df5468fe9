package jp.co.weltalin.android.ads.nativead

import jp.co.weltalin.android.ads.data.FeedbackData
import jp.co.weltalin.android.ads.sharedlib.omsdk.VerificationScript

/**
 * ネイティブ広告のデータ
 *
 */
data class NativeAdsData(
        val title: String?,
        val description: String?,
        val displayUrl: String?,
        val lpUrl: String?,
        /**
         * 広告ID
         */
        val adId: String?,
        /**
         * プロモーションロゴの画像URL
         */
        val logoImageUrl: String?,
        val imageStandardUrl: String?,
        val imageStandardWidth: Int,
        val imageStandardHeight: Int,
        // 動画用フィールド
        val vast: String?,
        val feedbackType: String?,
        val feedbackData: FeedbackData?,
        val imarkText: String?,
        val imarkOptoutUrl: String?,
        val principal: String?,
        // リッチ用フィールド
        val buttonText: String?,
        val price: String?,
        val badgeText: String?,
        val badgeType: String?,
        val ratingStars: String?,
        val ratingText: String?,
        val impsUrl: String?,
        val designCode: String?,
        val questions: List<QuestionData>?,
        // プロモーション広告
        val policyTitle: String?,
        val policyDescriptionText: String?,
        val policyDescriptionLinks: List<LinkData>?,
        // トランジション
        val transitionCode: Int,
        // インプレッションURL
        val exImpsUrl: List<String>?,
        // OMSDK
        val verificationScripts: List<VerificationScript>?,
        // LOG_TARGET
        val isLogTarget: Boolean,
        // スポンサードリスティン用のデータ
        val itemShownRatio: Double?,
        val items: List<ItemData>?,
        // テンプレートコード
        val templateCode: String?
)
