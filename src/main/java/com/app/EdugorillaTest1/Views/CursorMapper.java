/*
 * Maps query cursors and answers small SDK callbacks. Depending on mode, apply either joins the
 * column-0 blobs of every row or builds one object per row from columns 1 to 3. The c and b
 * methods behave the same for every mode. InstrumentationController passes MAPPER_TWO to read its
 * transport-context query.
 */
package com.app.EdugorillaTest1.Views;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.os.Build;
import android.util.Base64;

import com.suke.widget.SwitchButton;

import ee.f_2;

import java.util.ArrayList;

import l9.i_2;

import m8.m_2;

import y7.a0_2;

public final class CursorMapper implements m_2.a_2, q9.k_2.b_2, f_2.a_2 {

    public static final CursorMapper MAPPER_ZERO = new CursorMapper(0);
    public static final CursorMapper MAPPER_ONE = new CursorMapper(1);
    public static final CursorMapper MAPPER_TWO = new CursorMapper(2);
    public static final CursorMapper MAPPER_THREE = new CursorMapper(3);
    public static final CursorMapper MAPPER_FOUR = new CursorMapper(4);


    /**
     * Only 2 changes behaviour; 0, 1, 3, 4 and any other value take the blob-joining branch of
     * apply.
     */
    public final int mode;

    public CursorMapper(int mode){
        this.mode = mode;
    }


    @Override
    public Object apply(Object obj) {
        // Both branches read with moveToNext from the cursor's current position to its end, so an
        // already-exhausted cursor gives an empty result. The cursor is not closed here.
        switch (this.mode) {
            default: {
                // Joins the blobs of the first column of all rows into one array.
                final Cursor cursor = (Cursor)obj;
                final i9.b_2 storeConstant = q9.k_2.e;
                final ArrayList list = new ArrayList();
                // Lengths are summed in a first pass so the result is allocated once at exact
                // size. With blobs of 3 and 5 bytes, the array holds 8 and the second is copied at
                // offset 3. No rows gives a zero-length array.
                int totalLength = 0;
                while (cursor.moveToNext()) {
                    final byte[] blob = cursor.getBlob(0);
                    list.add(blob);
                    totalLength += blob.length;
                }
                final byte[] array = new byte[totalLength];
                int offset = 0;
                for (int i = 0; i < list.size(); ++i) {
                    final byte[] chunk = (byte[])list.get(i);
                    System.arraycopy(chunk, 0, array, offset, chunk.length);
                    offset += chunk.length;
                }
                return array;
            }
            case 2:{
                final Cursor cursor = (Cursor)obj;
                final i9.b_2 storeConstant = q9.k_2.e;
                final ArrayList list = new ArrayList();
                while (cursor.moveToNext()) {
                    // Reads column 1 as a string, column 2 as an int converted by t9.a_2.b, and
                    // column 3 as optional Base64 text, so the query's column order must match.
                    final i_2.a_2 builder = i_2.a();
                    builder.b(cursor.getString(1));
                    builder.c(t9.a_2.b(cursor.getInt(2)));
                    final String string = cursor.getString(3);
                    byte[] decode;
                    // A NULL column 3 stays null; non-null text is decoded with flag 0,
                    // Base64.DEFAULT.
                    if (string == null) {
                        decode = null;
                    }
                    else {
                        decode = Base64.decode(string, 0);
                    }
                    final l9.b_2.b_3 contextBuilder = (l9.b_2.b_3)builder;
                    contextBuilder.b = decode;
                    list.add(contextBuilder.a());
                }
                return list;
            }
        }
    }

    @Override
    public void c(boolean z) {
        a0_2 sdk = a0_2.a;
        // Only true writes anything: it sets a0_2.m, so this call can switch the flag on but never
        // off.
        if (z){
            a0_2.m = true;
        }
    }

    @Override
    public String b(Object obj) {
        String minSdkVersion = "";
        Context context = (Context)obj;
        ApplicationInfo ai = context.getApplicationInfo();
        // ApplicationInfo.minSdkVersion exists from API 24, so older devices or a missing
        // ApplicationInfo give the empty string; an app declaring minSdk 21 gives "21".
        if (ai != null && Build.VERSION.SDK_INT >= 24) {
            minSdkVersion = String.valueOf(ai.minSdkVersion);
        }
        return minSdkVersion;
    }
}
