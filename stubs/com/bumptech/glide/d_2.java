// Stand-in: the minified merged helper class d_2 under the name the code calls. Only the members the
// code calls are here: T is Hilt's EntryPoints.get for the application component.
package com.bumptech.glide;

import android.content.Context;

import generated.GeneratedComponentOwner;

public final class d_2 {
    private d_2() {
    }

    /** The application's generated component, reached from any context of the app. */
    public static Object T(Context context) {
        Object application = context.getApplicationContext();
        if (!(application instanceof GeneratedComponentOwner)) {
            throw new IllegalStateException("Given component holder " + application + " does not implement GeneratedComponentOwner");
        }
        return ((GeneratedComponentOwner) application).generatedComponent();
    }
}
