package jp.co.weltalin.android.finance.domain.entity.announce

/**アナウンス種別*/
enum class AnnounceType {
    /*通知系の通知*/
    NOTIFY,

    /*編集中の通知*/
    EDIT,
}
