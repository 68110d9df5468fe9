/*
 * Holds the HTTP and aag codes and messages that describe a failed A-Cookie request, any of which
 * may be null. Equality, hashing and the text form are all derived from these four fields.
 */
package acookie.sync;

import kotlin.jvm.internal.Intrinsics;
import app.util.AppHelpers;

/** Error details of a failed A-Cookie request. */
public final class ACookieError {
    /** The HTTP response code. */
    public final Integer httpResponseCode;
    /** The HTTP response message. */
    public final String httpMessage;
    /**
     * Logged by the callbacks' onError next to the HTTP code and message, through String.valueOf,
     * so null prints as "null".
     */
    public final Integer aagResponseCode;
    public final String aagMessage;

    public ACookieError(Integer httpResponseCode, String httpMessage, Integer aagResponseCode, String aagMessage) {
        this.httpResponseCode = httpResponseCode;
        this.httpMessage = httpMessage;
        this.aagResponseCode = aagResponseCode;
        this.aagMessage = aagMessage;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ACookieError) {
                ACookieError otherError = (ACookieError) other;
                // Equal only when all four fields match. Two nulls in the same field count as a
                // match.
                if (Intrinsics.areEqual(this.httpResponseCode, otherError.httpResponseCode) && Intrinsics.areEqual(this.httpMessage, otherError.httpMessage) && Intrinsics.areEqual(this.aagResponseCode, otherError.aagResponseCode) && Intrinsics.areEqual(this.aagMessage, otherError.aagMessage)) {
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
        Integer code = this.httpResponseCode;
        // Folds the fields in declaration order: each adds its hash, or 0 when null, and the
        // running total is multiplied by 31. All four fields null gives 0.
        int result = (code != null ? code.hashCode() : 0) * 31;
        String text = this.httpMessage;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        code = this.aagResponseCode;
        result = (result + (code != null ? code.hashCode() : 0)) * 31;
        text = this.aagMessage;
        return result + (text != null ? text.hashCode() : 0);
    }

    @Override
    public String toString() {
        return AppHelpers.appendTwoStrings(AppHelpers.newBuilderWithString("ACookieError(httpResponseCode=").append(this.httpResponseCode).append(", httpMessage=").append(this.httpMessage).append(", aagResponseCode=").append(this.aagResponseCode).append(", aagMessage="), this.aagMessage, ")");
    }
}
