package q9;

import android.database.Cursor;

/**
 * Stand-in for the datatransport SQLiteEventStore under the renamed name q9.k_2: e is its protobuf
 * encoding, n (tryWithCursor) applies a function to a cursor and closes it, b_2 is the function.
 */
public final class k_2 {

    public static final i9.b_2 e = new i9.b_2("proto");

    private k_2() {
    }

    public static Object n(Cursor cursor, b_2 function) {
        try {
            return function.apply(cursor);
        } finally {
            cursor.close();
        }
    }

    /** A function over a database, cursor or other value. */
    public interface b_2 {
        Object apply(Object value);
    }
}
