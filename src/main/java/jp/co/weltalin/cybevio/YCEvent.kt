/*
 * Wraps a value with a mutable flag recording whether it was consumed.
 */
package jp.co.weltalin.cybevio

/**
 * 一度だけ処理される[content]を持つイベント
 */
internal open class YCEvent<out T>(val content: T) {
    var handled : Boolean = false

}
