package jp.co.weltalin.android.ads.sharedlib.aag;

/**
 * Told when an ad HTTP request has been sent and when its response has been read.
 */
public interface AagRequestListener {
    void onRequestStarted();

    void onRequestFinished();
}
