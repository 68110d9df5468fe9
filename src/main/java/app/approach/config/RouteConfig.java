/*
 * Unpacks a JSON config into a logging flag and three nested objects: routes, the default route
 * and the source parameter maps. A missing key or wrong type rethrows the JSONException wrapped in
 * a RuntimeException.
 */
package app.approach.config;

import org.json.JSONException;
import org.json.JSONObject;

public class RouteConfig {

  public Boolean logging;
  public JSONObject routes;
  public JSONObject defaultRoute;
  public JSONObject srcParamMaps;
  
  public RouteConfig(JSONObject config) {

    try {
      // The flag is read as a string and parsed by Boolean.valueOf, so anything but "true" (any
      // case) yields false.
      logging = Boolean.valueOf(config.getString("logging"));
      config.getJSONObject("routes");
      routes = config.getJSONObject("routes");
      defaultRoute = config.getJSONObject("defaultRoute");
      srcParamMaps = config.getJSONObject("srcParamMaps");
    }catch (JSONException e) {
      throw new RuntimeException(e);
    }
  }
}
