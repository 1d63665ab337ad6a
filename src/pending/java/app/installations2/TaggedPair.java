/*
 * A two-slot holder that backs several unrelated jobs, with kind recording which constructor
 * filled the slots. These jobs are cancelling a scheduled timer task, reacting to a load-balanced
 * subchannel's connectivity changes, and keeping two sorted sets of ValueEntry in step. It also
 * saves and loads an installation record as JSON in the app's files directory, and throws a
 * JsonIOException carrying a stored message. Every method except toString casts first and second
 * straight to the types it expects without reading kind. Calling a method on a holder built for
 * another job therefore fails with ClassCastException.
 */
package app.installations2;

import appcore.UpdateRequest;

import migration.MigrationRunner;

import channel.AttributeKeys;
import channel.ConnectivityListener;
import channel.ConnectivityStateInfo;
import channel.EquivalentAddressGroup;
import channel.Subchannel;
import channel.TimerState;

import androidx.appcompat.widget.m1_2;
import androidx.datastore.preferences.protobuf.Z_2;

import com.google.firebase.firestore.A_2;
import com.google.firebase.installations.local.PersistedInstallation$RegistrationStatus;
import com.google.gson.JsonIOException;
import com.google.gson.internal.ObjectConstructor;

import utils.ContextUtils;

import balancer.ChannelLoadBalancer;
import balancer.StateHolder;

import io.grpc.ConnectivityState;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.concurrent.ScheduledFuture;

import request.RequestUrl;

import installation.InstallationEntry;

import collection.PersistentSortedSet;

import org.json.JSONException;
import org.json.JSONObject;

import datasource.DataSource;

import entries.ValueEntry;

import keys.TagKey;

// What first and second hold depends on kind.
public final class TaggedPair implements ObjectConstructor, ConnectivityListener {
    /**
     * Each constructor sets this: 1 for the sorted sets, 3 for the update request, 5 for message
     * and flag, 6 for the timer, 7 for the request; toString reads only 5 and 7.
     */
    public int kind;
    public Object first;
    public Object second;

    /**
     * Stores a in second and b in first, the reverse of the parameter order; for
     * onConnectivityChange, pass the ChannelLoadBalancer as a and the Subchannel as b.
     */
    public TaggedPair(int kind, Object a, Object b) {
        this.kind = kind;
        second = a;
        first = b;
    }

    /**
     * The int only picks this overload and is ignored; the work happens in the kind 6 constructor.
     */
    public TaggedPair(TimerState timer, ScheduledFuture future, int unused) {
        this(timer, future);
    }

    /**
     * The int only picks this overload and is ignored; the work happens in the kind 7 constructor.
     */
    public TaggedPair(A_2 handle, int unused) {
        this(handle);
    }

    /**
     * Kind 7: handle.a must be a RequestUrl and handle.b a DataSource, or the casts throw
     * ClassCastException.
     */
    public TaggedPair(A_2 handle) {
        kind = 7;
        Object requestUrl = handle.a;
        first = (RequestUrl) requestUrl;
        DataSource dataSource = (DataSource) handle.b;
        second = new MigrationRunner(dataSource, 0);
    }

    /**
     * Kind 1: both sets start empty; first is ordered by key for hasEntry, and second by value for
     * the value lookups; removeEntriesForValue removes from both so they keep the same entries.
     */
    public TaggedPair() {
        kind = 1;
        first = new PersistentSortedSet(Collections.emptyList(), ValueEntry.BY_KEY);
        second = new PersistentSortedSet(Collections.emptyList(), ValueEntry.BY_VALUE);
    }

    /**
     * Kind 3: first stays null until getPersistenceFile fills it with the file path.
     */
    public TaggedPair(UpdateRequest updateRequest) {
        kind = 3;
        second = updateRequest;
    }

    /**
     * Kind 6: the future is passed to checkNotNull under the name "future" before it is stored.
     */
    public TaggedPair(TimerState timerState, ScheduledFuture scheduledFuture) {
        kind = 6;
        first = timerState;
        ContextUtils.checkNotNull(scheduledFuture, "future");
        second = scheduledFuture;
    }

    /**
     * Kind 5: the string is the message that construct and toString return or throw; no method
     * here reads the Boolean.
     */
    public TaggedPair(Boolean bool, String str) {
        this.kind = 5;
        this.first = str;
        this.second = bool;
    }

    public final void cancelTask() {
        // Sets the cancelled flag before cancelling; cancel(false) lets a run already in progress
        // finish rather than interrupting it.
        TimerState timerState = (TimerState) first;
        timerState.cancelled = true;
        ScheduledFuture scheduledFuture = (ScheduledFuture) second;
        scheduledFuture.cancel(false);
    }

