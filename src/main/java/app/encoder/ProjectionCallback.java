/*
 * An empty MediaProjection callback that overrides none of its base methods.
 */
package app.encoder;

import android.media.projection.MediaProjection;

public final class ProjectionCallback extends MediaProjection.Callback {
}
