/*
 * Fills an HTML template. buildHtml first puts the raw style sheet in place of every %css, then
 * replaces %key for each String extra with its HTML-escaped value. loadRawText reads a raw
 * resource completely and decodes it as UTF-8.
 */
package lib.auth.sdk.login.sso.template;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;

import jp.co.weltalin.cybevio.sdk.R;

/**
 * Fills the login SDK's HTML pages: "%css" becomes the SDK style sheet and "%name" the
 * HTML-escaped string extra of that name.
 */
public class HtmlTemplateUtil {

    public static String buildHtml(Context context, Bundle extras, String template) throws IOException {
        // quoteReplacement makes $ and backslash in the CSS literal text, so they are not read as
        // group references.
        String html = template.replaceAll("%css", Matcher.quoteReplacement(loadRawText(context, R.raw.appsso_style)));
        if (extras != null) {
            for (String key : extras.keySet()) {
                Object value = extras.get(key);
                // Extras that are not Strings are skipped and their placeholders stay as written.
                if (value instanceof String) {
                    // The trailing \b needs a word boundary after the key; for example, key "yid"
                    // leaves "%yid_src" untouched because "_" is a word character.
                    html = html.replaceAll("%" + key + "\\b", Matcher.quoteReplacement(TextUtils.htmlEncode((String) value)));
                }
            }
        }
        return html;
    }

    public static String loadRawText(Context context, int rawId) throws IOException {
        try (InputStream in = context.getResources().openRawResource(rawId)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            // Decoding happens only after every byte is read, so a multibyte character split
            // across two 4096-byte reads stays intact.
            return out.toString(StandardCharsets.UTF_8.name());
        }
    }
}
