/*
 * Carries the parsed reply to an A-Cookie request: a response code, message and status, the cookie
 * name and value, the WebView cookie strings, an optional expiry in epoch seconds and an optional
 * pre-ID. The fields are final and any of them may be null. Equality, hashing and the text form
 * cover all eight fields.
 */
package acookie.sync;

import kotlin.jvm.internal.Intrinsics;
import app.util.AppHelpers;

import java.util.List;

/** A class that represents the response given by an A-Cookie request. */
public final class ACookieResponse {
    /** The response code of a request. */
    public final Integer responseCode;
    /** The response message of a request. */
    public final String message;
    public final Integer status;
    /** The expiry time, in epoch seconds. */
    public final Long expire;
    /** The name of the A-Cookie. */
    public final String name;
    /** The value of the A-Cookie. */
    public final String value;
    /** The list of cookies to store in WebView. */
    public final List<String> webview;
    /** The pre-ID, stored as ACOOKIE_PRE_ID when present. */
    public final String preId;

    /**
     * No argument is checked. A null or empty name or value, or a null or empty webview list,
     * later makes storeCookie throw, and the stored cookies are then cleared.
     */
    public ACookieResponse(Integer responseCode, String message, Integer status, Long expire, String name, String value, List<String> webview, String preId) {
        this.responseCode = responseCode;
        this.message = message;
        this.status = status;
        this.expire = expire;
        this.name = name;
        this.value = value;
        this.webview = webview;
        this.preId = preId;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ACookieResponse) {
                ACookieResponse otherResponse = (ACookieResponse) other;
                // All eight fields must match, and two nulls count as equal. The webview lists are
                // compared with List.equals, element by element in order.
                if (Intrinsics.areEqual(this.responseCode, otherResponse.responseCode) && Intrinsics.areEqual(this.message, otherResponse.message) && Intrinsics.areEqual(this.status, otherResponse.status) && Intrinsics.areEqual(this.expire, otherResponse.expire) && Intrinsics.areEqual(this.name, otherResponse.name) && Intrinsics.areEqual(this.value, otherResponse.value) && Intrinsics.areEqual(this.webview, otherResponse.webview) && Intrinsics.areEqual(this.preId, otherResponse.preId)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        Integer code = this.responseCode;
        // Folds the fields in declaration order with a multiplier of 31, and each null field
        // contributes 0. Reordering the fields changes every hash.
        int result = (code != null ? code.hashCode() : 0) * 31;
        String text = this.message;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        code = this.status;
        result = (result + (code != null ? code.hashCode() : 0)) * 31;
        Long expireValue = this.expire;
        result = (result + (expireValue != null ? expireValue.hashCode() : 0)) * 31;
        text = this.name;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        text = this.value;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        List<String> cookies = this.webview;
        result = (result + (cookies != null ? cookies.hashCode() : 0)) * 31;
        text = this.preId;
        return result + (text != null ? text.hashCode() : 0);
    }

    @Override
    public String toString() {
        return AppHelpers.appendTwoStrings(AppHelpers.newBuilderWithString("ACookieResponse(responseCode=").append(this.responseCode).append(", message=").append(this.message).append(", status=").append(this.status).append(", expire=").append(this.expire).append(", name=").append(this.name).append(", value=").append(this.value).append(", webview=").append(this.webview).append(", preId="), this.preId, ")");
    }
}
