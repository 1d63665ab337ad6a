/*
 * Returns a factory that creates a fresh, empty MutableLiveData<T?> each time it is invoked.
 */
package tv.medal.recorder.game.presentation.tutorial

import androidx.lifecycle.MutableLiveData

fun <T> mutableLiveData() = object : () -> MutableLiveData<T?> {
    override fun invoke(): MutableLiveData<T?> {
        return MutableLiveData()
    }
}
