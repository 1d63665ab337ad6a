/*
 * Suspending handler that turns notification data into a process result.
 */
package notifications

interface NotificationProcessorBase {
    suspend fun processNotification(
        notificationData: NotificationData,
        shouldDisplay: Int = 0,
    ): NotificationProcessResult
}
