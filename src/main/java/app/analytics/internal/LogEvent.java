/*
 * Holds one custom log event: populate stamps the type code, hierarchy ID, PSID and current time
 * and attaches page, link and click parameters, and toJson turns the event into the JSON object
 * that is sent. populate adds _ts and _ms to the page data, and toJson adds _cl_psid through
 * putChecked. populate must run before toJson, since toJson switches on typeCode and calls equals
 * on hierarchyId, both null until then.
 */
package app.analytics.internal;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * カスタムログ一回分の情報を作成、整形します。
 */
public class LogEvent {

    // イベント種別
    public enum EventType {
        EVENT,
        CLICK,
        LINKVIEWS,
        DUMMY;

        @Override
        public String toString() {
            // Each constant maps to the short type code that toJson switches on; the trailing
            // empty return is unreachable for these four constants.
            switch (this) {
                case EVENT:
                    return "ev";
                case CLICK:
                    return "cl";
                case LINKVIEWS:
                    return "lv";
                case DUMMY:
                    return "dummy";
            }

            return "";
        }
    }


    /**
     * Starts as an empty LogParams so populate and toJson have a map to add to when no page
     * parameters are passed.
     */
    public LogParams pageData = new LogParams();
    public LogEntryList linkData = null;
    public ClickAttributes clickData = null;

    public EventType eventType;
    public String typeCode = null;
    public String hierarchyId = null;
    public String psid = null;
    public String unixTimeMs = null;
    public String unixTimeSec = null;
    public String millis = null;
    public String logName = "custom_log";


    // インスタンス化
    public LogEvent() {

    }


    /**
     * オプションを指定し、パラメータを補完します。
     *
     * @param eventType 種別
     * @param hierarchyId 階層ID
     * @param psid PSID
     * @param pageParams ページ依存のパラメータ等
     * @param linkParams リンク依存のパラメータ等
     * @param clickAttributes クリック属性
     */
    public void populate(final EventType eventType, final long hierarchyId, final String psid,
                         final LogParams pageParams, final LogEntryList linkParams, final ClickAttributes clickAttributes) {

        this.eventType = eventType;
        typeCode = eventType.toString();

        this.hierarchyId = String.valueOf(hierarchyId);
        this.psid = psid;

        // 時刻、単位ミリ秒
        long t = System.currentTimeMillis();
        unixTimeMs = String.valueOf(t);
        // Both parts come from one clock reading so they agree: t = 5123 gives unixTimeSec 5 and
        // millis 123.
        unixTimeSec = String.valueOf((int) (t / 1000));
        millis = String.valueOf((int) (t % 1000));

        // A null or empty pageParams keeps the current pageData, so _ts and _ms still land in the
        // default map.
        if (pageParams != null && pageParams.size() > 0) {
            this.pageData = pageParams;
        }

        this.pageData.putParam("_ts", unixTimeSec);
        this.pageData.putParam("_ms", millis);

        // link
        if (linkParams != null && linkParams.size() > 0) {
            this.linkData = linkParams;
        }

        // 属性情報
        if (clickAttributes != null && clickAttributes.size() > 0) {
            this.clickData = clickAttributes;
        }
    }


    /**
     * ログイベント一回の出力JSONを取得します。
     *
     * @return 値が整形されたJSONオブジェクト
     * */
    public JSONObject toJson() {
        JSONObject jsonObj = new JSONObject();

        try {
            jsonObj.put("p", logName);
            jsonObj.put("cs_unixtime_ms", unixTimeMs);
            jsonObj.put("data_source", "android");

            // Only lv, cl and ev set d; a DUMMY event's code "dummy" matches no case, so d is left
            // out.
            switch (typeCode) {
                case "lv":
                    jsonObj.put("d", "view");
                    break;
                case "cl":
                    jsonObj.put("d", "click");
                    break;
                case "ev":
                    jsonObj.put("d", "event");
                    break;
            }

            // 階層IDが0の場合は出力しない。
            if (!hierarchyId.equals("0")) {
                jsonObj.put("hierarchy_id", hierarchyId);
            }

            // pagedataにpsid, ult系を突っ込む
            pageData.putChecked("_cl_psid", psid);
            pageData.putChecked("_ts", unixTimeSec);
            pageData.putChecked("_ms", millis);

            // linkdata
            if (linkData != null && linkData.size() > 0) {
                jsonObj.put("linkdata", linkData.toJsonArray());
            }

            // pagedata
            if (pageData != null && pageData.size() > 0) {
                jsonObj.put("pagedata", pageData.toJson());
            }

            // clickobj
            if (clickData != null && clickData.size() > 0) {
                jsonObj.put("click", clickData.toJson());
            }

        } catch (JSONException e) {
            // 失敗した場合空に。
            CustomLogHelper.logError(CustomLogHelper.stackTraceToString(e));
            // Any JSON failure replaces the partly built object, so callers get either the whole
            // event or {}.
            jsonObj = new JSONObject();
        }

        return jsonObj;
    }

}
