/*
 * Labels for six permission actions: drawOver, gallery, mic, notifications, screenCapture and
 * usageAccess. Each value string equals its field name, and the public constructor allows other
 * values.
 */
package tv.medal.recorder.game.data.analytics;

public final class PermissionAction extends AnalyticsLabel {
    public static final PermissionAction drawOver = new PermissionAction("drawOver");
    public static final PermissionAction gallery = new PermissionAction("gallery");
    public static final PermissionAction mic = new PermissionAction("mic");
    public static final PermissionAction notifications = new PermissionAction("notifications");
    public static final PermissionAction screenCapture = new PermissionAction("screenCapture");
    public static final PermissionAction usageAccess = new PermissionAction("usageAccess");

    public PermissionAction(String str) {
        super(str);
    }
}
