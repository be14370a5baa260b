package app.util

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.view.View
import androidx.constraintlayout.utils.widget.ImageFilterView

/**
 * Where the content server's images are; relative image paths are appended to it.
 */
val imageBaseUrl: String
    get() = AppConfig.imageBaseUrl

/**
 * GONE also frees the view's layout space.
 */
fun gone(view: View) {
    view.visibility = View.GONE
}

fun visible(view: View) {
    view.visibility = View.VISIBLE
}

/**
 * Forwards to the three-argument loadImageWithFade with this view as the target.
 */
fun ImageFilterView.loadImageWithFade(url: Any?, animate: Boolean) {
    loadImageWithFade(this, url, animate)
}

/**
 * Shows the "no internet" dialog (dialog_no_net); a tap on it closes it.
 */
fun onNoInternetFound(context: Context) {
    (BindingHolder(context as Activity).tertiary as Dialog).show()
}