    @Override
    public final void onConnectivityChange(ConnectivityStateInfo newState) {
        // Needs the layout from the general constructor: the balancer in second and the subchannel
        // in first.
        ChannelLoadBalancer channelLoadBalancer = (ChannelLoadBalancer) second;
        Subchannel subchannel = (Subchannel) first;
        HashMap hashMap = channelLoadBalancer.subchannels;
        EquivalentAddressGroup equivalentAddressGroup = subchannel.getAddresses();
        // The lookup key is the subchannel's addresses with empty attributes. The identity check
        // then passes only if the map still holds this exact subchannel, so events from a replaced
        // or removed one are ignored.
        EquivalentAddressGroup addrs = new EquivalentAddressGroup(equivalentAddressGroup.addresses, AttributeKeys.EMPTY);
        if (hashMap.get(addrs) == subchannel) {
            ConnectivityState connectivityState = newState.state;
            ConnectivityState connectivityState2 = ConnectivityState.TRANSIENT_FAILURE;
            // A failed or idle subchannel makes the balancer re-resolve names.
            if (connectivityState == connectivityState2 || connectivityState == ConnectivityState.IDLE) {
                channelLoadBalancer.helper.refreshNameResolution();
            }
            ConnectivityState connectivityState3 = ConnectivityState.IDLE;
            ConnectivityState currentState = newState.state;
            // An idle subchannel is also asked to connect again straight away.
            if (currentState == connectivityState3) {
                subchannel.requestConnection();
            }
            StateHolder holder = ChannelLoadBalancer.getStateHolder(subchannel);
            // The state stored as TRANSIENT_FAILURE is kept while the new state is CONNECTING or
            // IDLE. For example, stored TRANSIENT_FAILURE with new CONNECTING changes nothing,
            // while new READY stores it and recomputes balancing.
            if (!((ConnectivityStateInfo) holder.value).state.equals(connectivityState2) || (!currentState.equals(ConnectivityState.CONNECTING) && !currentState.equals(connectivityState3))) {
                holder.value = newState;
                channelLoadBalancer.updateBalancingState();
            }
        }
    }

    public final boolean hasEntry(TagKey tagKey) {
        // Gives true only if the first element iteratorFrom yields for the probe (0, tagKey) has a
        // key equal to tagKey; an exhausted iterator gives false.
        ValueEntry valueEntry = new ValueEntry(0, tagKey);
        PersistentSortedSet persistentSortedSet = (PersistentSortedSet) first;
        Z_2 iterator = persistentSortedSet.iteratorFrom(valueEntry);
        if (!iterator.hasNext()) {
            return false;
        }
        TagKey tagKey2 = ((ValueEntry) iterator.next()).key;
        return tagKey2.equals(tagKey);
    }

    /**
     * The path is built on first use. The second null check inside the lock stops a thread that
     * waited on the lock from building it again. For example, persistence key abc gives
     * filesDir/PersistedInstallation.abc.json.
     */
    public final File getPersistenceFile() {
        if (((File) first) == null) {
            synchronized (this) {
                if (((File) first) == null) {
                    UpdateRequest updateRequest = (UpdateRequest) second;
                    updateRequest.ensureActive();
                    File filesDir = updateRequest.context.getFilesDir();
                    UpdateRequest updateRequest2 = (UpdateRequest) second;
                    String persistenceKey = updateRequest2.getPersistenceKey();
                    StringBuilder sb = new StringBuilder("PersistedInstallation.");
                    sb.append(persistenceKey);
                    sb.append(".json");
                    first = new File(filesDir, sb.toString());
                }
            }
        }
        return (File) first;
    }

    /**
     * Writes to a temp file in the same directory and then renames it onto the persistence file,
     * so a partly written file never sits at that path. Status is saved as an ordinal, so
     * reordering the enum changes what saved files mean. Any JSONException or IOException is
     * swallowed, so the caller gets no sign of failure.
     */
    public final void writePersistedInstallation(InstallationEntry persistedInstallationEntry) {
        try {
            JSONObject jSONObject = new JSONObject();
            jSONObject.put("Fid", persistedInstallationEntry.fid);
            jSONObject.put("Status", persistedInstallationEntry.registrationStatus.ordinal());
            jSONObject.put("AuthToken", persistedInstallationEntry.authToken);
            jSONObject.put("RefreshToken", persistedInstallationEntry.refreshToken);
            jSONObject.put("TokenCreationEpochInSecs", persistedInstallationEntry.tokenCreationEpochInSecs);
            jSONObject.put("ExpiresInSecs", persistedInstallationEntry.expiresInSecs);
            jSONObject.put("FisError", persistedInstallationEntry.fisError);
            UpdateRequest updateRequest = (UpdateRequest) second;
            updateRequest.ensureActive();
            File createTempFile = File.createTempFile("PersistedInstallation", "tmp", updateRequest.context.getFilesDir());
            try (FileOutputStream fileOutputStream = new FileOutputStream(createTempFile)) {
                String jSONObject2 = jSONObject.toString();
                fileOutputStream.write(jSONObject2.getBytes("UTF-8"));
            } catch (IOException e) {
                // Deletes the partial temp file before the outer catch swallows the error.
                createTempFile.delete();
                throw e;
            }
            if (!createTempFile.renameTo(getPersistenceFile())) {
                throw new IOException("unable to rename the tmpfile to PersistedInstallation");
            }
        } catch (JSONException | IOException unused) {
        }
    }

