package signals

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * A one-shot event stream on LiveData: each value set after an observer subscribed reaches that
 * observer once; an observer that subscribes later does not get the last value again (so a
 * recreated screen does not replay a past click). Every observer gets every new value.
 */
class MutableSignal<T> : MutableLiveData<T>() {
    private var version = 0

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        var seen = version
        super.observe(owner) { value ->
            if (version > seen) {
                seen = version
                observer.onChanged(value)
            }
        }
    }

    override fun setValue(value: T) {
        version++
        super.setValue(value)
    }

    /** Sends [value] now; main thread only. */
    fun i(value: T) = setValue(value)

    /** Sends [value] now; main thread only. */
    fun emit(value: T) = setValue(value)

    /** Sends [value] from any thread, delivered on the main thread. */
    fun post(value: T) = postValue(value)
}
