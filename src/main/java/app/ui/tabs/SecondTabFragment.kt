package app.ui.tabs

/** The layout of the text-scale chooser, under the name its dialog reads it by. */
object SecondTabFragment {
    @JvmField
    val layoutResId = app.R.layout.choose_text_scale
}
