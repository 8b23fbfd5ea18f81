package t9;

/** Stand-in for the datatransport PriorityMapping under the renamed name t9.a_2: b maps a stored number to its Priority. */
public final class a_2 {

    private a_2() {
    }

    /** valueOf(number) */
    public static Priority b(int number) {
        // An unknown number throws ArrayIndexOutOfBoundsException here, unlike the library, which
        // throws IllegalArgumentException.
        return Priority.values()[number];
    }

    /** The datatransport Priority. */
    public enum Priority {
        DEFAULT,
        VERY_LOW,
        HIGHEST
    }
}
