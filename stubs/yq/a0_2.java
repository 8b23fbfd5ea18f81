package yq;

/** Stand-in for retrofit2.Response under the renamed name yq.a0_2: the work is yq.Response's. */
public class a0_2<T> extends Response<T> {

    public a0_2(retrofit2.Response<T> response) {
        super(response);
    }
}
