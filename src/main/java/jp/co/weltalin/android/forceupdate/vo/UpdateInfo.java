/*
 * Bundles an id, a DisplayCondition, a title, a message, a list of Buttons and an AreaType, and
 * carries them across an Android Parcel. writeToParcel writes the strings, the nested
 * DisplayCondition and the button list, and writes the area type last as an int code. The Parcel
 * constructor reads the same six items in the same order and turns the code back into an AreaType
 * through fromCode. Nested values decode through their own CREATOR fields, so layout changes in
 * Button or DisplayCondition flow through here unchanged. equals and hashCode cover all six
 * fields.
 */
package jp.co.weltalin.android.forceupdate.vo;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import jp.co.weltalin.android.yrequiredcondition.areachecker.AreaType;

public class UpdateInfo implements Parcelable {

    public final String id;
    public final DisplayCondition displayCondition;
    public final String title;
    public final String message;
    public final List<Button> buttons;
    public final AreaType areaType;

    public UpdateInfo(final Parcel in) {
        this.id = in.readString();
        // The DisplayCondition class loader lets readParcelable find its CREATOR; the result is
        // null where null was written.
        this.displayCondition = in.readParcelable(DisplayCondition.class.getClassLoader());
        this.title = in.readString();
        this.message = in.readString();
        this.buttons = new ArrayList<>();
        // readList uses Button's class loader to rebuild each element through Button.CREATOR and
        // appends them, in order, to the fresh list.
        in.readList(this.buttons, Button.class.getClassLoader());
        // The area type is the last item in the parcel, so it must stay last in writeToParcel too.
        final int type = in.readInt();
        this.areaType = AreaType.Companion.fromCode(type);
    }

    public static final Parcelable.Creator<UpdateInfo> CREATOR =
            new Parcelable.Creator<UpdateInfo>() {
        @Override
        public UpdateInfo createFromParcel(final Parcel in) {
            return new UpdateInfo(in);
        }

        @Override
        public UpdateInfo[] newArray(final int size) { return new UpdateInfo[size]; }
    };

    /** {@inheritDoc} */
    @Override public int describeContents() { return 0; }

    /** {@inheritDoc} */
    @Override public void writeToParcel(final Parcel out, final int flags) {
        out.writeString(this.id);
        out.writeParcelable(this.displayCondition, flags);
        out.writeString(this.title);
        out.writeString(this.message);
        out.writeList(this.buttons);
        // areaType must be non-null here because getCode is called on it; the int written is what
        // fromCode decodes on the reading side.
        out.writeInt(this.areaType.getCode());
    }

    /** {@inheritDoc} */
    @Override public boolean equals(final Object ref) {
        boolean ret = this == ref;

        if (!ret && ref != null && this.getClass() == ref.getClass()) {
            final UpdateInfo rhs = (UpdateInfo) ref;
            ret = Objects.equals(this.id, rhs.id)
                    && Objects.equals(this.displayCondition, rhs.displayCondition)
                    && Objects.equals(this.title, rhs.title)
                    && Objects.equals(this.message, rhs.message)
                    && Objects.equals(this.buttons, rhs.buttons)
                    && Objects.equals(this.areaType, rhs.areaType);
        }

        return ret;
    }

    /** {@inheritDoc} */
    @Override public int hashCode() {
        return Objects.hash(
                this.id, this.displayCondition, this.title, this.message, this.buttons,
                this.areaType);
    }

    /** {@inheritDoc} */
    @Override public String toString() {
        // areaType is printed right after id and before displayCondition, so the text order
        // differs from the parcel order.
        final StringBuilder sb =
                new StringBuilder("UpdateInfo{id='").append(this.id).append('\'').append(
                        ", areaType=").append(this.areaType).append(
                        ", displayCondition=").append(this.displayCondition).append(
                        ", title='").append(this.title).append('\'').append(
                        ", message='").append(this.message).append('\'').append(
                        ", buttons=");

        return sb.append(this.buttons).append('}').toString();
    }
}
