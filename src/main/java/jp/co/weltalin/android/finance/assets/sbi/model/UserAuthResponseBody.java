package jp.co.weltalin.android.finance.assets.sbi.model;

import com.google.gson.annotations.SerializedName;

/**
 * Body of a UserAuthResponse: the URI the user is sent to for authorizing the link.
 */
public class UserAuthResponseBody {
    @SerializedName("requestUri")
    private String requestUri = null;

    public String getRequestUri() {
        return requestUri;
    }

    public void setRequestUri(String requestUri) {
        this.requestUri = requestUri;
    }
}
