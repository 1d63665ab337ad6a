/*
 * Background task around an installations object, with kind choosing the work: 0 calls its a
 * method, and any other value runs a refresh pass. The pass reads the stored entry under the
 * shared static lock m and picks b or g to produce an updated entry. It then writes that entry
 * back under the same lock and records a registered id in j under the object's monitor. Last, it
 * reports the outcome through h or i.
 */
package app.installations;

import android.text.TextUtils;

import com.google.firebase.firestore.A_2;
import com.google.firebase.installations.FirebaseInstallationsException;
import com.google.firebase.installations.local.PersistedInstallation$RegistrationStatus;

import java.io.IOException;
import java.util.Iterator;

import platform.AppInstance;
import storage.InstallationEntry;
import strings.StringFormatter;

public final class InstallationRegistrationRunnable implements Runnable {

    public final boolean forceRefresh;

    public final int kind;
    public final com.google.firebase.installations.a_2 installations;

    public InstallationRegistrationRunnable(com.google.firebase.installations.a_2 installations, boolean forceRefresh, int kind) {
        this.kind = kind;
        this.installations = installations;
        this.forceRefresh = forceRefresh;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                this.installations.a(this.forceRefresh);
                break;
            default: {
                com.google.firebase.installations.a_2 installations = this.installations;
                boolean forceRefresh = this.forceRefresh;
                // Both the read and the write take this static lock and the object from A_2.c. Its
                // h is called in finally, so it runs even when the read throws, and a null from
                // A_2.c is tolerated.
                Object lock = com.google.firebase.installations.a_2.m;
                InstallationEntry entry;
                synchronized (lock) {
                    AppInstance app = installations.a;
                    app.ensureActive();
                    A_2 processLock = A_2.c(app.context);
                    try {
                        entry = installations.c.f();
                    } finally {
                        if (processLock != null) {
                            processLock.h();
                        }
                    }
                }
                PersistedInstallation$RegistrationStatus registerError = PersistedInstallation$RegistrationStatus.REGISTER_ERROR;
                InstallationEntry updatedEntry;
                try {
                    PersistedInstallation$RegistrationStatus status = entry.status;
                    // This decision uses the status read from storage. Entries not in
                    // REGISTER_ERROR or UNREGISTERED go to b, but are skipped entirely when no
                    // refresh is forced and d does not report the token expiring soon.
                    if (status != registerError && status != PersistedInstallation$RegistrationStatus.UNREGISTERED) {
                        if (!forceRefresh && !installations.d.isTokenExpiringSoon(entry)) {
                            return;
                        }
                        updatedEntry = installations.b(entry);
                    } else {
                        // REGISTER_ERROR and UNREGISTERED entries go to g instead.
                        updatedEntry = installations.g(entry);
                    }
                } catch (FirebaseInstallationsException e) {
                    // On failure nothing is written back; the exception goes to h and the pass
                    // ends.
                    installations.h(e);
                    return;
                }
                synchronized (lock) {
                    AppInstance app2 = installations.a;
                    app2.ensureActive();
                    A_2 processLock2 = A_2.c(app2.context);
                    try {
                        // The lock is not held between the read and this write, while b or g runs.
                        installations.c.e(updatedEntry);
                    } finally {
                        if (processLock2 != null) {
                            processLock2.h();
                        }
                    }
                }
                synchronized (installations) {
                    if (installations.k.size() != 0 && !TextUtils.equals(entry.id, updatedEntry.id)) {
                        Iterator it = installations.k.iterator();
                        if (it.hasNext()) {
                            StringFormatter.failCast(it.next());
                            throw null;
                        }
                    }
                }
                // j changes only for REGISTERED results, under the installations monitor.
                if (updatedEntry.status == PersistedInstallation$RegistrationStatus.REGISTERED) {
                    String id = updatedEntry.id;
                    synchronized (installations) {
                        installations.j = id;
                    }
                }
                // The outcome follows the updated status. REGISTER_ERROR reports BAD_CONFIG
                // through h, NOT_GENERATED or ATTEMPT_MIGRATION report an IOException through h,
                // and every other status goes to i.
                PersistedInstallation$RegistrationStatus updatedStatus = updatedEntry.status;
                if (updatedStatus == registerError) {
                    installations.h(new FirebaseInstallationsException(FirebaseInstallationsException.Status.BAD_CONFIG));
                    return;
                }
                if (updatedStatus != PersistedInstallation$RegistrationStatus.NOT_GENERATED && updatedStatus != PersistedInstallation$RegistrationStatus.ATTEMPT_MIGRATION) {
                    installations.i(updatedEntry);
                    return;
                }
                installations.h(new IOException("Installation ID could not be validated with the Firebase servers (maybe it was deleted). Firebase Installations will need to create a new Installation ID and auth token. Please retry your last request."));
                return;
            }
        }
    }
}
