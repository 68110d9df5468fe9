/*
 * Request parameters of type 4, carrying only the protocol version and the advertising ID under
 * ap_dlid.
 */
package app.approach.params;

public class DlidRequestParams extends RequestParams {

  public static final String apType = String.valueOf(4);

  public DlidRequestParams(String advertiseId) {
    put("ap_ver", "2");
    put("ap_type", apType);
    put("ap_dlid", advertiseId);
  }
}
