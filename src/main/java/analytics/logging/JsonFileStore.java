package analytics.logging;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads a JSON settings file, from the app's assets when dir is "assets", otherwise from that
 * folder under the app's files.
 */
public class JsonFileStore {

    public static JSONObject readJsonFile(Context context, String name, String dir) throws IOException, JSONException {
        InputStream in = "assets".equals(dir)
                ? context.getAssets().open(name)
                : new FileInputStream(new File(new File(context.getFilesDir(), dir), name));
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            return new JSONObject(out.toString("UTF-8"));
        } finally {
            in.close();
        }
    }
}
