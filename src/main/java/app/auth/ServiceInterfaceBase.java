/*
 * Base for IInterface wrappers: it keeps the remote IBinder and a descriptor string given at
 * construction, and asBinder returns that same binder.
 */
package app.auth;

import android.os.IBinder;
import android.os.IInterface;

public abstract class ServiceInterfaceBase implements IInterface {

    private final String descriptor;
    private final IBinder remote;

    protected ServiceInterfaceBase(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    public final IBinder asBinder() {
        return this.remote;
    }
}
