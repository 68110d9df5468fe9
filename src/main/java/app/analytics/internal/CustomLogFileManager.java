/*
 * Reads and writes single strings in the app's private internal files through a Context. readAll
 * returns the last line of a file, or null when the context is null, the name is empty, the file
 * is missing or no line was read. overWriteAll replaces the whole file with the given string and
 * reports success as a boolean.
 */
package app.analytics.internal;

import android.content.Context;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;

public class CustomLogFileManager  {

    public Context context = null;

    public CustomLogFileManager(Context context) {
        this.context = context;
    }

    /**
     * ファイル名を指定し、ファイルの最終行の文字列を返します
     * ファイルがない場合、読み出せる行がない場合はnullを返します
     *
     * @param context Context
     * @param fileName ファイル名
     * @return 取得した文字列
     */
    public static String readAll(final Context context, final String fileName) {

        // 内部ファイルにストアされる文字列
        String keyString = null;
        // newStr is what gets returned; it holds the last line read so far, so an IOException
        // partway through still returns that line rather than null.
        String newStr = null;

        // パラメータチェック
        if (context == null || fileName.isEmpty()) {
            return keyString;
        }

        // 内部ファイルにあらかじめ保存された文字列
        FileInputStream inputStream = null;
        try {
            inputStream = context.openFileInput(fileName);

            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));

            // 内部ファイルにストアされるKeyStringをStringに変換する
            // 複数行ある場合は最終行の文字列のみが残る
            String store;
            // For lines "a", "b", "c" the loop ends holding "c"; an empty file leaves null.
            while ((store = bufferedReader.readLine()) != null) {
                keyString = store;
                newStr = keyString;
            }

        } catch (FileNotFoundException e) {
            // 取得元ファイルがない場合、returnする
            return newStr;
        } catch (SecurityException | IOException e) {
            CustomLogHelper.logException("CustomLogFileManagerImpl.readAll", e);
        } finally {
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
            } catch (IOException e) {
                // もうどうすることもできない・・・
            }
        }

        return newStr;
    }

    /**
     * ファイル名を指定し、文字列をファイル内に上書きします
     *
     * @param context Context
     * @param fileName ファイル名
     * @param str 設定する文字列
     */
    public static boolean overWriteAll(final Context context, final String fileName, final String str) {

        // パラメータチェック
        if (context == null || fileName.isEmpty() || str == null) {
            return false;
        }

        // 内部ファイルに文字列をセット
        FileOutputStream out = null;
        try {
            // MODE_PRIVATE without append replaces any earlier content, so the file ends up
            // holding only str.
            out = context.openFileOutput(fileName, Context.MODE_PRIVATE);
            // getBytes uses the platform default charset, which on Android is UTF-8, the same
            // charset readAll decodes with.
            out.write(str.getBytes());
        } catch (IOException e) {
            CustomLogHelper.logException("CustomLogFileManagerImpl.overWriteAll", e);
            // A failed open or write returns false; a failure while closing is ignored and the
            // method still returns true.
            return false;
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    // 処理なし
                }
            }
        }

        return true;
    }
}
