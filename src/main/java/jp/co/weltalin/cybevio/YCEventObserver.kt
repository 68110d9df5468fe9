/*
 * Observer that passes each YCEvent's content to the callback at most once, setting handled before
 * delivery so later deliveries of the same event are ignored.
 */
package jp.co.weltalin.cybevio

import androidx.lifecycle.Observer

/**
 * 未処理のイベントの内容だけを[onEventUnhandledContent]に渡す
 */
internal class YCEventObserver<T>(val onEventUnhandledContent: (T) -> Unit) : Observer<YCEvent<T>?> {
    override fun onChanged(o: YCEvent<T>?) {
        (o as YCEvent<T>?)?.let { event ->
            val content = if (event.handled) {
                null    //すでに処理済み
            } else {
                event.handled = true    //処理済みの印
                event.content
            }
            // Null content skips the callback, whether the event was already handled or its
            // content is null.
            content?.let(onEventUnhandledContent)    //イベントを消費する
        }
    }

}