    /**
     * Reads the whole file in 16384-byte chunks. A missing file, read error or malformed JSON
     * becomes an empty object. Each field then takes its default: Fid null, Status the
     * ATTEMPT_MIGRATION ordinal, tokens and error null, and both times 0.
     */
    public final InstallationEntry readPersistedInstallation() {
        JSONObject jSONObject;
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        byte[] bArr = new byte[16384];
        try {
            FileInputStream fileInputStream = new FileInputStream(getPersistenceFile());
            try {
                while (true) {
                    int read = fileInputStream.read(bArr, 0, 16384);
                    if (read < 0) {
                        break;
                    }
                    byteArrayOutputStream.write(bArr, 0, read);
                }
                String byteArrayOutputStream2 = byteArrayOutputStream.toString();
                jSONObject = new JSONObject(byteArrayOutputStream2);
                fileInputStream.close();
            } catch (Throwable th) {
                try {
                    fileInputStream.close();
                } catch (Throwable th2) {
                    th.addSuppressed(th2);
                }
                throw th;
            }
        } catch (IOException | JSONException unused) {
            jSONObject = new JSONObject();
        }
        String optString = jSONObject.optString("Fid", null);
        PersistedInstallation$RegistrationStatus persistedInstallation$RegistrationStatus = PersistedInstallation$RegistrationStatus.ATTEMPT_MIGRATION;
        int optInt = jSONObject.optInt("Status", persistedInstallation$RegistrationStatus.ordinal());
        String optString2 = jSONObject.optString("AuthToken", null);
        String optString3 = jSONObject.optString("RefreshToken", null);
        long optLong = jSONObject.optLong("TokenCreationEpochInSecs", 0L);
        long optLong2 = jSONObject.optLong("ExpiresInSecs", 0L);
        String optString4 = jSONObject.optString("FisError", null);
        int i = InstallationEntry.DEFAULT_VALUE;
        m1_2 builder = new m1_2(11); // builds the InstallationEntry
        builder.f = 0L;
        builder.j(persistedInstallation$RegistrationStatus);
        builder.e = 0L;
        builder.a = optString;
        // The stored ordinal indexes values() directly, so a number outside the enum's range
        // throws ArrayIndexOutOfBoundsException, which this method does not catch.
        builder.j(PersistedInstallation$RegistrationStatus.values()[optInt]);
        builder.c = optString2;
        builder.d = optString3;
        builder.f = optLong;
        builder.e = optLong2;
        builder.g = optString4;
        return builder.h();
    }

    /**
     * Starts the walk of the by-value set at the probe (value, fresh TagKey) and gathers keys
     * until an entry with another value appears. It returns TagKey.EMPTY_SET when nothing matches.
     */
    public final PersistentSortedSet getKeysForValue(int value) {
        TagKey newPrefix = TagKey.create();
        ValueEntry valueEntry = new ValueEntry(value, newPrefix);
        PersistentSortedSet persistentSortedSet = (PersistentSortedSet) second;
        Z_2 iterator = persistentSortedSet.iteratorFrom(valueEntry);
        PersistentSortedSet emptySet = TagKey.EMPTY_SET;
        while (iterator.hasNext()) {
            ValueEntry valueEntry2 = (ValueEntry) iterator.next();
            if (valueEntry2.value != value) {
                break;
            }
            emptySet = emptySet.insert(valueEntry2.key);
        }
        return emptySet;
    }

    /**
     * Walks the same way as getKeysForValue and also removes each matched entry from both sets.
     * The fields are reassigned to what remove returns, while iteration continues over the set
     * captured before the loop.
     */
    public final PersistentSortedSet removeEntriesForValue(int value) {
        PersistentSortedSet valueSetRef;
        PersistentSortedSet nodeSetRef;
        TagKey newPrefix = TagKey.create();
        ValueEntry valueEntry = new ValueEntry(value, newPrefix);
        PersistentSortedSet persistentSortedSet = (PersistentSortedSet) second;
        Z_2 iterator = persistentSortedSet.iteratorFrom(valueEntry);
        PersistentSortedSet emptySet = TagKey.EMPTY_SET;
        while (iterator.hasNext()) {
            ValueEntry valueEntry2 = (ValueEntry) iterator.next();
            if (valueEntry2.value != value) {
                break;
            }
            emptySet = emptySet.insert(valueEntry2.key);
            valueSetRef = (PersistentSortedSet) first;
            nodeSetRef = valueSetRef.remove(valueEntry2);
            first = nodeSetRef;
            valueSetRef = (PersistentSortedSet) second;
            nodeSetRef = valueSetRef.remove(valueEntry2);
            second = nodeSetRef;
        }
        return emptySet;
    }

    @Override
    public final Object construct() {
        String str = (String) first;
        throw new JsonIOException(str);
    }

    @Override
    public final String toString() {
        // For example, kind 7 gives "Request{url=" plus the url plus "}"; every kind other than 5
        // and 7 falls back to Object.toString.
        switch (kind) {
            case 5:
                return (String) first;
            case 7:
                StringBuilder sb = new StringBuilder("Request{url=");
                Object obj = first;
                sb.append((RequestUrl) obj);
                sb.append("}");
                return sb.toString();
        }
        return super.toString();
    }
}
