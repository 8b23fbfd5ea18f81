package function;

import kotlin.jvm.functions.Function0;

/** Stand-in for Kotlin's Function0: the same type. */
public interface NoArgFunction extends Function0<Object> {
}
