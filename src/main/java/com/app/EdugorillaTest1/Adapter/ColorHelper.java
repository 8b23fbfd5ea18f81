/*
 * Two static helpers: one sets a TextView's color from a color resource, the other appends an
 * object identifier to a builder and registers an algorithm with the provider under the builder's
 * full text.
 */
package com.app.EdugorillaTest1.Adapter;

import android.content.Context;
import android.widget.TextView;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.jcajce.provider.config.ConfigurableProvider;

public final class ColorHelper {
    public static void setTextColorFromResource(Context context, int colorRes, TextView textView) {
        textView.setTextColor(context.getResources().getColor(colorRes));
    }

    public static void appendAndAddAlgorithm(StringBuilder builder, ASN1ObjectIdentifier oid, ConfigurableProvider provider, String value) {
        builder.append(oid);
        // The key includes any text the builder already held before the identifier, e.g. a prefix
        // followed by the identifier.
        provider.addAlgorithm(builder.toString(), value);
    }

}
