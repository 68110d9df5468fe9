/*
 * Turns SDK screen events into maps and publishes them through liveData. sendViewEvent and
 * sendTapEvent each build a map tagged under "event" and pass it to eventEmitter, whose emit posts
 * a copy to liveData for observers on the main thread.
 */
package jp.co.weltalin.cybevio.sso;

import androidx.lifecycle.MutableLiveData;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.sso.deleteid.PlaceholderEventListener;
import app.tracking.model.Category2;

/**
 * SDKからアプリへの通知. イベントは liveData に "event" キー付きのMapとして流す.
 */
public class SSONotification {

    public final MutableLiveData<Map<String, Object>> liveData = new MutableLiveData<>();

    public final EventEmitter eventEmitter = new EventEmitter();

    public PlaceholderEventListener listener;

    /** 画面表示のログを通知する */
    public void sendViewEvent(HashMap<String, String> params, List<Category2> links) {
        Map<String, Object> event = new HashMap<>();
        event.put("event", "onViewEvent");
        event.put("params", params);
        event.put("links", links);
        eventEmitter.emit(event);
    }

    /** リンクのタップを通知する */
    public void sendTapEvent(String name, String key, String value) {
        Map<String, Object> event = new HashMap<>();
        event.put("event", "onTapEvent");
        event.put("name", name);
        event.put("key", key);
        event.put("value", value);
        eventEmitter.emit(event);
    }

    /**
     * An inner class, so emit writes to the liveData of its enclosing SSONotification.
     */
    public class EventEmitter {
        /** どのスレッドからでも呼べるよう postValue で流す */
        public void emit(Map<String, ?> event) {
            // The copy keeps later changes to the caller's map from reaching observers; postValue
            // keeps only the latest pending value, so events posted before the main thread runs
            // can arrive as just the last one.
            liveData.postValue(new HashMap<String, Object>(event));
        }
    }
}
