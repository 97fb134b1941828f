package co.belvirex.commonandroid.extensions

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData

/**
 * Observes the live data for the fragment's view lifetime and hands each value to the function.
 */
fun <T> Fragment.setupObserver(observer: Pair<LiveData<T>, (T) -> Unit>) {
    observer.first.observe(viewLifecycleOwner) { observer.second(it) }
}

/**
 * Observes the live data for the fragment's view lifetime and calls the function on each event.
 */
fun <T> Fragment.setupSingleEventObserver(observer: Pair<LiveData<T>, () -> Unit>) {
    observer.first.observe(viewLifecycleOwner) { observer.second() }
}
