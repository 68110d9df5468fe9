/*
 * Runs the consumer loop of the log buffer: while running is true it waits up to the flush
 * interval for an event, moves each real event into the buffer, and calls trySend when the
 * interval has passed or the buffer is ready. Empty polls and DUMMY events only retry a send that
 * has stayed in progress too long. A Throwable escaping the loop ends it, after the buffer is
 * reset and then flushed.
 */
package app.analytics.internal;

/**
 * キューからPOSTperiodに応じた間隔で値を取ってきてCustomEventBufferに入れます
 */
public class QueueWorker implements Runnable {

    public final CustomLogEventBuffer buffer;
    public long flushIntervalSec;
    public long idleTimeoutSec;


    public QueueWorker(CustomLogEventBuffer buffer) {
        this.buffer = buffer;
        this.flushIntervalSec = buffer.config.flushIntervalSeconds;
        // Fixed at 60 seconds: a send still marked in progress is retried only once both this and
        // the flush interval have passed since lastSendTime.
        this.idleTimeoutSec = 60;
    }


    @Override
    public void run() {

        try {
            LogEvent event = null;
            while (buffer.running) {

                try {
                    // The wait is at least one second: flushIntervalSec of 0 or below gives 1000
                    // ms, and 30 gives 30000 ms.
                    long l = flushIntervalSec;
                    if (l < 1) {
                        l = 1;
                    }
                    l = l * 1000;

                    event = buffer.queue.poll(l, CustomLogEventBuffer.pollUnit);

                } catch (Exception e) {
                    event = null;
                    CustomLogHelper.logError(CustomLogHelper.stackTraceToString(e));
                }

                // まだキューに何も入っていなければアイドリング
                if (event == null || event.eventType == LogEvent.EventType.DUMMY) {
                    /** ダミーイベントしかこなかった場合 **/

                    // 送信中のまま一定時間経過していれば送信を再試行
                    if (buffer.sending && CustomLogEventBuffer.isIntervalElapsed(buffer, idleTimeoutSec) && CustomLogEventBuffer.isIntervalElapsed(buffer, flushIntervalSec)) {
                        buffer.config.trySend();
                    }

                    // 次のループへ
                    continue;
                }

                // バッファに追加
                buffer.offer(event);

                // 送信周期待ち(バッファの時刻比較はlargerEqual)
                if (buffer.config.isNetworkAvailable() && CustomLogEventBuffer.isIntervalElapsed(buffer, flushIntervalSec)) {
                    buffer.config.trySend();
                }

                // バッファを確認
                if (!buffer.isReadyToSend()) {
                    continue;
                }

                // With no network the ready buffer goes to sendPending instead of trySend.
                if (!buffer.config.isNetworkAvailable()) {
                    buffer.sendPending();
                } else {
                    buffer.config.trySend();
                }
            }
        } catch (Throwable t) {
            CustomLogHelper.logException("CustomLogEventBuffer.startQueueThread.thread.run", t);
            buffer.reset();
            buffer.flush();
        }
    }

}
