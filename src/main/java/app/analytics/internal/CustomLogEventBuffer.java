/*
 * Abstract base for the log event buffer: it holds the queue of pending events, the CustomLogger2
 * singleton as config, and the running and sending flags, and declares the add, send, remove,
 * flush and reset steps that subclasses supply. QueueWorker reads these shared fields from its own
 * thread.
 */
package app.analytics.internal;

import java.util.ArrayList;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;

/**
 * Logger2の値をバッファリングします
 */
public abstract class CustomLogEventBuffer {

    // ミリ秒とする。
    public static final TimeUnit pollUnit = TimeUnit.MILLISECONDS;

    /**
     * フラグフィールド : CustomEventBufferが稼働中かどうかを示すフラグ
     */
    public volatile boolean running = true;

    /**
     * キューフィールド : POSTするログイベント値を入れるキューです。
     */
    public BlockingQueue<LogEvent> queue = null;

    /**
     * config : 設定
     */
    public CustomLogger2 config = null;

    /**
     * sending : 送信中フラグ
     */
    public boolean sending = false;

    // 一定時間たっているか
    public static boolean isIntervalElapsed(CustomLogEventBuffer buffer, long second) {
        // Works in whole seconds, with lastSendTime taken as seconds: now 1000 s and lastSendTime
        // 940 s gives 60, so an interval of 60 counts as elapsed.
        return (System.currentTimeMillis() / 1000 - buffer.config.lastSendTime) >= second;
    }

    // インスタンス化
    public CustomLogEventBuffer() {
        queue = new LinkedBlockingQueue<>();
        config = CustomLogger2.getInstance();
    }

    // Abstract Methods
    public abstract void addEvent(LogEvent event);
    public abstract void offer(LogEvent event);
    public abstract boolean isReadyToSend();
    public abstract void sendPending();
    public abstract void sendBatch(JSONArray batch, ArrayList<Integer> ids, int eventCount);
    public abstract void removeSent(ArrayList<Integer> ids);
    public abstract boolean isFull();
    public abstract void flush();
    public abstract void reset();
}
