/*
 * Holds a title, url and type string for one button and carries them across an Android Parcel. The
 * constructor reads the three strings in the order writeToParcel writes them, so reordering one
 * side breaks the other. CREATOR rebuilds instances for Android, including elements of lists read
 * with Button's class loader. equals and hashCode use the same three fields, and any of them may
 * be null because writeString and readString pass null through.
 */
package jp.co.weltalin.android.forceupdate.vo;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public class Button implements Parcelable {

    public final String title;
    public final String url;
    public final String type;

    public Button(final Parcel in) {
        this.title = in.readString();
        this.url = in.readString();
        this.type = in.readString();
    }

    /** {@inheritDoc} */
    @Override public int describeContents() { return 0; }

    /** {@inheritDoc} */
    @Override public void writeToParcel(final Parcel out, final int i) {
        out.writeString(this.title);
        out.writeString(this.url);
        out.writeString(this.type);
    }

    /** {@inheritDoc} */
    @Override public boolean equals(final Object ref) {
        boolean ret = this == ref;

        // Matching on getClass keeps subclasses from comparing equal, and Objects.equals counts
        // two null fields as equal.
        if (!ret && ref != null && this.getClass() == ref.getClass()) {
            final Button rhs = (Button) ref;
            ret = Objects.equals(this.title, rhs.title) && Objects.equals(this.url, rhs.url)
                    && Objects.equals(this.type, rhs.type);
        }

        return ret;
    }

    /** {@inheritDoc} */
    @Override public int hashCode() { return Objects.hash(this.title, this.url, this.type); }

    /** {@inheritDoc} */
    @Override public String toString() {
        return new StringBuilder("Button{title='").append(this.title).append('\'').append(
                ", url='").append(this.url).append('\'').append(", type='").append(
                this.type).append('\'').append('}').toString();
    }

    public static final Parcelable.Creator<Button> CREATOR = new Parcelable.Creator<Button>() {
        @Override
        public Button createFromParcel(final Parcel in) { return new Button(in); }

        @Override
        public Button[] newArray(final int size) { return new Button[size]; }
    };
}
