/*
 * Read-write pair of OneSignal LogLevel properties, one for logging and one for alerts.
 */
package app.debug;

import com.onesignal.debug.LogLevel;

public interface LogSettings {
    LogLevel getAlertLevel();

    LogLevel getLogLevel();

    void setAlertLevel(LogLevel value);

    void setLogLevel(LogLevel value);
}
