/*
 * Derives two header-related values from a URL and a caller-supplied name and version: whether the
 * URL's host is adhost.example or one of its subdomains, and a userAgent value chosen while
 * holding the UserAgent class lock.
 */
package jp.co.weltalin.android.ads.sharedlib.beacon;

import android.text.TextUtils;

import java.net.MalformedURLException;
import java.net.URL;

import jp.co.weltalin.android.ads.sharedlib.util.UserAgent;

/**
 * HTTPのためのヘッダー設定
 */
public class HttpHeader {
    public boolean isFirstPartyHost = false;
    public String userAgent = null;

    public HttpHeader(String url, String origName, String origVer) {
        URL u;
        try {
            u = new URL(url);
        } catch (MalformedURLException e) {
            // An unparsable URL leaves isFirstPartyHost false instead of throwing.
            u = null;
        }
        if (u != null) {
            String host = u.getHost();
            // Both the bare domain and any subdomain match; cdn.adhost.example is first party,
            // while notadhost.example is not, because the suffix test includes the leading dot.
            if (!TextUtils.isEmpty(host) &&
                    (host.endsWith(".adhost.example") || host.equals("adhost.example"))) {
                isFirstPartyHost = true;
            }
        }

        String platform = "";
        String propV006IE = origVer;
        String propNameYDevice = origName;
        synchronized (UserAgent.class) {
            if (!TextUtils.isEmpty(platform) &&
                    !TextUtils.isEmpty(propV006IE)) {
                userAgent = UserAgent.formatProduct(propV006IE, propNameYDevice);
            } else {
                userAgent = null;
            }
        }
    }
}
