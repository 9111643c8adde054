/*
 * Adds no state or behaviour of its own to BaseViewModel.
 */
package app.news.ui.ad

import app.base.BaseViewModel

class NewsAdViewModel : BaseViewModel()
