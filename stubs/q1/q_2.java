package q1;

/**
 * Stand-in for Compose's MeasurePolicy under the obfuscated name q1.q_2: A(scope, measurable,
 * constraints) measures and gives the result's width a() and height b().
 */
public interface q_2 {

    Result A(l_2 scope, c0_2 measurable, u8.b_2 constraints);

    /** The measured size. */
    interface Result {

        int a();

        int b();
    }
}
