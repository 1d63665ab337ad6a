/*
 * Zero-argument function object that returns an empty string as an untyped value.
 */
package app.model

import kotlin.jvm.internal.Lambda
import w9.a_2

object EmptyValueProvider : Lambda<Any?>(0), a_2<Any?> {
    override fun invoke(): Any {
        return ""
    }
}
