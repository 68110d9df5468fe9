/*
 * Holds a minimum, a maximum and a list of integer versions and carries them across an Android
 * Parcel. The Parcel constructor reads the fields in the same order writeToParcel writes them
 * (min, max, list), so the two must change together. CREATOR is what Android uses to rebuild an
 * instance. equals, hashCode and toString cover the same three fields, so two instances unpacked
 * from equal data compare equal.
 */
package jp.co.weltalin.android.forceupdate.vo;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class App implements Parcelable {

    public final Integer minVersion;
    public final Integer maxVersion;
    public final List<Integer> versionList;

    public App(final Parcel in) {
        // readValue gives back null when writeValue was given null, so min and max may each be
        // absent after unpacking.
        this.minVersion = (Integer) in.readValue(Integer.class.getClassLoader());
        this.maxVersion = (Integer) in.readValue(Integer.class.getClassLoader());
        // The list is created here because readList appends into an existing list; an empty parcel
        // list leaves it empty, not null.
        this.versionList = new ArrayList<>();
        in.readList(this.versionList, Integer.class.getClassLoader());
    }

    public static final Parcelable.Creator<App> CREATOR = new Parcelable.Creator<App>() {
        @Override
        public App createFromParcel(final Parcel in) {
            return new App(in);
        }

        @Override public App[] newArray(final int size) { return new App[size]; }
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

        // Comparing getClass rather than using instanceof means a subclass instance never equals
        // an App.
        if (!ret && ref != null && this.getClass() == ref.getClass()) {
            final App rhs = (App) ref;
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
        final StringBuilder sb = new StringBuilder("App{min=").append(this.minVersion).append(
                ", max=").append(this.maxVersion).append(", versionList=");

        return sb.append(this.versionList).append('}').toString();
    }
}
