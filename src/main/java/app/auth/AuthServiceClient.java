/*
 * Fills in the hooks of the g_2 parent for one remote service: the IAuthService descriptor, a
 * start action string, a shared extras Bundle and a wrapper that turns an IBinder into an
 * AuthServiceProxy.
 */
package app.auth;

import K1.h_2;

import L1.g_2;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.text.TextUtils;

public final class AuthServiceClient extends g_2 {
    /**
     * Created once per client, and A() hands back this same instance on every call; it stays empty
     * unless a caller adds to it.
     */
    private final Bundle extras = new Bundle();

    public AuthServiceClient(Context context, Looper looper, L1.d_2 settings, B1.c_2 options, K1.c_2 callbacks, h_2 listener) {
        super(context, looper, 16, settings, callbacks, listener);
    }


    @Override
    protected final Bundle A() {
        return extras;
    }

    @Override
    public final boolean S() {
        return true;
    }

    @Override
    protected final String E() {
        return "com.google.android.gms.auth.api.internal.IAuthService";
    }

    @Override
    protected final String F() {
        return "com.google.android.gms.auth.service.START";
    }

    @Override
    public final int k() {
        return 12451000;
    }

    @Override
    protected final IInterface s(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        // queryLocalInterface yields null or an object from the same process; an existing
        // AuthServiceProxy is reused, and anything else gets a new proxy around the raw binder.
        final IInterface iInterface = iBinder.queryLocalInterface("com.google.android.gms.auth.api.internal.IAuthService");
        return iInterface instanceof AuthServiceProxy ?
                ((AuthServiceProxy) iInterface) :
                new AuthServiceProxy(iBinder);
    }


    @Override
    public final boolean o() {
        final L1.d_2 settings = j0();
        // True only when settings.b() is non-empty and the collection from e(B1.b_2.a) has
        // entries; TextUtils.isEmpty also counts null as empty.
        return (!TextUtils.isEmpty(settings.b()) && !settings.e(B1.b_2.a).isEmpty());
    }
}
