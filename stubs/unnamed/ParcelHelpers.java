// Stand-in for play services' safe parcel reader and writer.
package unnamed;

class ParcelHelpers {
    /**
     * Writes nothing to the parcel, unlike play services' writer, which writes each field's header
     * and value.
     */
    static class Writer {
        static int beginHeader(android.os.Parcel parcel) {
            return 0;
        }

        static void finishHeader(android.os.Parcel parcel, int start) {}

        static void writeInt(android.os.Parcel parcel, int id, int value) {}

        static void writeBoolean(android.os.Parcel parcel, int id, boolean value) {}

        static void writeString(android.os.Parcel parcel, int id, String value, boolean writeNull) {}

        static void writeParcelable(android.os.Parcel parcel, int id, android.os.Parcelable value, int flags, boolean writeNull) {}
    }

    /**
     * Reads nothing from the parcel; every method gives 0, null or no effect.
     */
    static class Reader {
        static int readHeader(android.os.Parcel parcel) {
            return 0;
        }

        static void checkEnd(android.os.Parcel parcel, int end) {}

        static void skipField(android.os.Parcel parcel, int header) {}

        static int readInt(android.os.Parcel parcel, int header) {
            return 0;
        }

        static String[] readStringArray(android.os.Parcel parcel, int header) {
            return null;
        }

        static android.os.Bundle readBundle(android.os.Parcel parcel, int header) {
            return null;
        }

        static <T> T[] readTypedArray(android.os.Parcel parcel, int header, android.os.Parcelable.Creator<T> creator) {
            return null;
        }
    }
}
