/*
 * A LinkedHashMap from string keys to values, so entries keep insertion order.
 */
package app.analytics.internal;

import java.util.LinkedHashMap;

public class JsonMap extends LinkedHashMap<String, Object>
{
    public JsonMap(){super();}
}
