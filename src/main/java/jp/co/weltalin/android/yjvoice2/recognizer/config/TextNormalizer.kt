/*
 * Lists the result formatting modes, each carrying its lowercase string in value.
 */
package jp.co.weltalin.android.yjvoice2.recognizer.config

/**
 * 音声認識結果の書式編集の設定
 */
enum class TextNormalizer(val value: String) {
    /**
     * 通常の書式
     */
    Normal("normal"),

    /**
     * 数字を特別書式に変換
     */
    Number("number"),

    /**
     * 音声認識結果を文章系に変換
     */
    Sentence("sentence"),
    ;
}
