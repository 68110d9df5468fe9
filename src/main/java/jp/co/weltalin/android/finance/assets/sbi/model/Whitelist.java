/*
 * Holds three lists of URL strings, each under its own JSON key, and each list starts empty rather
 * than null. Entries can be appended one at a time with the add…Item methods, or a whole list can
 * be swapped in through the setters or the chaining methods. equals and hashCode compare the lists
 * by content and order.
 */
package jp.co.weltalin.android.finance.assets.sbi.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class Whitelist {
    /**
     * ブラウザで開く URLのホワイトリスト
     */
    @SerializedName("browse")
    private List<String> browse = new ArrayList<>();


    /**
     * 一般的に認証が必要なページの URLホワイトリスト
     */
    @SerializedName("auth")
    private List<String> auth = new ArrayList<>();

    /**
     * 連携時にログインを求められる可能性のあるページの URLホワイトリスト
     */
    @SerializedName("authWithYJLogin")
    private List<String> authWithYJLogin = new ArrayList<>();

    /**
     * Appends to whichever list is currently held. After auth(list) or setAuth(list), the caller's
     * own list is stored without copying, so this call writes into it.
     */
    public Whitelist addAuthItem(String str) {
        this.auth.add(str);
        return this;
    }

    public Whitelist addAuthWithYJLoginItem(String str) {
        this.authWithYJLogin.add(str);
        return this;
    }

    public Whitelist addBrowseItem(String str) {
        this.browse.add(str);
        return this;
    }

    /**
     * Replaces the whole list. A later addAuthItem goes into the new list, not into the one it
     * replaced.
     */
    public Whitelist auth(List<String> list) {
        this.auth = list;
        return this;
    }

    public Whitelist authWithYJLogin(List<String> list) {
        this.authWithYJLogin = list;
        return this;
    }

    public Whitelist browse(List<String> list) {
        this.browse = list;
        return this;
    }

    /**
     * Lists are compared element by element in order, so ["a","b"] and ["b","a"] make two
     * Whitelists unequal, and duplicate entries count.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        Whitelist whitelist = (Whitelist) o;
        return Objects.equals(this.browse, whitelist.browse) && Objects.equals(this.auth, whitelist.auth) && Objects.equals(this.authWithYJLogin, whitelist.authWithYJLogin);
    }

    public List<String> getAuth() {
        return this.auth;
    }

    public List<String> getAuthWithYJLogin() {
        return this.authWithYJLogin;
    }

    public List<String> getBrowse() {
        return this.browse;
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.browse, this.auth, this.authWithYJLogin);
    }

    public void setAuth(List<String> list) {
        this.auth = list;
    }

    public void setAuthWithYJLogin(List<String> list) {
        this.authWithYJLogin = list;
    }

    public void setBrowse(List<String> list) {
        this.browse = list;
    }

    /**
     * Each list prints in its standard bracket form, for example "    browse: [x, y]". An empty
     * list prints as [].
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class Whitelist {\n");
        sb.append("    browse: ").append(toIndentedString(this.browse)).append("\n");
        sb.append("    auth: ").append(toIndentedString(this.auth)).append("\n");
        sb.append("    authWithYJLogin: ").append(toIndentedString(this.authWithYJLogin)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * 改行の後に 4 文字のインデントを付ける
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }
}
