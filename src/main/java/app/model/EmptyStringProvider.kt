/*
 * Zero-argument function object whose every call returns an empty string.
 */
package app.model

import kotlin.jvm.internal.Lambda
import w9.a_2

object EmptyStringProvider : Lambda<String?>(0), a_2<String?> {
    override fun invoke(): String {
        return ""
    }
}
