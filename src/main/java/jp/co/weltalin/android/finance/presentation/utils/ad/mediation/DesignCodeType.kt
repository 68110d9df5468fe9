/*
 * Maps each ad design code string to the DesignType category it is drawn as, so several codes can
 * share one category, as both infeed codes share Infeed.
 */
package jp.co.weltalin.android.finance.presentation.utils.ad.mediation

/**
 *  YDNデザインコード：デザインタイプのマップ情報
 */
enum class DesignCodeType(val code: String, val designType: DesignType) {
    YdnInfeed001("ydn_infeed_001", DesignType.Infeed),
    YdnInfeed002("ydn_infeed_002", DesignType.Infeed),
    YdnImage001("ydn_image_001", DesignType.Image),
    RandfImage001("randf_image_001", DesignType.Image),
    YdaCarousel002("yda_carousel_002", DesignType.Carousel),
    YdaText("yda_text", DesignType.Text),
    Others("", DesignType.Others)
}
