package co.belvirex.commonandroid.extensions

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

/** Hands each value of the pair's live data to its function while this owner is active. */
fun <T> LifecycleOwner.setupObserver(observer: Pair<LiveData<T>, (T) -> Unit>) {
    observer.first.observe(this) { observer.second(it) }
}

/** Same for a SingleLiveEvent, which delivers each event once itself. */
fun <T> LifecycleOwner.setupSingleEventObserver(observer: Pair<LiveData<T>, (T) -> Unit>) = setupObserver(observer)
