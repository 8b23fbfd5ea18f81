/*
 * Runs one of three background jobs chosen by the id, using three untyped slots whose meaning
 * changes per id. Id 0 hands a String and a ProgressDialog to the cart's page-ready handler. Id 1
 * checks the type of an attribute's value before passing the attribute on with a context. Any
 * other id runs a three-step setup sequence and then counts down the CountDownLatch it was given.
 */
package com.app.EdugorillaTest1.Views;

import android.app.ProgressDialog;
import android.content.Context;

import cg.f_2;

import dg.o_2;

import java.util.concurrent.CountDownLatch;

import lf.r;

import tf.c_2;

public final class BackgroundTaskRunnable implements Runnable {
    public final Object target;
    public final Object context;
    public final Object data;
    public final int id;

    public BackgroundTaskRunnable(Object target, Object context, Object data, int id) {
        this.id = id;
        this.target = target;
        this.context = context;
        this.data = data;
    }

    @Override
    public final void run() {
        switch (id) {
            case 0:
                CartActivity.onPayPalPageReady(((CartActivity) target), ((String) context), ((ProgressDialog) data));
                break;
            case 1: {
                pf.a_2 owner = (pf.a_2) target;
                Context ctx = (Context) context;
                dg.a_2 attribute = (dg.a_2) data;
                // A new object is created on each run from owner.a, so nothing carries over from
                // one run to the next.
                tf.e_2 tracker = new tf.e_2(owner.a);
                Object value = attribute.b;
                // only string and numeric attribute values are passed on, anything else is logged
                if (value instanceof String || value instanceof Integer || value instanceof Long
                        || value instanceof Double) {
                    tracker.b(ctx, attribute);
                } else {
                    f_2.b(tracker.a.d, 2, null, new c_2(tracker), 2);
                }
                break;
            }
            default: {
                o_2 instance = (o_2) target;
                Context ctx = (Context) context;
                CountDownLatch latch = (CountDownLatch) data;
                sf.d_2 initializer = new sf.d_2(instance);
                // The three setup calls run in this order inside one try. If any of them throws,
                // the remaining calls are skipped and control goes to the catch.
                try {
                    f_2.b(instance.d, 0, null, new sf.e_2(initializer), 3);
                    sf.a_2 store = initializer.c;
                    store.b(ctx, r.a(ctx, instance).g);
                    initializer.c(ctx);
                } catch (Exception e) {
                    f_2.e.a(1, e, new sf.f_2(initializer));
                }
                // Counted down after the try/catch, so the latch is released whether setup
                // finished or threw an Exception. An Error thrown from the block would skip this
                // line.
                latch.countDown();
                break;
            }
        }
    }
}
