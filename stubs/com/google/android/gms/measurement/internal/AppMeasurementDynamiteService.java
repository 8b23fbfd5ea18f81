package com.google.android.gms.measurement.internal;

import app.core.MeasurementHost;

/** Stand-in for Play services' AppMeasurementDynamiteService: a is its host. */
public class AppMeasurementDynamiteService {

    public MeasurementHost a;
}
