package lambda;

import kotlin.jvm.internal.Lambda;

/** Stand-in for Kotlin's Lambda: the same class. */
public abstract class BaseLambda extends Lambda<Object> {

    public BaseLambda(int arity) {
        super(arity);
    }
}
