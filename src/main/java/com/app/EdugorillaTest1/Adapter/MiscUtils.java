/*
 * Static helpers for three jobs: inflating a layout, registering a provider algorithm and then
 * starting a fresh key builder, and mapping a numeric document type to a name.
 */
package com.app.EdugorillaTest1.Adapter;

import android.view.LayoutInflater;

import androidx.annotation.NonNull;

import org.bouncycastle.jcajce.provider.config.ConfigurableProvider;

public final class MiscUtils {
    public static android.view.View inflate2(android.view.ViewGroup group, int layoutId, android.view.ViewGroup parent, boolean attachToRoot) {
        // The inflater takes its context from group, which need not be the same view group as
        // parent.
        return LayoutInflater.from(group.getContext()).inflate(layoutId, parent, attachToRoot);
    }

    public static StringBuilder addAlgorithmAndAppend(ConfigurableProvider provider, String key, String value, String prefix) {
        provider.addAlgorithm(key, value);
        // The builder returned is new and seeded only with prefix, so the next key can be built
        // after the current one is registered.
        return new StringBuilder().append(prefix);
    }

    @NonNull
    public static String getDocumentTypeName(int type) {
        String documentType;

        if (type == 1) {
            documentType = "Document";
        } else if (type == 2) {
            documentType = "RenderOptions";
        } else {
            // Any code other than 1 or 2 yields the four-letter text "null", not a null reference,
            // which keeps the @NonNull promise.
            documentType = "null";
        }
        return documentType;
    }

}
