package com.moengage.pushbase.internal.fragments;

/** Stand-in for MoEngage's TimePickerFragment (not served): its log texts. */
public final class TimePickerFragment {

    public static Object d() {
        return "PushBase_TimePickerFragment onCreateDialog() : ";
    }

    public static Object e() {
        return "PushBase_TimePickerFragment onTimeSet() : ";
    }

    public static Object f() {
        return "PushBase_TimePickerFragment onCancel() : ";
    }
}
