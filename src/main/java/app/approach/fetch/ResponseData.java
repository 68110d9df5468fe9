/*
 * Plain holder for an HTTP response's status code, raw body bytes and untyped header map.
 */
package app.approach.fetch;

import java.util.Map;

public class ResponseData {

  public int statusCode;
  public byte[] body;
  public Map headers;
}
