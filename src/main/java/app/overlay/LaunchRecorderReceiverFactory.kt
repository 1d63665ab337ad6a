/*
 * Supplies LaunchRecorderBroadcastReceiver instances as a no-argument function; every invoke call
 * builds a new receiver.
 */
package app.overlay

import tv.medal.recorder.game.utils.receiver.recorder.LaunchRecorderBroadcastReceiver

object LaunchRecorderReceiverFactory : () -> LaunchRecorderBroadcastReceiver {
    override fun invoke(): LaunchRecorderBroadcastReceiver {
        return LaunchRecorderBroadcastReceiver()
    }
}
