/*
 * Cannot be instantiated, and passes both arguments through unchanged, so callers receive an
 * untyped Object and must cast it themselves.
 */
package com.app.EdugorillaTest1.Adapter;

/**
 * Builds a Retrofit service for the app's API; the same as AdapterUtils.createService, which does
 * the work.
 */
public final class ApiServiceFactory {

    private ApiServiceFactory() {
    }

    public static Object create(boolean rx, Class cls) {
        return AdapterUtils.createService(rx, cls);
    }
}
