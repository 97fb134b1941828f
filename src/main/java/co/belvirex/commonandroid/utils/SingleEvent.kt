package co.belvirex.commonandroid.utils

/** A LiveData value that is handled once: observers after the first one get nothing. */
class SingleEvent<out T>(private val content: T) {

    private var handled = false

    fun getContentIfNotHandled(): T? {
        if (handled) return null
        handled = true
        return content
    }
}
