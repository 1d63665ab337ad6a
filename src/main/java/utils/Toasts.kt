package utils

import android.content.Context
import android.widget.Toast

/** Shows a short toast with the given string resource. */
fun Context.showToast(textRes: Int) {
    Toast.makeText(this, textRes, Toast.LENGTH_SHORT).show()
}
