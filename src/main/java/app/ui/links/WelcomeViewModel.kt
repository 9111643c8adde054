package app.ui.links

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel

/** The welcome dialog's title and its text with the policy links made clickable. */
class WelcomeViewModel : ViewModel() {
    val title = ObservableField<String>()
    val content = ObservableField<CharSequence>()

    fun buildClickableText(text: CharSequence) = LinkFormatter().formatLinks(text)
}
