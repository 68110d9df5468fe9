/*
 * Reads an entire input stream as UTF-8 text into one string; flags is stored but not read here.
 */
package app.mfn.cache;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public final class StreamReader {
    public int flags;

    public StreamReader(int flags) {

        this.flags = flags;
    }

    public final String readAll(InputStream inputStream) throws IOException {
        StringBuilder contentBuilder = new StringBuilder();
        BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));

        String line;
        // readLine strips line terminators and none are added back, so "a\nb" becomes "ab".
        while((line = reader.readLine()) != null) {
            contentBuilder.append(line);
        }

        return contentBuilder.toString();
    }
}
