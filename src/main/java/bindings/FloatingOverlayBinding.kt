package bindings

import android.widget.ImageButton

/** View binding of the capture bubble's buttons, in the order LibraryDeferredFactory binds them. */
class FloatingOverlayBinding(
    val overlayAudioSettings: ImageButton,
    val overlayGallery: ImageButton,
    val overlayHide: ImageButton,
    val overlayMedal: ImageButton,
    val overlaySettings: ImageButton,
)
