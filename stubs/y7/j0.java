package y7;

import com.facebook.GraphResponse;

/** Stand-in for the Facebook SDK's GraphResponse under the renamed name y7.j0: the same answer as the stand-in com.facebook.GraphResponse it is made from. */
public class j0 extends GraphResponse {

    public j0(GraphResponse response) {
        super(response.getJSONObject());
    }
}
