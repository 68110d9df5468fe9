/*
 * Runs one deferred GET request as a Runnable. It first lets the callback add an ID to the
 * parameters, then builds a query string, fetches the URL with the given user agent and passes the
 * response back to the same callback. If the ID cannot be attached or the GET throws IOException,
 * the failure goes to the callback's onDeferredError instead.
 */
package app.approach.fetch;

import java.io.IOException;
import java.util.Map;

import jp.co.weltalin.android.finance.YFinTopActivity;
import jp.co.weltalin.approach.exception.ApproachException;

import app.approach.ApproachLogger;
import app.tracking.deferred.DeferredRequestClient;
import app.tracking.deferred.DeferredResponseHandler;

public class DeferredFetchTask implements Runnable {

  public String url = null;
  public Map<String, String> params = null;
  public String userAgent = null;
  /**
   * The callback must also be a DeferredResponseHandler, because run casts it to that type for
   * every call it makes.
   */
  public DeferredRequestClient.Callback callback;

  public DeferredFetchTask(String url, Map<String, String> params,
                           final String userAgent,
                           DeferredRequestClient.Callback callback) {
    this.url = url;
    this.params = params;
    this.userAgent = userAgent;
    this.callback = callback;
  }

  @Override public void run() {

    try {
      // The same params map is later turned into the query string, so whatever attachIdfa adds is
      // sent. A false return throws ApproachException before any network call.
      if (!((DeferredResponseHandler) callback).attachIdfa(params)) {
        throw new ApproachException();
      }
      String qs = YFinTopActivity.Companion.buildQueryString(params);
      String link = url + "?" + qs;

      ResponseData responseData = YFinTopActivity.Companion.httpGet(link, userAgent);

      ((DeferredResponseHandler) callback).handleResponse(responseData);

    }
    catch (ApproachException e) {

      ((DeferredResponseHandler) callback).onDeferredError(e);

      ApproachLogger.logDebug("DeferredFetchAPIAsyncTask", "Request canceled.");
    } catch (IOException e) {
      // An IOException from the GET is logged at error level and then reported through the same
      // callback as a refused attach.
      ApproachLogger.logError("DeferredFetchAPIAsyncTask", "API request failed!");

      ((DeferredResponseHandler) callback).onDeferredError(e);

      ApproachLogger.logDebug("DeferredFetchAPIAsyncTask", "Request canceled.");
    }
  }

}
