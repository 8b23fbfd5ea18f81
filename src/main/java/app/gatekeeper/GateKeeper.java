/*
 * Pairs a non-changing name with a boolean value, and compares, hashes and prints both fields; two
 * instances are equal only when their names and values both match.
 */
package app.gatekeeper;

import android.support.v4.media.f_2;

import checks.NullChecks;

public final class GateKeeper {

    public final String name;
    public final boolean value;

    public GateKeeper(String name, boolean value) {
        NullChecks.checkNotNull(name, "name");
        this.name = name;
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof GateKeeper))
            return false;
        GateKeeper that = (GateKeeper) o;
        if (!NullChecks.areEqual(name, that.name))
            return false;
        return value == that.value;
    }

    @Override
    public int hashCode() {
        int result = name.hashCode();
        // Adds 1 for true and 0 for false, so equal names with different values hash differently.
        result = 31 * result + (value ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return android.support.v4.media.b_2.d(f_2.h("GateKeeper(name=").append(name).append(", value="), value, ')');
    }
}
