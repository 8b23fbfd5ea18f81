/*
 * Bundles unrelated callbacks in one class. apply lists distinct transport contexts that have
 * events, c enables or flags SDK features when told whether they are on, and a answers a chip-type
 * question through MyProfile. Only c looks at mode; apply and a behave the same for all five
 * shared instances.
 */
package com.app.EdugorillaTest1.Views;

import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import b8.c_2;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import m6.f_2;

import m8.m_2;

import org.json.JSONException;
import org.json.JSONObject;

import y7.a0_2;
import y7.i0;

import ya.z4_2;

public final class InstrumentationController implements f_2, m_2.a_2, q9.k_2.b_2{

    public static final InstrumentationController INSTR_ZERO = new InstrumentationController(0);
    public static final InstrumentationController INSTR_ONE = new InstrumentationController(1);
    public static final InstrumentationController INSTR_TWO = new InstrumentationController(2);
    public static final InstrumentationController INSTR_THREE = new InstrumentationController(3);
    /**
     * No shared instance has mode 4; any mode other than 1 or 2, including 0, 3 and 5, runs the
     * default branch of c.
     */
    public static final InstrumentationController INSTR_FIVE = new InstrumentationController(5);

    public final int mode;

    public InstrumentationController(int mode){
        this.mode = mode;
    }

    @Override
    public Object apply(Object obj) {
        final SQLiteDatabase sqLiteDatabase = (SQLiteDatabase)obj;
        final i9.b_2 storeConstant = q9.k_2.e;
        // The column order _id, backend_name, priority, extras matters because MAPPER_TWO reads
        // indexes 1 to 3 by position. DISTINCT over the join keeps one row per context with at
        // least one event. The empty argument array fits a query with no ? placeholders.
        return (List)q9.k_2.n(sqLiteDatabase.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]), CursorMapper.MAPPER_TWO);
    }

    @Override
    public void c(boolean z) {
        switch (mode){
            case 1:
                // False does nothing. On true, j8.a_2.b is set before instance.b() runs, and both
                // are skipped when r8.a_2.b(j8.a_2.class) returns true.
                if (z){
                    j8.a_2 instance = j8.a_2.a;
                    if (!r8.a_2.b(j8.a_2.class)){
                        try {
                            j8.a_2.b = true;
                            instance.b();
                        } catch (Throwable th){
                            r8.a_2.a(th, j8.a_2.class);
                        }
                    }
                }
                return;
            case 2:{
                final g8.e_2 manager = g8.e_2.a;
                // Both branches write c_2.f with the argument's value, so this mode mirrors z
                // directly; a Throwable goes to r8.a_2.a instead of escaping.
                if (z){
                    final c_2 enabledInstance = c_2.a;
                    if (!r8.a_2.b(c_2.class)){
                        try {
                            c_2.f.set(true);
                        } catch (Throwable th2) {
                            r8.a_2.a(th2, c_2.class);
                        }
                    }
                }
                else {
                    final c_2 disabledInstance = c_2.a;
                    if (!r8.a_2.b(c_2.class)){
                        try {
                            c_2.f.set(false);
                        }
                        catch (Throwable th3) {
                            r8.a_2.a(th3, c_2.class);
                        }
                    }

                }
                return;
            }
            default: {
                if (z){
                    // Installs the crash handler and sends stored crash_shield reports.
                    final q8.c_2.a_2 handler = q8.c_2.b;
                    // Checking and installing under one lock keeps two concurrent enable calls
                    // from both seeing d as null and installing two wrappers.
                    synchronized (handler){
                        a0_2 sdk = a0_2.a;
                        if (a0_2.c()){
                            handler.a();
                        }
                        if (q8.c_2.d != null){
                            q8.c_2.a_2 current = q8.c_2.b;
                            Log.w(q8.c_2.c, "Already enabled!");
                        }
                        else {
                            // The previous default handler is passed into the new q8.c_2, which is
                            // stored in d as it is installed, so later calls take the "Already
                            // enabled!" branch.
                            Thread.UncaughtExceptionHandler defaultUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
                            Thread.setDefaultUncaughtExceptionHandler(q8.c_2.d = new q8.c_2(defaultUncaughtExceptionHandler, null));
                        }
                    }
                    final m_2 featureManager = m_2.a;
                    if (m_2.c(m_2.b_2.CrashShield)) {
                        e8.f_2.p = true;
                        // Stored reports are sent only when a0_2.c() is true and m8.e0_2.B() is
                        // false.
                        if (a0_2.c() && !m8.e0_2.B()) {
                            final File reportDir = z4_2.q();
                            File[] listFiles;
                            // A null directory and a null listFiles result both become an empty
                            // array, so the loop runs zero times.
                            if (reportDir == null) {
                                listFiles = null;
                            }
                            else {
                                listFiles = reportDir.listFiles(o8.e_2.b);
                            }
                            File[] array = listFiles;
                            if (listFiles == null) {
                                array = new File[0];
                            }
                            final ArrayList<y7.e0_2> list = new ArrayList<y7.e0_2>();
                            for (int length = array.length, i = 0; i < length; ++i) {
                                final o8.b_2 report = o8.b_2.a_2.a(array[i]);
                                // Reports whose b() returns false are skipped; a JSONException
                                // drops only that report and the loop goes on.
                                if (report.b()) {
                                    final JSONObject jsonObject = new JSONObject();
                                    try {
                                        jsonObject.put("crash_shield", report.toString());
                                        final y7.e0_2.c_2 requestFactory = y7.e0_2.j;
                                        // If a0_2.b() returns X, the endpoint is X/instruments.
                                        final String url = String.format("%s/instruments", new Object[] { a0_2.b() });
                                        ai.h_2.v(url, "java.lang.String.format(format, *args)");
                                        list.add(requestFactory.j(null, url, jsonObject, new o8.a_2(report, 0)));
                                    }
                                    catch (JSONException ex) {}
                                }
                            }
                            // All requests go out together as one i0 batch, and nothing is sent
                            // when no report qualified.
                            if (!list.isEmpty()) {
                                final i0 batch = new i0(list);
                                y7.e0_2.j.d(batch);
                            }
                        }
                        final r8.a_2 crashShield = r8.a_2.a;
                        // Set whenever the CrashShield check passed, even if no reports were sent.
                        r8.a_2.c = true;
                    }
                    final m_2 threadCheckManager = m_2.a;
                    // The result of this check is discarded.
                    m_2.c(m_2.b_2.ThreadCheck);
                }
                return;
            }
        }
    }

    @Override
    public boolean a(int n) {
        // Delegates unchanged to MyProfile.isSpecialChipType for every mode.
        return MyProfile.isSpecialChipType(n);
    }
}
