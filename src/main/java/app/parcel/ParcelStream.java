/*
 * Adapts an Android Parcel to the field-based ParcelBase API. Each field is written as a frame: a
 * length int, a field id int, then the payload. beginField closes any open field, records where
 * the new frame starts and writes a placeholder length plus the id; endField later goes back and
 * fills in that length. On read, seekField uses findField to skip frames by their lengths until
 * the id matches, which leaves the parcel at the payload.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseIntArray;

public class ParcelStream extends ParcelBase {
    public final Parcel parcel;
    public final int start, end;
    /**
     * Start of the next frame to examine. It only moves forward, so a field that lies before it is
     * not found again.
     */
    public int readPosition = 0;

    /**
     * Maps each started field id to the parcel position of its length placeholder.
     */
    public final SparseIntArray offsets = new SparseIntArray();
    public int currentField = -1;
    /**
     * Grows by two spaces for each nesting level made by createNested.
     */
    public final String prefix;

    public ParcelStream(Parcel p) {
        this(p, p.dataPosition(), p.dataSize(), "");
    }

    public ParcelStream(Parcel parcel, int start, int end, String prefix) {
        this.parcel = parcel;
        this.start = start;
        this.end = end;
        this.readPosition = this.start;
        this.prefix = prefix;
    }

    @Override
    public boolean seekField(int field) {
        int pos = findField(field);
        if (pos != -1) {
            parcel.setDataPosition(pos);
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void beginField(int field) {
        endField();
        int here = parcel.dataPosition();
        currentField = field;
        offsets.put(field, here);
        writeInt(0);
        writeInt(field);
    }

    @Override
    public void endField() {
        // we are finishing our current field
        if (currentField >= 0) {
            int start = offsets.get(currentField);
            int here = parcel.dataPosition();
            parcel.setDataPosition(start);
            // The stored length covers the whole frame. A field begun at 100 that holds one int
            // ends at 112, so 12 is written, and findField adds that 12 to readPosition to reach
            // the next frame.
            parcel.writeInt(here - start);
            parcel.setDataPosition(here);
        }
    }

    @Override
    public ParcelBase createNested() {
        return new ParcelStream(
            this.parcel,
            this.parcel.dataPosition(),
            this.readPosition == this.start ? this.end : this.readPosition,
            this.prefix + "  "
        );
    }

    public final int findField(int field) {
        while (readPosition < end) {
            parcel.setDataPosition(readPosition);
            int length = parcel.readInt();
            int id = parcel.readInt();
            readPosition += length;
            if (id == field) {
                // Returns the payload start, just after the two header ints.
                return parcel.dataPosition();
            }
        }
        return -1;
    }


    @Override
    public byte[] readByteArray() {
        int length = parcel.readInt();
        // A length of -1, which writeByteArray writes for null, reads back as null.
        if (length >= 0) {
            byte[] data = new byte[length];
            parcel.readByteArray(data);
            return data;
        } else {
            return null;
        }
    }

    @Override
    public void writeByteArray(byte[] data) {
        if (data != null) {
            parcel.writeInt(data.length);
            parcel.writeByteArray(data);
        } else {
            parcel.writeInt(-1);
        }
    }

    @Override
    public void writeString(String s) {
        parcel.writeString(s);
    }

    @Override
    public int readInt() {
        return parcel.readInt();
    }

    @Override
    public void writeInt(int i) {
        parcel.writeInt(i);
    }

    @Override
    public void writeParcelable(Parcelable p) {
        parcel.writeParcelable(p, 0);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends Parcelable> T readParcelable() {
        return parcel.readParcelable(ParcelStream.class.getClassLoader());
    }

    @Override
    public String readString() {
        return parcel.readString();
    }
}
