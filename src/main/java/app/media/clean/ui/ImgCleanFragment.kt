package app.media.clean.ui

import app.viewmodel.GalleryViewModel

/** The image clean page. */
typealias ImgCleanFragment = ImgCleanHostFragment

/** The page's view model. */
val ImgCleanHostFragment.viewModel: GalleryViewModel get() = mModel
