/*
 * Zero-argument function object that creates a new KeyValueModel on each call.
 */
package app.model

import kotlin.jvm.internal.Lambda
import w9.a_2

object KeyValueModelFactory : Lambda<KeyValueModel?>(0), a_2<KeyValueModel?> {
    override fun invoke(): KeyValueModel {
        return KeyValueModel()
    }
}
