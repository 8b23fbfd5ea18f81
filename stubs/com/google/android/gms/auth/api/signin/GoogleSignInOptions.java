package com.google.android.gms.auth.api.signin;

import android.accounts.Account;

import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for Play services' GoogleSignInOptions: what a Google sign-in asks for. Besides the
 * public Builder it has the members that the app's inlined copy of the Builder reads: y is
 * DEFAULT_SIGN_IN, U1 to X1 the e-mail, openid, games-lite and games scopes, b, c, e, f, g, h, p
 * and q the scopes, account, server-auth-code and force-refresh flags, server client id, hosted
 * domain, extensions and log session id, C the extensions keyed by type.
 */
public class GoogleSignInOptions {

    public static final Scope U1 = new Scope("email");
    public static final Scope V1 = new Scope("openid");
    public static final Scope W1 = new Scope("https://www.googleapis.com/auth/games_lite");
    public static final Scope X1 = new Scope("https://www.googleapis.com/auth/games");
    private static final Scope PROFILE = new Scope("profile");

    public static final GoogleSignInOptions y = new GoogleSignInOptions(3, new ArrayList<>(Arrays.asList(V1, PROFILE)),
            null, false, false, false, null, null, new HashMap<>(), null);
    public static final GoogleSignInOptions DEFAULT_SIGN_IN = y;

    public final ArrayList<Scope> b;
    public final Account c;
    public final boolean d;
    public final boolean e;
    public final boolean f;
    public final String g;
    public final String h;
    public final ArrayList<ba.a_2> p;
    public final String q;

    public GoogleSignInOptions(int version, ArrayList<Scope> scopes, Account account, boolean idTokenRequested,
            boolean serverAuthCodeRequested, boolean forceCodeForRefreshToken, String serverClientId,
            String hostedDomain, Map<Integer, ba.a_2> extensions, String logSessionId) {
        this.b = scopes;
        this.c = account;
        this.d = idTokenRequested;
        this.e = serverAuthCodeRequested;
        this.f = forceCodeForRefreshToken;
        this.g = serverClientId;
        this.h = hostedDomain;
        this.p = new ArrayList<>(extensions.values());
        this.q = logSessionId;
    }

    public static Map<Integer, ba.a_2> C(List<ba.a_2> extensions) {
        Map<Integer, ba.a_2> byType = new HashMap<>();
        for (ba.a_2 extension : extensions) {
            byType.put(extension.b, extension);
        }
        return byType;
    }

    /** Stand-in for GoogleSignInOptions.Builder. */
    public static final class Builder {

        private final Set<Scope> scopes;
        private final GoogleSignInOptions from;
        private boolean idTokenRequested;
        private String serverClientId;

        public Builder(GoogleSignInOptions options) {
            this.from = options;
            this.scopes = new HashSet<>(options.b);
            this.idTokenRequested = options.d;
            this.serverClientId = options.g;
        }

        public Builder requestEmail() {
            scopes.add(U1);
            return this;
        }

        /**
         * Unlike Play services, which throws when the id is empty or differs from one set before,
         * this stub takes any id and replaces the earlier one.
         */
        public Builder requestIdToken(String serverClientId) {
            this.idTokenRequested = true;
            this.serverClientId = serverClientId;
            return this;
        }

        public GoogleSignInOptions build() {
            if (scopes.contains(X1)) {
                scopes.remove(W1);
            }
            if (idTokenRequested && (from.c == null || !scopes.isEmpty())) {
                scopes.add(V1);
            }
            return new GoogleSignInOptions(3, new ArrayList<>(scopes), from.c, idTokenRequested, from.e, from.f,
                    serverClientId, from.h, C(from.p), from.q);
        }
    }
}
