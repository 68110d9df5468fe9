/*
 * Forms a product token for a User-Agent by passing the category and version, with separator
 * strings, to AppHelpers.concatFive.
 */
package jp.co.weltalin.android.ads.sharedlib.util;

import app.util.AppHelpers;

/**
 * {@link UserAgent} @overview User-Agentを生成するユーティリティを提供
 */
public final class UserAgent {

    private UserAgent() {}

    public static String formatProduct(String version, String category) {
        return AppHelpers.concatFive("", " ", category, "/", version);
    }

}
