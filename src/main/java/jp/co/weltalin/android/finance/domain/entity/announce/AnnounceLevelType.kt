package jp.co.weltalin.android.finance.domain.entity.announce

/**アナウンスレベル*/
enum class AnnounceLevelType {
    /*全て取得*/
    ALL,

    /*警戒以上のみ*/
    LEVEL_ATTENTION_OR_ABOVE,
}
