// Stand-in for the ad SDK's loader model type (only named as an optional argument of the image loader).
package app.ad.loader2.model

class AdLoader
