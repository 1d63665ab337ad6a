package app.dashboard

/**
 * What the in-app update reports to the dashboard (InAppUpdateRepository.updateEvents).
 */
interface InAppUpdateEvent

/**
 * The install states of a flexible update, as Play's InstallStatus reports them.
 */
enum class InAppUpdateStatus : InAppUpdateEvent {
    PENDING, DOWNLOADING, DOWNLOADED, INSTALLING, INSTALLED, FAILED, CANCELED;

    companion object {
        /** The status for one of Play's InstallStatus codes, or null for an unknown one. */
        @JvmStatic
        fun fromInstallStatus(code: Int): InAppUpdateStatus? = when (code) {
            1 -> PENDING
            2 -> DOWNLOADING
            11 -> DOWNLOADED
            3 -> INSTALLING
            4 -> INSTALLED
            5 -> FAILED
            6 -> CANCELED
            else -> null
        }
    }
}
