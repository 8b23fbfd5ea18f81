package com.moengage.pushbase.internal.fragments;

/** Stand-in for MoEngage's DatePickerFragment (not served): its log texts. */
public final class DatePickerFragment {

    public static Object d() {
        return "PushBase_DatePickerFragment onCreateDialog() : ";
    }

    public static Object e() {
        return "PushBase_DatePickerFragment onDateSet() : ";
    }

    public static Object f() {
        return "PushBase_DatePickerFragment onCancel() : ";
    }
}
