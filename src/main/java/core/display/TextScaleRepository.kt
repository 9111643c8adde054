package core.display

typealias TextScaleRepository = app.ui.textscale.TextScaleManager
