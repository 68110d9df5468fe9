/*
 * Wraps a screen name string and builds a variant suffixed by VIP status through
 * WithVipSuffix.create.
 */
package jp.co.weltalin.android.finance.domain.entity.logging

/**
 * ScreenName の型
 */
data class ScreenName(val value: String) {

    /**
     * "-vip" / "-nonvip" の接尾辞を付けた ScreenName
     */
    interface WithVipSuffix {
        val value: String

        companion object {
            /**
             * For example, value "home" with isVip false yields "home-nonvip".
             */
            fun create(screenName: ScreenName, isVip: Boolean): WithVipSuffix =
                WithVipSuffixData(screenName.value + if (isVip) "-vip" else "-nonvip")
        }

        data class WithVipSuffixData(override val value: String) : WithVipSuffix
    }
}
