/*
 * Holds a start and an end as boxed Long values and carries them across an Android Parcel. The
 * constructor reads start then end, matching writeToParcel. Either value may be null because
 * writeValue and readValue pass null through. equals and hashCode use both fields.
 */
package jp.co.weltalin.android.forceupdate.vo;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public class Period implements Parcelable {

    public final Long startDate;
    public final Long endDate;

    public Period(final Parcel in) {
        // The cast to Long holds because writeToParcel writes these same Long fields with
        // writeValue, so each value comes back as a Long or null.
        this.startDate = (Long) in.readValue(Long.class.getClassLoader());
        this.endDate = (Long) in.readValue(Long.class.getClassLoader());
    }

    public static final Parcelable.Creator<Period> CREATOR = new Creator<Period>() {
        @Override
        public Period createFromParcel(final Parcel in) { return new Period(in); }

        @Override public Period[] newArray(final int size) { return new Period[size]; }
    };

    /** {@inheritDoc} */
    @Override public int describeContents() { return 0; }

    /** {@inheritDoc} */
    @Override public void writeToParcel(final Parcel out, final int flags) {
        out.writeValue(this.startDate);
        out.writeValue(this.endDate);
    }

    /** {@inheritDoc} */
    @Override public boolean equals(final Object ref) {
        boolean ret = this == ref;

        // Two Periods with both ends null are equal, since Objects.equals treats two nulls as
        // equal.
        if (!ret && ref != null && this.getClass() == ref.getClass()) {
            final Period rhs = (Period) ref;
            ret = Objects.equals(this.startDate, rhs.startDate)
                    && Objects.equals(this.endDate, rhs.endDate);
        }

        return ret;
    }

    /** {@inheritDoc} */
    @Override public int hashCode() { return Objects.hash(this.startDate, this.endDate); }

    /** {@inheritDoc} */
    @Override public String toString() {
        return new StringBuilder("Period{startDate=").append(this.startDate).append(
                ", endDate=").append(this.endDate).append('}').toString();
    }
}
