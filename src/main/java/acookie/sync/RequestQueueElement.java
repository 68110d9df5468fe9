/*
 * Describes one queued A-Cookie request by its Context, an integer type and a priority. Equality
 * and hashing use all three, and the context must be non-null.
 */
package acookie.sync;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;
import app.util.AppHelpers;

/** A class that represents the elements of request queue. */
public final class RequestQueueElement {
    public final Context context;

    /**
     * The callbacks write this under TYPE. On error, types 1 and 2 also clear the stored cookies.
     */
    public final int type;

    public final int priority;

    public RequestQueueElement(Context context, int type, int priority) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        this.context = context;
        this.type = type;
        this.priority = priority;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof RequestQueueElement) {
                RequestQueueElement otherElement = (RequestQueueElement) other;
                if (Intrinsics.areEqual(this.context, otherElement.context) && this.type == otherElement.type && this.priority == otherElement.priority) {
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
        Context elementContext = this.context;
        // Example: a context hash of h, type 1 and priority 2 give (h*31+1)*31+2.
        return ((elementContext != null ? elementContext.hashCode() : 0) * 31 + this.type) * 31 + this.priority;
    }

    @Override
    public String toString() {
        return AppHelpers.appendIntString(AppHelpers.newBuilderWithString("RequestQueueElement(context=").append(this.context).append(", type=").append(this.type).append(", priority="), this.priority, ")");
    }
}
