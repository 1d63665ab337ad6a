/*
 * Converts Compose locale lists into Android platform locale lists, either as a text span or set
 * on a Paint.
 */
package syrafen

import android.graphics.Paint
import android.text.style.LocaleSpan
import androidx.compose.ui.text.intl.AndroidLocale
import androidx.compose.ui.text.intl.LocaleList

object SyraFenHelper {
    fun toLocaleSpan(localeList: LocaleList): LocaleSpan {
        // Each entry's platform locale must be an AndroidLocale for the cast to succeed, and the
        // list keeps its order.
        val locales = localeList.map { (it.platformLocale as AndroidLocale).javaLocale }.toTypedArray()
        return LocaleSpan(android.os.LocaleList(*locales))
    }

    fun applyLocales(paint: Paint, localeList: LocaleList) {
        val locales = localeList.map { (it.platformLocale as AndroidLocale).javaLocale }.toTypedArray()
        paint.textLocales = android.os.LocaleList(*locales)
    }
}
