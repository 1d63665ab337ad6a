/*
 * Content callback for the snackbar that also names its background drawable resource.
 */
package ui.snackbar;

import transientbar.ContentCallback;

public interface SnackbarStyle extends ContentCallback {
    int getBackgroundRes();
}
