/*
 * Builds a router request for a decoded route, attaches the given path as a string extra, and
 * navigates from the context. The first two helpers differ only in the route they target.
 */
package app.network.connectivity

import android.content.Context
import app.router.Router
import app.text.TextDecoder
import com.alibaba.android.arouter.facade.Postcard
import core.text.StringDecoder

fun navigateTo(context: Context, path: String) {
    navigateWithParam(context, StringDecoder.decode(byteArrayOf(), 5), path)
}

fun navigateToSecondary(context: Context, path: String) {
    navigateWithParam(context, StringDecoder.decode(byteArrayOf(), 127), path)
}

fun navigateWithParam(context: Context, targetRoute: String, path: String) {
    Router.getInstance()
        .build(targetRoute)
        .withString(TextDecoder.decode(byteArrayOf(), 100), path)
        .navigation(context)
}

fun navigateWithCallback(context: Context, path: String, configure: (Postcard) -> Unit) {
    val postcard = Router.getInstance()
        .build(StringDecoder.decode(byteArrayOf(), 29))
        .withString(TextDecoder.decode(byteArrayOf(), 0), path)
    // Runs before navigation, so any extras the caller adds to the postcard are sent.
    configure(postcard)
    postcard.navigation(context)
}
