/*
 * Declares one operation that maps a common parameter map to a transformed map.
 */
package app.approach.config;

import java.util.Map;

public interface ParamsTransformer {

  Map<String, String> transform(Map<String, String> commonParams);
}
