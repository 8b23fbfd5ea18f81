package y7;

import com.facebook.FacebookException;

/** Stand-in for the Facebook SDK's FacebookException under the renamed name y7.q_2. */
public class q_2 extends FacebookException {

    public q_2(String message) {
        super(message);
    }
}
