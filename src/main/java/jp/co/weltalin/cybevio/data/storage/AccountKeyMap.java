/*
 * Insertion-ordered map of string keys to string values that loads from and writes back to a flat
 * JSON object. The string constructor and loadFromJson fill it, toString serializes it, and
 * getKeys lists its keys in map order. An empty map and an empty string stand for each other.
 */
package jp.co.weltalin.cybevio.data.storage;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import app.tracking.util.LogLevel2;

import org.json.JSONException;
import org.json.JSONObject;

public class AccountKeyMap extends LinkedHashMap<String, String> {

    /** デフォルトコンストラクタ */
    public AccountKeyMap() {
    }

    /** コンストラクタ */
    public AccountKeyMap(@NonNull final String accountListJsonString) {
        this();
        // TextUtils.isEmpty also accepts null, so a null or empty input leaves the map empty.
        if (TextUtils.isEmpty(accountListJsonString)) {
            return;
        }
        loadFromJson(accountListJsonString);
    }

    /** キーのリストを取得する */
    public List<String> getKeys() {
        // サイズが0の場合、nullを返す
        if (size() == 0) {
            // With no entries, callers get null rather than an empty list.
            return null;
        }

        // keyをリストとして取得する
        List<String> listKeys = new ArrayList<>();
        for(String yId: keySet()) {
            listKeys.add(yId);
        }
        return listKeys;
    }

    /**
     * Json文字列から変換を行う
     */
    public void loadFromJson(@NonNull final String accountListJsonString) {
        // Clearing first makes each load a replace rather than a merge.
        clear();

        try {
            JSONObject jsonObject = new JSONObject(accountListJsonString);

            Iterator<String> iterator = jsonObject.keys();
            while(iterator.hasNext()) {
                String key = iterator.next();
                put(key, jsonObject.getString(key));
            }
        } catch (JSONException e) {
            // Malformed input fails in the JSONObject constructor and leaves the map empty. A
            // failure part-way through keeps the entries already put.
            LogLevel2.error(AccountKeyMap.class.getSimpleName(), "accountListJsonString is incorrect.");
        }

    }

    /**
     * JSON形式の文字列を吐き出す
     * @return JSON形式の文字列
     */
    @Override
    @NonNull
    public String toString() {
        if (size() == 0 ) {
            // Returns an empty string rather than {}, so an empty map round-trips through the
            // string constructor. For example, {"a":"x"} loads as a→x and prints back as
            // {"a":"x"}.
            return "";
        } else {
            return new JSONObject(this).toString();
        }
    }
}
