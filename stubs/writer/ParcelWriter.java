// Stand-in for Google Play services' SafeParcel writer (not served by any registry here): numbered fields inside an object header whose length is filled in at the end.
package writer;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.function.Consumer;

public final class ParcelWriter {
    private static final int OBJECT_HEADER = 20293;

    public static int beginObject(Parcel parcel) {
        return begin(parcel, OBJECT_HEADER);
    }

    public static void finishObject(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    // Fixed-size field: size in the high 16 bits of the header, id in the low ones.
    public static void writeInt(Parcel parcel, int id, int value) {
        parcel.writeInt(4 << 16 | id);
        parcel.writeInt(value);
    }

    public static void writeBoolean(Parcel parcel, int id, boolean value) {
        writeInt(parcel, id, value ? 1 : 0);
    }

    public static void writeString(Parcel parcel, int id, String value) {
        write(parcel, id, value, p -> p.writeString(value));
    }

    public static void writeBundle(Parcel parcel, int id, Bundle value) {
        write(parcel, id, value, p -> p.writeBundle(value));
    }

    public static void writeBinder(Parcel parcel, int id, IBinder value) {
        write(parcel, id, value, p -> p.writeStrongBinder(value));
    }

    public static void writeParcelable(Parcel parcel, int id, Parcelable value, int flags) {
        write(parcel, id, value, p -> value.writeToParcel(p, flags));
    }

    public static void writeTypedArray(Parcel parcel, int id, Parcelable[] values, int flags) {
        write(parcel, id, values, p -> p.writeTypedArray(values, flags));
    }

    // Variable-size field: 0xFFFF | id, then its length.
    private static int begin(Parcel parcel, int id) {
        parcel.writeInt(0xFFFF0000 | id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    // Null values are left out.
    private static void write(Parcel parcel, int id, Object value, Consumer<Parcel> body) {
        // No way to write null as an empty field, unlike Play services' writeNull flag.
        if (value != null) {
            int start = begin(parcel, id);
            body.accept(parcel);
            finishObject(parcel, start);
        }
    }
}
