package app.analytics.internal;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.GZIPOutputStream;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Sends batches of logs to the log server (POST of {"common", "batch", "logs"} JSON), one batch
 * at a time. Logs of a batch that arrived are removed from the store; a failed batch stays there
 * for the next try.
 */
public class LogSender2 {
    public static LogSender2 instance;
    public static String destinationHost = "clb.logs.example";

    /** Parameters added to every batch (set by the app), and their lock. */
    public static HashMap<String, String> batchParams;
    public static final Object batchLock = new Object();

    /** Parameters common to every log of the app, and their lock. */
    public static HashMap<String, String> commonData = new HashMap<>();
    public static final Object commonDataLock = new Object();

    /** Whether a batch is on its way; only one is sent at a time. */
    public static boolean sending;
    public static final Object sendingLock = new Object();

    public String accessToken;

    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public static void setSending(boolean value) {
        synchronized (sendingLock) {
            sending = value;
        }
    }

    public void initBatchParams() {
        synchronized (batchLock) {
            if (batchParams == null) {
                batchParams = new HashMap<>();
            }
        }
    }

    /** Sends in the background; logIds (may be null) are removed from the store once sent. */
    public void send(final JSONArray logs, final ArrayList<Integer> logIds) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    sendSync(logs, logIds, CustomLogger2.getInstance().getCompressionLevel() != -1);
                } finally {
                    setSending(false);
                }
            }
        });
    }

    /** Sends at once on the calling thread; gzip compresses the body. True when the server took it. */
    public boolean sendSync(JSONArray logs, ArrayList<Integer> logIds, boolean gzip) {
        CustomLogger2 logger = CustomLogger2.getInstance();
        HttpURLConnection connection = null;
        try {
            JSONObject body = new JSONObject();
            synchronized (commonDataLock) {
                body.put("common", new JSONObject(commonData));
            }
            synchronized (batchLock) {
                body.put("batch", new JSONObject(batchParams == null ? new HashMap<String, String>() : batchParams));
            }
            body.put("logs", logs);
            String scheme = logger.isSecureTransport() ? "https" : "http";
            connection = (HttpURLConnection) new URL(scheme + "://" + destinationHost + "/v1/log").openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            connection.setRequestProperty("User-Agent", CustomLogHelper.getUserAgent());
            String token;
            synchronized (this) {
                token = accessToken;
            }
            if (token != null) {
                connection.setRequestProperty("Authorization", "Bearer " + token);
            }
            if (gzip) {
                connection.setRequestProperty("Content-Encoding", "gzip");
            }
            try (OutputStream out = gzip ? new GZIPOutputStream(connection.getOutputStream()) : connection.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            boolean success = connection.getResponseCode() / 100 == 2;
            if (success && logIds != null && logger.logStore != null) {
                logger.logStore.removeSent(logIds);
            }
            return success;
        } catch (IOException | org.json.JSONException e) {
            CustomLogHelper.logError(CustomLogHelper.stackTraceToString(e));
            return false;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
