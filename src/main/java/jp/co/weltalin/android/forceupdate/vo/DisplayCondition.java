/*
 * Groups an Os range, an App range, Custom key-values, a Period and two integer counters, and
 * carries them across an Android Parcel in one fixed order. Each nested part goes through
 * writeParcelable and readParcelable with its own class loader, so it decodes itself through its
 * CREATOR. The constructor's read order must match writeToParcel field by field, or every later
 * field is read from the wrong bytes. equals and hashCode cover all six fields and delegate to the
 * nested types.
 */
package jp.co.weltalin.android.forceupdate.vo;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public class DisplayCondition implements Parcelable {

    public final Os os;
    public final App app;
    public final Custom custom;
    public final Period period;
    public final Integer displayCount;
    public final Integer displayInterval;

    public DisplayCondition(final Parcel in) {
        // readParcelable returns null where null was written, so any nested part may be absent
        // after unpacking.
        this.os = in.readParcelable(Os.class.getClassLoader());
        this.app = in.readParcelable(App.class.getClassLoader());
        this.custom = in.readParcelable(Custom.class.getClassLoader());
        this.period = in.readParcelable(Period.class.getClassLoader());
        // The counters are boxed Integers, so a missing value survives the round trip as null
        // instead of becoming 0.
        this.displayCount = (Integer) in.readValue(Integer.class.getClassLoader());
        this.displayInterval = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    public static final Parcelable.Creator<DisplayCondition> CREATOR =
            new Parcelable.Creator<DisplayCondition>() {
        @Override
        public DisplayCondition createFromParcel(final Parcel in) {
            return new DisplayCondition(in);
        }

        @Override
        public DisplayCondition[] newArray(final int size) { return new DisplayCondition[size]; }
    };

    /** {@inheritDoc} */
    @Override public int describeContents() { return 0; }

    /** {@inheritDoc} */
    @Override public void writeToParcel(final Parcel out, final int flags) {
        // flags is passed down unchanged, so nested parts see the same write context the caller
        // gave.
        out.writeParcelable(this.os, flags);
        out.writeParcelable(this.app, flags);
        out.writeParcelable(this.custom, flags);
        out.writeParcelable(this.period, flags);
        out.writeValue(this.displayCount);
        out.writeValue(this.displayInterval);
    }

    /** {@inheritDoc} */
    @Override public boolean equals(final Object ref) {
        boolean ret = this == ref;

        if (!ret && ref != null && this.getClass() == ref.getClass()) {
            final DisplayCondition rhs = (DisplayCondition) ref;
            ret = Objects.equals(this.os, rhs.os) && Objects.equals(this.app, rhs.app)
                    && Objects.equals(this.custom, rhs.custom) && Objects.equals(
                            this.period, rhs.period)
                    && Objects.equals(this.displayCount, rhs.displayCount)
                    && Objects.equals(this.displayInterval, rhs.displayInterval);
        }

        return ret;
    }

    /** {@inheritDoc} */
    @Override public int hashCode() {
        return Objects.hash(this.os, this.app, this.custom, this.period, this.displayCount,
                this.displayInterval);
    }

    /** {@inheritDoc} */
    @Override public String toString() {
        return new StringBuilder("DisplayCondition{os=").append(this.os).append(
                ", app=").append(this.app).append(", custom=").append(this.custom).append(
                ", period=").append(this.period).append(", displayCount=").append(
                this.displayCount).append(", displayInterval=").append(
                this.displayInterval).append('}').toString();
    }
}
