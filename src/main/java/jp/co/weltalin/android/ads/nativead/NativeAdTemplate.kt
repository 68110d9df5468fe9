/*
 * Lists the native ad templates, each paired with its lowercase identifier string.
 */
package jp.co.weltalin.android.ads.nativead

enum class NativeAdTemplate(val value: String) {
    YDA_TEXT_101("yda_text_101"),
    YDA_RES_S_101("yda_res_s_101"),
    YDA_RES_L_101("yda_res_l_101"),
    YDA_RES_V_101("yda_res_v_101"),
    YDA_CAROUSEL_101("yda_carousel_101"),

    YDN_IMAGE_001("ydn_image_001"),
    YDN_VIDEO_001("ydn_video_001")
}
