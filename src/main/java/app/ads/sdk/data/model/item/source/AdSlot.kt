package app.ads.sdk.data.model.item.source

/** An ad slot of the dialog-ad layer, by its name. */
class AdSlot(val name: String)
