/*
 * Collects unrelated stateless static helpers: four intrinsic-size calculations that differ only
 * in the arguments handed to policy.A, lookups between small integer codes, indexes and readable
 * names, an algorithm-registration step for a Bouncy Castle ConfigurableProvider, and checks on
 * EditText contents. findErrorCode depends on getErrorCodes and toErrorIndex. Several switches
 * reject unlisted input with throw null, which raises a NullPointerException.
 */
package com.app.EdugorillaTest1.CustomDialogs;

import android.widget.EditText;

import ga.p_2;

import org.bouncycastle.jcajce.provider.config.ConfigurableProvider;

import q1.c0_2;
import q1.j_2;
import q1.k_2;
import q1.l_2;
import q1.q_2;

import v.e_2;

public final class MiscHelpers {
  /**
   * The width variants pass the given height as the second argument to u8.b_2.e with 13 last, and
   * read a() from the result; the max variants build c0_2 with 2 as its second argument, the min
   * variants with 1.
   */
  public static int maxIntrinsicWidth(q_2 policy, k_2 scope, j_2 measurable, int h) {
    return policy.A(new l_2(scope, scope.getLayoutDirection()), new c0_2(measurable, 2, 2), u8.b_2.e(0, h, 0, 0, 13)).a();
  }

  /**
   * The height variants instead put the width in the fourth argument with 7 last, give c0_2 a
   * third argument of 1, and read b().
   */
  public static int maxIntrinsicHeight(q_2 policy, k_2 scope, j_2 measurable, int w) {
    return policy.A(new l_2(scope, scope.getLayoutDirection()), new c0_2(measurable, 2, 1), u8.b_2.e(0, 0, 0, w, 7)).b();
  }

  public static int minIntrinsicWidth(q_2 policy, k_2 scope, j_2 measurable, int h) {
    return policy.A(new l_2(scope, scope.getLayoutDirection()), new c0_2(measurable, 1, 2), u8.b_2.e(0, h, 0, 0, 13)).a();
  }

  public static int minIntrinsicHeight(q_2 policy, k_2 scope, j_2 measurable, int w) {
    return policy.A(new l_2(scope, scope.getLayoutDirection()), new c0_2(measurable, 1, 1), u8.b_2.e(0, 0, 0, w, 7)).b();
  }

  /**
   * Codes 1 to 4 map to indexes 0 to 3 and codes 5 to 11 to 7 to 13, so indexes 4 to 6 are never
   * produced; any other code throws a NullPointerException.
   */
  public static int toErrorIndex(int code) {
    switch (code) {
      case 1: return 0;
      case 2: return 1;
      case 3: return 2;
      case 4: return 3;
      case 5: return 7;
      case 6: return 8;
      case 7: return 9;
      case 8: return 10;
      case 9: return 11;
      case 10: return 12;
      case 11: return 13;
      default: throw null;
    }
  }

  /**
   * Linear reverse lookup: for index 7 it returns 5 if getErrorCodes holds 5, since only code 5
   * maps there. A result of 0 means no entry matched, and an entry outside 1 to 11 makes
   * toErrorIndex throw.
   */
  public static int findErrorCode(int index) {
    int[] codes = MiscHelpers.getErrorCodes();
    for(int i = 0; i < codes.length; i = i + 1) {
      int code = codes[i];
      if(MiscHelpers.toErrorIndex(code) == index) {
        return code;
      }
    }
    return 0;
  }

  public static String getErrorName(int code) {
    if(code == 1) {
      return "NO_ERROR";
    }
    if(code == 2) {
      return "PROTOCOL_ERROR";
    }
    if(code == 3) {
      return "INTERNAL_ERROR";
    }
    if(code == 4) {
      return "FLOW_CONTROL_ERROR";
    }
    if(code == 5) {
      return "REFUSED_STREAM";
    }
    if(code == 6) {
      return "CANCEL";
    }
    if(code == 7) {
      return "COMPRESSION_ERROR";
    }
    if(code == 8) {
      return "CONNECT_ERROR";
    }
    if(code == 9) {
      return "ENHANCE_YOUR_CALM";
    }
    if(code == 10) {
      return "INADEQUATE_SECURITY";
    }
    // Codes outside 1 to 11 yield the four-letter string "null", not a null reference.
    return code == 11?"HTTP_1_1_REQUIRED":"null";
  }

  /**
   * True only for 18 to 25 and 44 to 48, false for the rest of 1 to 48, and a NullPointerException
   * for anything else.
   */
  public static boolean isRecoverableState(int state) {
    switch (state) {
      case 1: return false;
      case 2: return false;
      case 3: return false;
      case 4: return false;
      case 5: return false;
      case 6: return false;
      case 7: return false;
      case 8: return false;
      case 9: return false;
      case 10: return false;
      case 11: return false;
      case 12: return false;
      case 13: return false;
      case 14: return false;
      case 15: return false;
      case 16: return false;
      case 17: return false;
      case 18: return true;
      case 19: return true;
      case 20: return true;
      case 21: return true;
      case 22: return true;
      case 23: return true;
      case 24: return true;
      case 25: return true;
      case 26: return false;
      case 27: return false;
      case 28: return false;
      case 29: return false;
      case 30: return false;
      case 31: return false;
      case 32: return false;
      case 33: return false;
      case 34: return false;
      case 35: return false;
      case 36: return false;
      case 37: return false;
      case 38: return false;
      case 39: return false;
      case 40: return false;
      case 41: return false;
      case 42: return false;
      case 43: return false;
      case 44: return true;
      case 45: return true;
      case 46: return true;
      case 47: return true;
      case 48: return true;
      default: throw null;
    }
  }

  /**
   * The caller's builder is changed: id is appended, and its whole text becomes the algorithm key
   * mapped to str. The returned builder is new and holds only clazz.
   */
  public static StringBuilder addAlgorithmEntry(StringBuilder builder, xm.o_2 id, ConfigurableProvider prov, String str, String clazz) {
    builder.append(id);
    prov.addAlgorithm(builder.toString(), str);
    return new StringBuilder().append(clazz);
  }

  public static void logConditionalMessage(int capacity, String str, int number, boolean flag) {
    p_2.l(flag, new StringBuilder(capacity).append(str).append(number).toString());
  }

  public static int[] getErrorCodes() {
    return e_2.f(11);
  }

  public static boolean isTextEmpty(EditText text) {
    return text.getText().toString().isEmpty();
  }

  /**
   * Stages 1 to 6 have names; any other value returns the string "null".
   */
  public static String getStageName(int stage) {
    if(stage == 1) {
      return "INITIALIZE";
    }
    if(stage == 2) {
      return "RESOURCE_CACHE";
    }
    if(stage == 3) {
      return "DATA_CACHE";
    }
    if(stage == 4) {
      return "SOURCE";
    }
    if(stage == 5) {
      return "ENCODE";
    }
    return stage == 6?"FINISHED":"null";
  }

  /**
   * The name the cart and sign-up screens use for isTextEmpty.
   */
  public static boolean isEmpty(EditText text) {
    return isTextEmpty(text);
  }
}
