/*
 * Holds the string ad identifiers for one SDK setup, each tagged with an oooOOooO value and
 * defaulting to an empty string until populated.
 */
package app.ads.config.remote.response.ad

import oOO00ooO.oooooOo0.o0ooo00O.oOo00O0.oooOOooO

class AdCodeIds {
    @field:oooOOooO(value = "sdkAppid")
    private var sdkAppId: String = ""

    @field:oooOOooO(value = "preAdCodeId")
    private var preAdId: String = ""

    @field:oooOOooO(value = "excitingAdCodeId")
    private var excitingAdId: String = ""

    @field:oooOOooO(value = "bannerCodeId")
    private var bannerId: String = ""

    @field:oooOOooO(value = "interstitialCodeId")
    private var interstitialId: String = ""

    @field:oooOOooO(value = "minAdCodeId")
    private var minAdId: String = ""
}
