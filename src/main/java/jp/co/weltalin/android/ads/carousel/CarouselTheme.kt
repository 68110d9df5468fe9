/*
 * Holds five color integers and an icon flag. Both constructors leave theme as Custom, so any
 * other ThemeType must be assigned to the public var afterwards.
 */
package jp.co.weltalin.android.ads.carousel

class CarouselTheme {

    var theme: ThemeType = ThemeType.Custom
    var titleColor: Int = 0
    var principalColor: Int = 0
    var backgroundColor: Int = 0
    var highlightColor: Int = 0
    var borderColor: Int = 0
    var darkIcon = false

    enum class ThemeType {
        DefaultLight,
        DefaultDark,
        Custom
    }

    /**
     * The no-argument form leaves every color at 0 and darkIcon false.
     */
    constructor() {
        theme = ThemeType.Custom
    }

    constructor(
        title: Int,
        principal: Int,
        background: Int,
        highlight: Int,
        border: Int,
        isDarkIIcon: Boolean
    ) {
        theme = ThemeType.Custom
        this.titleColor = title
        this.principalColor = principal
        this.backgroundColor = background
        this.highlightColor = highlight
        this.borderColor = border
        darkIcon = isDarkIIcon
    }
}
