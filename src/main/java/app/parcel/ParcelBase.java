package app.parcel;

import android.os.Parcelable;

/**
 * Fields of a parcel, each opened with beginField and closed with endField, found again by
 * seekField.
 */
public abstract class ParcelBase {
    /**
     * Returns whether the field was found. Fields are found in the order they were written, and
     * one already passed is not found again.
     */
    public abstract boolean seekField(int field);

    public abstract void beginField(int field);

    public abstract void endField();

    public abstract ParcelBase createNested();

    public abstract byte[] readByteArray();

    public abstract void writeByteArray(byte[] data);

    public abstract void writeString(String s);

    public abstract int readInt();

    public abstract void writeInt(int i);

    public abstract void writeParcelable(Parcelable p);

    public abstract <T extends Parcelable> T readParcelable();

    public abstract String readString();
}
