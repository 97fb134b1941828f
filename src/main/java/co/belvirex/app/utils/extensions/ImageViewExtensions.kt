package co.belvirex.app.utils.extensions

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide

/** Loads [url] into this view with Glide, for as long as [context] (the owner) lives. */
fun ImageView.setUrlWithOwner(context: Context, url: String) {
    // Glide ties the request to this context's lifecycle.
    Glide.with(context).load(url).into(this)
}
