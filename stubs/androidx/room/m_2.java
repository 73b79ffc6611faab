package androidx.room;

import android.os.RemoteException;

/**
 * Stands in for Room's multi-instance invalidation client under its obfuscated name: a the
 * database name, b the tracker the observer f joins, e the client id the service g hands out for
 * callback h.
 */
public class m_2 {

    /** The invalidation service: a0 registers a callback under a name and returns its id. */
    public interface c_2 {
        int a0(Object callback, String name) throws RemoteException;
    }

    /** The invalidation tracker: a adds an observer. */
    public interface d_2 {
        void a(Object observer);
    }

    public String a;
    public d_2 b;
    public int e;
    public Object f;
    public c_2 g;
    public Object h;
}
