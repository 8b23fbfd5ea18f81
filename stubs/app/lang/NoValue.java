package app.lang;

import kotlin.Unit;

/** Stand-in for Kotlin's Unit: INSTANCE is Unit.INSTANCE. */
public final class NoValue {

    public static final Unit INSTANCE = Unit.INSTANCE;
}
