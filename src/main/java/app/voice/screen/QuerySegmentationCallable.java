/*
 * Posts a query as JSON to the segmentation endpoint and returns the text of the parsed result,
 * for RecognizerManager.segmentQuery to run on a worker thread. Each call builds a new
 * DefaultQuerySegmentation, and the finally block closes its HTTP client's idle connections
 * whether the request succeeds or throws.
 */
package app.voice.screen;

import android.content.Context;

import java.util.concurrent.Callable;

import jp.co.weltalin.android.voice.ui.internal.DefaultQuerySegmentation;
import jp.co.weltalin.android.voice.ui.internal.QuerySegmentationResult;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * {@link DefaultQuerySegmentation} でクエリを分割し、結果の文字列を返すCallableな実装クラス。
 */
public final class QuerySegmentationCallable implements Callable {
  public final RecognizerManager manager;
  public final String query;
  public final Context context;

  public QuerySegmentationCallable(RecognizerManager app, String query, Context context) {
    manager = app;
    this.query = query;
    this.context = context;
  }

  @Override
  public final Object call() throws JSONException {
    RecognizerManager manager = this.manager;
    String str = this.query;
    Context context = this.context;
    // The logging flag is sent as the string "true" or "false", not as a JSON boolean.
    String optInLogging = String.valueOf(manager.recognizerConfig.logStoreEnabled);

    DefaultQuerySegmentation querySegmentation = new DefaultQuerySegmentation(context);

    QuerySegmentationResult result;
    try {
      JSONObject o = new JSONObject();
      o.put("text", str);
      o.put("optInLogging", optInLogging);
      o.put("debug", "true");
      String json = o.toString();
      String httpResponse = querySegmentation.httpClient.post("application/json", querySegmentation.getUrl(), json);
      result = QuerySegmentationResult.Companion.parse(httpResponse);
    } finally {
      querySegmentation.httpClient.closeIdleConnections();
    }
    // If the post or the parse throws, the exception propagates to the caller after the cleanup,
    // and no text is returned.
    return result.getText();
  }
}
