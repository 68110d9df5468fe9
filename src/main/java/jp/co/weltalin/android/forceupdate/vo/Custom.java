/*
 * Wraps a map of string keys to string values and carries it across an Android Parcel by way of a
 * Bundle. writeToParcel copies each entry into a fresh Bundle. The Parcel constructor reads that
 * Bundle back and copies each key into a new HashMap. equals and hashCode rest only on the map
 * contents, so entry order never affects them.
 */
package jp.co.weltalin.android.forceupdate.vo;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class Custom implements Parcelable {

    public final Map<String, String> innerMap;

    public Custom(final Parcel in) {
        // A null Bundle leaves the map empty rather than null, so innerMap is non-null after
        // unpacking.
        final Bundle bundle = in.readBundle(this.getClass().getClassLoader());
        final Map<String, String> m = new HashMap<>();

        if (bundle != null) {
            for (final String key : bundle.keySet()) {
                // getString yields null for a key whose value is not a String, so such a key is
                // kept with a null value.
                m.put(key, bundle.getString(key));
            }
        }

        this.innerMap = m;
    }

    /** {@inheritDoc} */
    @Override public int describeContents() { return 0; }

    /** {@inheritDoc} */
    @Override public void writeToParcel(final Parcel out, final int flags) {
        final Bundle bundle = new Bundle();

        for (final Map.Entry<String, String> e : this.innerMap.entrySet()) {
            bundle.putString(e.getKey(), e.getValue());
        }

        out.writeBundle(bundle);
    }

    /** {@inheritDoc} */
    @Override public boolean equals(final Object ref) {
        boolean ret = this == ref;

        if (!ret && ref != null && this.getClass() == ref.getClass()) {
            final Custom rhs = (Custom) ref;
            ret = Objects.equals(this.innerMap, rhs.innerMap);
        }

        return ret;
    }

    /** {@inheritDoc} */
    @Override public int hashCode() { return Objects.hash(this.innerMap); }

    /** {@inheritDoc} */
    @Override public String toString() {
        return new StringBuilder("Custom{innerMap=").append(this.innerMap).append('}').toString();
    }

    public static final Creator<Custom> CREATOR = new Creator<Custom>() {
        @Override
        public Custom createFromParcel(final Parcel in) { return new Custom(in); }

        @Override
        public Custom[] newArray(final int size) { return new Custom[size]; }
    };
}
