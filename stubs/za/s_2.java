package za;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** Stand-in for Play Billing's internal ImmutableList iterator under the renamed name za.s_2. */
public final class s_2<E> implements Iterator<E> {

    private final u_2<E> list;
    private int next;

    public s_2(u_2<E> list) {
        this.list = list;
    }

    @Override
    public boolean hasNext() {
        return next < list.size();
    }

    @Override
    public E next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return list.get(next++);
    }
}
