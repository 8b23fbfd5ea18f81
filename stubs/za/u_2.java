package za;

import java.util.AbstractList;
import java.util.Iterator;

/**
 * Stand-in for Play Billing's internal ImmutableList under the renamed name za.u_2: a read-only
 * list whose iterator is a za.s_2; b is the empty list.
 */
public abstract class u_2<E> extends AbstractList<E> {

    public static final h_2<Object> b = new h_2<>(new Object[0]);

    @Override
    public Iterator<E> iterator() {
        return new s_2<>(this);
    }
}
