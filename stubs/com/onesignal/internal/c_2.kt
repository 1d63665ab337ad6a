// Stand-in for the OneSignal SDK's implementation object (minified com.onesignal.internal.c_2, not
// served): only the user login state the app sets, kept in memory; no push service is contacted.
package com.onesignal.internal

class c_2 {
    /** The id the app logged the push user in with, or null after logout. */
    @Volatile
    var externalId: String? = null
        private set

    fun login(externalId: String) {
        this.externalId = externalId
    }

    fun logout() {
        externalId = null
    }
}
