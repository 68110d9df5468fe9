/*
 * Holds environment details sent with a response: a whitelist object and a banner URL string, read
 * by Gson from the keys whitelist and bannerUrl. The URL is kept as given text with no format
 * check. Each field can be set by a void setter or a chainable fluent setter, and equals, hashCode
 * and toString use both fields.
 */
package jp.co.weltalin.android.finance.assets.sbi.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * 実行環境情報
 */
public class Environment {
    /**
     * Nested object compared and hashed through its own equals and hashCode; a missing key leaves
     * null.
     */
    @SerializedName("whitelist")
    private AllOfEnvironmentWhitelist whitelist = null;

    /**
     * バナーのURL
     */
    @SerializedName("bannerUrl")
    private String bannerUrl = null;

    /**
     * Convert the given object to string with each line indented by 4 spaces (except the first line).
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

    /**
     * バナーのURLを指定します。
     */
    public Environment bannerUrl(String bannerUrl) {
        // Stores the string unchanged, with no parsing or validation as a URL.
        this.bannerUrl = bannerUrl;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        Environment environment = (Environment) o;
        return Objects.equals(this.whitelist, environment.whitelist)
                && Objects.equals(this.bannerUrl, environment.bannerUrl);
    }

    /**
     * バナーのURLを取得します。
     *
     * @return bannerUrl
     */
    public String getBannerUrl() {
        return bannerUrl;
    }

    public AllOfEnvironmentWhitelist getWhitelist() {
        return whitelist;
    }

    @Override
    public int hashCode() {
        return Objects.hash(whitelist, bannerUrl);
    }

    /**
     * バナーのURLを指定します。
     */
    public void setBannerUrl(String bannerUrl) {
        this.bannerUrl = bannerUrl;
    }

    public void setWhitelist(AllOfEnvironmentWhitelist whitelist) {
        this.whitelist = whitelist;
    }

    @Override
    public String toString() {
        return "class Environment {\n"
                + "    whitelist: " + toIndentedString(whitelist) + "\n"
                + "    bannerUrl: " + toIndentedString(bannerUrl) + "\n"
                + "}";
    }

    /**
     * Fluent counterpart of setWhitelist; returns this so it can be chained with bannerUrl(...).
     */
    public Environment whitelist(AllOfEnvironmentWhitelist whitelist) {
        this.whitelist = whitelist;
        return this;
    }
}
