package y7;

import java.util.List;

/** Stand-in for the Facebook SDK's GraphRequestBatch under the renamed name y7.i0: the requests that e0_2.j.d sends together. */
public final class i0 {

    final List<e0_2> requests;

    public i0(List<e0_2> requests) {
        this.requests = requests;
    }
}
