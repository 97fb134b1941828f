package co.belvirex.commonandroid.extensions

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import co.belvirex.commonandroid.utils.SingleEvent

/** Calls the pair's observer with each value of its LiveData while this owner is active. */
fun <T> LifecycleOwner.setupObserver(observer: Pair<LiveData<T>, (T) -> Unit>) {
    observer.first.observe(this) { observer.second(it) }
}

/** Calls the pair's observer once per event of its LiveData; a replayed event is not delivered again. */
fun <T> LifecycleOwner.setupSingleEventObserver(observer: Pair<LiveData<SingleEvent<T>>, (T) -> Unit>) {
    observer.first.observe(this) { event -> event.getContentIfNotHandled()?.let(observer.second) }
}
