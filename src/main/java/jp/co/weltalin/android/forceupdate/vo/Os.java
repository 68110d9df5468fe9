/*
 * Carries a minimum, a maximum and a list of integer versions across an Android Parcel, using the
 * same layout as App: two nullable Integers followed by a list. Reading and writing must keep the
 * order min, max, list. CREATOR lets readParcelable rebuild it with Os's class loader. equals,
 * hashCode and toString all draw on those three fields.
 */
package jp.co.weltalin.android.forceupdate.vo;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class Os implements Parcelable {

    public final Integer minVersion;
    public final Integer maxVersion;
    public final List<Integer> versionList;

    public Os(final Parcel in) {
        // A null min or max written with writeValue comes back as null here, not 0.
        this.minVersion = (Integer) in.readValue(Integer.class.getClassLoader());
        this.maxVersion = (Integer) in.readValue(Integer.class.getClassLoader());
        // readList fills an existing list, so a new ArrayList is made first; the field is never
        // null after unpacking.
        this.versionList = new ArrayList<>();
        in.readList(this.versionList, Integer.class.getClassLoader());
    }

    public static final Parcelable.Creator<Os> CREATOR = new Parcelable.Creator<Os>() {
        @Override
        public Os createFromParcel(final Parcel in) { return new Os(in); }

        @Override public Os[] newArray(final int size) { return new Os[size]; }
    };

    /** {@inheritDoc} */
    @Override public int describeContents() { return 0; }

    /** {@inheritDoc} */
    @Override public void writeToParcel(final Parcel out, final int flags) {
        out.writeValue(this.minVersion);
        out.writeValue(this.maxVersion);
        out.writeList(this.versionList);
    }

    /** {@inheritDoc} */
    @Override public boolean equals(final Object ref) {
        boolean ret = this == ref;

        if (!ret && ref != null && this.getClass() == ref.getClass()) {
            final Os rhs = (Os) ref;
            // Lists compare element by element in order, so the versions [1, 2] and [2, 1] are not
            // equal.
            ret = Objects.equals(this.minVersion, rhs.minVersion)
                    && Objects.equals(this.maxVersion, rhs.maxVersion)
                    && Objects.equals(this.versionList, rhs.versionList);
        }

        return ret;
    }

    /** {@inheritDoc} */
    @Override public int hashCode() {
        return Objects.hash(this.minVersion, this.maxVersion, this.versionList);
    }

    /** {@inheritDoc} */
    @Override public String toString() {
        final StringBuilder sb = new StringBuilder("Os{min=").append(this.minVersion).append(
                ", max=").append(this.maxVersion).append(", versionList=");

        return sb.append(this.versionList).append('}').toString();
    }
}
