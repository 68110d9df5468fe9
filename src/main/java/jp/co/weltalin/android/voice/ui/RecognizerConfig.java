/*
 * Carries recognizer settings and moves them through an Android Parcel. Five of the int fields are
 * written as the value from g_2.l, or as -1 when the field is 0. The Parcel constructor turns -1
 * back into 0 and otherwise uses the int it read as an index into an array from g_2. The three
 * booleans travel as single bytes, 1 or 0, and timeout as a plain int.
 */
package jp.co.weltalin.android.voice.ui;

import android.os.Parcel;
import android.os.Parcelable;

import g.h.a.g_2;

/**
 * writeToParcel and the Parcel constructor must handle fields in the same order: filter, mode,
 * domain, ngMaskedMode, continuous, showResults, timeout, querySegmentationMode, logStoreEnabled.
 */
public class RecognizerConfig implements Parcelable {
    public int filter;
    public int mode;
    public int domain;
    public int ngMaskedMode;
    public boolean continuous;
    public boolean showResults;
    public int timeout;
    public int querySegmentationMode;
    /**
     * Only field with an initializer; the no-arg constructor leaves timeout at its default of 0.
     */
    public boolean logStoreEnabled = true;

    public RecognizerConfig() {
        filter = 3;
        mode = 1;
        domain = 1;
        ngMaskedMode = 1;
        continuous = false;
        showResults = true;
        querySegmentationMode = 3;
    }


    @Override
    public int describeContents() {
        // Only plain values are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // 0 is written as -1 so the reader can tell it apart from any array index; mode, domain,
        // ngMaskedMode and querySegmentationMode follow the same rule.
        dest.writeInt(filter == 0 ? -1 : g_2.l(filter));
        dest.writeInt(mode == 0 ? -1 : g_2.l(mode));
        dest.writeInt(domain == 0 ? -1 : g_2.l(domain));
        dest.writeInt(ngMaskedMode == 0 ? -1 : g_2.l(ngMaskedMode));
        dest.writeByte(continuous ? (byte)1 : 0);
        dest.writeByte(showResults ? (byte)1 : 0);
        // timeout has no -1 mapping, so any int, 0 included, round-trips as it is.
        dest.writeInt(this.timeout);
        dest.writeInt(this.querySegmentationMode == 0 ? -1 : g_2.l(this.querySegmentationMode));
        dest.writeByte(logStoreEnabled ? (byte)1 : 0);
    }

    public static final Creator<RecognizerConfig> CREATOR = new Creator() {
        public RecognizerConfig createFromParcel(Parcel in) {
            return new RecognizerConfig(in);
        }

        public RecognizerConfig[] newArray(int size) {
            return new RecognizerConfig[size];
        }
    };

    /**
     * Reads must follow the write order exactly; one field read out of place shifts every later
     * value.
     */
    public RecognizerConfig(Parcel in) {
        // -1 は未設定(0)を表す
        int filterIndex = in.readInt();
        // An index past the end of the array from g_2 throws ArrayIndexOutOfBoundsException.
        this.filter = filterIndex == -1 ? 0 : g_2.jp$co$weltalin$android$voice$ui$RecognizerParams$Filter$s$values()[filterIndex];
        int modeIndex = in.readInt();
        this.mode = modeIndex == -1 ? 0 : g_2.jp$co$weltalin$android$voice$ui$RecognizerParams$Mode$s$values()[modeIndex];
        int domainIndex = in.readInt();
        this.domain = domainIndex == -1 ? 0 : g_2.jp$co$weltalin$android$voice$ui$RecognizerParams$Domain$s$values()[domainIndex];
        int ngMaskedModeIndex = in.readInt();
        this.ngMaskedMode = ngMaskedModeIndex == -1 ? 0 : g_2.jp$co$weltalin$android$voice$ui$RecognizerParams$NgMaskedMode$s$values()[ngMaskedModeIndex];
        this.continuous = in.readByte() != 0;
        this.showResults = in.readByte() != 0;
        this.timeout = in.readInt();
        int querySegmentationModeIndex = in.readInt();
        this.querySegmentationMode = querySegmentationModeIndex == -1 ? 0 : g_2.jp$co$weltalin$android$voice$ui$RecognizerParams$QuerySegmentationMode$s$values()[querySegmentationModeIndex];
        this.logStoreEnabled = in.readByte() != 0;
    }


}
