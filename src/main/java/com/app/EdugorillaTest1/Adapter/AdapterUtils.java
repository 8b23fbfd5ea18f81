package com.app.EdugorillaTest1.Adapter;

import androidx.compose.ui.platform.l2_2;

import com.app.EdugorillaTest1.Retrofit.ApiClient;

import l0.w1_2;

import w.x1_2;

public final class AdapterUtils {
    // bit 0 of the mask selects the default priority
    public static Object callWithDefaults(x.a0_2 state, x1_2 priority, wk.p_2 block, pk.d_2 continuation, int mask, Object unused) {
        // Only bit 0 of mask matters: when set, x1_2.Default is passed; when clear, the
        // caller's priority is passed.
        return state.b((mask & 1) != 0 ? x1_2.Default : priority, block, continuation);
    }

    public static <T> T createService(boolean rx, Class<T> cls) {
        return ApiClient.getInstance().getClient(rx).create(cls);
    }

    /**
     * Appends to whatever the builder already holds and returns the full contents; an empty
     * builder with 5 and ',' gives "5,".
     */
    public static String formatPair(StringBuilder builder, int i, char c) {
        builder.append(i);
        builder.append(c);
        return builder.toString();
    }

    public static w1_2 buildWrapper(l0.g_2 currentComposer, l2_2 value, wk.p_2 setter, l0.g_2 composer) {
        a6.h_2.Q(currentComposer, value, setter);
        currentComposer.h();
        return new w1_2(composer);
    }

    public static String getShapeName(int i) {
        // Codes outside 1..3 return the literal text "null", not a null reference.
        return i == 1 ? "CIRCLE" : i == 2 ? "SQUARE" : i == 3 ? "DIAMOND" : "null";
    }
}
