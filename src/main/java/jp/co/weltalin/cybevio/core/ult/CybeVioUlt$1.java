/*
 * HashMap whose instance initializer seeds three fixed entries: service, sdk_ver and enc.
 */
package jp.co.weltalin.cybevio.core.ult;

import java.util.HashMap;

public class CybeVioUlt$1 extends HashMap<String, String> {

    {
        put("service", "cybevio_sdk");
        put("sdk_ver", "6.8.0");
        put("enc", "utf-8");
    }
}
