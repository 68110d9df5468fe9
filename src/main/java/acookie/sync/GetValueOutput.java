/*
 * Immutable value object wrapping one nullable string and compared by that string.
 */
package acookie.sync;

import app.util.AppHelpers;
import kotlin.jvm.internal.Intrinsics;

public final class GetValueOutput {
    public final String value;

    public GetValueOutput(String str) {
        this.value = str;
    }

    /**
     * Equal to itself or to another GetValueOutput with an equal value; two null values count as
     * equal.
     */
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof GetValueOutput) && Intrinsics.areEqual(this.value, ((GetValueOutput) obj).value);
        }
        return true;
    }

    /**
     * A null value hashes to 0, which keeps hashCode consistent with equals.
     */
    public int hashCode() {
        String str = this.value;
        if (str != null) {
            return str.hashCode();
        }
        return 0;
    }

    public String toString() {
        StringBuilder builder = AppHelpers.newBuilderWithString("GetValueOutput(value=");
        return AppHelpers.appendTwoStrings(builder, this.value, ")");
    }
}
