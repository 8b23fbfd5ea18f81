package apicall;

/** Stand-in for retrofit2.Response under the renamed name apicall.RetrofitResponse: the work is yq.Response's. */
public class RetrofitResponse<T> extends yq.Response<T> {

    public RetrofitResponse(retrofit2.Response<T> response) {
        super(response);
    }
}
