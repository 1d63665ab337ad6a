/*
 * Holder for one untyped value, shared by the interface methods implemented here. Each method
 * casts value to the type it expects, so only the methods matching what was stored can run; any
 * other cast fails with ClassCastException. The value may be an accessibility collection info, a
 * weak-keyed set or another object passed to the constructor.
 */
package app.util.filter;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.fragment.app.A_2;
import androidx.fragment.app.S_2;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.internal.M_2;
import com.google.android.gms.common.api.internal.P_2;
import com.google.android.gms.common.api.internal.Q_2;
import com.google.android.gms.common.api.internal.T_2;
import com.google.android.gms.common.internal.y;

import java.util.Collection;
import java.util.Collections;
import java.util.WeakHashMap;

import connection.ConnectionHandler;
import mapping.Mapper;
import registry.RegistryOwner;

public final class ClientHolder implements Mapper, Q_2, y, com.google.android.gms.common.internal.f_2, ConnectionHandler {
    public Object value;

    public ClientHolder(Object value) {
        this.value = value;
    }

    public ClientHolder() {
        // The default value is a set whose entries are held weakly and drop out once they are
        // otherwise unreachable.
        this.value = Collections.newSetFromMap(new WeakHashMap());
    }

    @Override
    public Object a() {
        return this.value;
    }

    public static ClientHolder createCollectionInfo(int rowCount, int columnCount, int selectionMode) {
        // The collection info is created as not hierarchical.
        return new ClientHolder(AccessibilityNodeInfo.CollectionInfo.obtain(rowCount, columnCount, false, selectionMode));
    }

    @Override
    public void a(Bundle bundle) {
    }

    @Override
    public Object apply(Object obj) {
        androidx.fragment.app.y owner = (androidx.fragment.app.y) this.value;
        A_2 host = owner.S;
        // When the owner's S host is a RegistryOwner, its e.L is returned; otherwise L comes from
        // the owner's T() result.
        return host instanceof RegistryOwner ? host.e.L : owner.T().L;
    }

    @Override
    public void b(ConnectionResult connectionResult, com.google.android.gms.common.api.i_2 api, boolean optional) {
    }

    @Override
    public void c(int cause) {
    }

    @Override
    public void d() {
        T_2 state = (T_2) this.value;
        // Calls disconnect on every value of l, then sets s.p to an empty set.
        for (com.google.android.gms.common.api.g_2 client : (Collection<com.google.android.gms.common.api.g_2>) state.l.values()) {
            client.disconnect();
        }
        state.s.p = Collections.emptySet();
    }

    @Override
    public void e() {
        T_2 state = (T_2) this.value;
        // The new M_2 is built and its d() run while lock a is held; signalAll on b then wakes any
        // threads waiting on it, still under that lock.
        state.a.lock();
        try {
            state.q = new M_2(state, state.n, state.o, state.j, state.p, state.a, state.c);
            state.q.d();
            state.b.signalAll();
        } finally {
            state.a.unlock();
        }
    }

    @Override
    public com.google.android.gms.common.api.internal.d_2 f(com.google.android.gms.common.api.internal.d_2 request) {
        ((T_2) this.value).s.h.add(request);
        return request;
    }

    @Override
    public boolean g() {
        return true;
    }

    @Override
    public com.google.android.gms.common.api.internal.d_2 h(com.google.android.gms.common.api.internal.d_2 request) {
        // Always throws, whatever the request.
        throw new IllegalStateException("GoogleApiClient is not connected yet.");
    }

    public S_2 getFragmentManager() {
        return ((A_2) this.value).d;
    }

    @Override
    public boolean isConnected() {
        return ((P_2) this.value).j();
    }

    public void execPendingTransactions() {
        ((A_2) this.value).d.O();
    }
}
