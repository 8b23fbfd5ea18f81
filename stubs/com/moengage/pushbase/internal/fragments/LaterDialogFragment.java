package com.moengage.pushbase.internal.fragments;

/** Stand-in for MoEngage's LaterDialogFragment (not served): its log texts. */
public final class LaterDialogFragment {

    public static Object d() {
        return "PushBase_LaterDialogFragment onCreateView() : ";
    }

    public static Object e() {
        return "PushBase_LaterDialogFragment onItemSelected() : ";
    }
}
