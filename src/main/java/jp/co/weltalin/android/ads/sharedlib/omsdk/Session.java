package jp.co.weltalin.android.ads.sharedlib.omsdk;

import h.e.a.a.a.c.a;
import h.e.a.a.a.c.b;

/**
 * OM SDKの広告視認測定に必要なセッションに関するパラメータクラス
 */
public class Session {
    /**
     * adSessionContext の生成に成功した際に生成されるOMID用のAdSessionです。<br>
     * 詳細は{@link b} をご確認ください。<br>
     */
    public b adSession = null;
    /**
     * adSession の経過をOMID にレポートするために必要となります。<br>
     * 詳細は{@link a} をご確認ください。<br>
     */
    public a adEvents = null;
}
