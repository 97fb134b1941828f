package co.belvirex.commonandroid.extensions

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

/** Hands each value of the pair's live data to its function while this owner (a fragment: its view) is active. */
fun <T> LifecycleOwner.setupObserver(observer: Pair<LiveData<T>, (T) -> Unit>) {
    // A fragment observes with its view lifecycle, so observers go away with the view and do not
    // pile up when it is recreated. viewLifecycleOwner throws when there is no view.
    observer.first.observe((this as? Fragment)?.viewLifecycleOwner ?: this) { observer.second(it) }
}

/** Same for a SingleLiveEvent, which delivers each event once itself. */
fun <T> LifecycleOwner.setupSingleEventObserver(observer: Pair<LiveData<T>, (T) -> Unit>) = setupObserver(observer)

/** Same, for a function that takes no value. */
fun <T> Fragment.setupSingleEventObserver(observer: Pair<LiveData<T>, () -> Unit>) =
    setupObserver(observer.first to { _: T -> observer.second() })
