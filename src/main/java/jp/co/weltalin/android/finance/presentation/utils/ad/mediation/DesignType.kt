/*
 * Lists the display categories that DesignCodeType entries map their design codes onto.
 */
package jp.co.weltalin.android.finance.presentation.utils.ad.mediation

enum class DesignType {
    Infeed,
    Image,
    Text,
    Carousel,
    Others
}
