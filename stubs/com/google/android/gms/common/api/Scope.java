package com.google.android.gms.common.api;

/** Stand-in for Play services' Scope: an OAuth scope, equal to another with the same URI. */
public final class Scope {

    private final String scopeUri;

    /**
     * Takes an empty URI, which Play services rejects.
     */
    public Scope(String scopeUri) {
        this.scopeUri = scopeUri;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Scope && scopeUri.equals(((Scope) other).scopeUri);
    }

    @Override
    public int hashCode() {
        return scopeUri.hashCode();
    }

    @Override
    public String toString() {
        return scopeUri;
    }
}
