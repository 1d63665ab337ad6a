// Stand-in: androidx.core's NotificationCompat.Style under the renamed name the media style
// extends; apply gives the style to the platform builder.
package compat;

public abstract class NotificationStyle {
    public abstract void apply(CompatBuilder compatBuilder);
}
