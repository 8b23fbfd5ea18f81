package yq;

/** Stand-in for retrofit2.Response under the renamed name yq.RetrofitResponse: the work is yq.Response's. */
public class RetrofitResponse<T> extends Response<T> {

    public RetrofitResponse(retrofit2.Response<T> response) {
        super(response);
    }
}
