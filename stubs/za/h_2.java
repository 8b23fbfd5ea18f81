package za;

/**
 * Stand-in for Play Billing's internal array-backed ImmutableList under the renamed name za.h_2.
 */
public final class h_2<E> extends u_2<E> {

    private final Object[] items;

    public h_2(Object[] items) {
        this.items = items;
    }

    @Override
    @SuppressWarnings("unchecked")
    public E get(int index) {
        return (E) items[index];
    }

    @Override
    public int size() {
        return items.length;
    }
}
