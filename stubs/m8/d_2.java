package m8;

import com.facebook.internal.CallbackManagerImpl;

/** Stand-in for the Facebook SDK's CallbackManagerImpl under the renamed name m8.d_2 (new d_2() is CallbackManager.Factory.create()). */
public class d_2 extends CallbackManagerImpl implements y7.l_2 {
}
