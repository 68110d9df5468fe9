package jp.co.weltalin.android.finance.data.state

enum class YFinListScreenState {
    /*初期*/
    INIT,

    /*画面を開く*/
    IDLE,

    /*全取得が完了*/
    COMPLETED,

    /*表示するデータなし*/
    EMPTY,

    /*何かの処理が進んでいる状態(データ取得中 編集中)*/
    PROGRESS,

    /*一時停止状態*/
    PAUSE,
}
