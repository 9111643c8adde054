/*
 * Pairs a local Station with a nearest NearbyEntry, both created up front so neither starts null.
 * All their fields are private and have no accessors. The status strings start empty, while the
 * intensity and distance floats start at zero.
 */
package app.api.model2

import oOO00ooO.oooooOo0.o0ooo00O.oOo00O0.oooOOooO

class WeatherReport {
    //本地
    @oooOOooO("local")
    private var local: Station? = Station()

    //附近
    @oooOOooO("nearest")
    private var nearest: NearbyEntry? = NearbyEntry()

    class Station {
        @oooOOooO("status")
        private var status: String? = ""

        @oooOOooO("datasource")
        private var datasource: String? = ""

        //当地的降雨强度
        @oooOOooO("intensity")
        private var intensity: Float = 0f
    }

    class NearbyEntry {
        //状态
        @oooOOooO("status")
        private var status: String? = ""
        //距离
        @oooOOooO("distance")
        private var distance: Float = 0f

        @oooOOooO("intensity")
        private var intensity: Float = 0f
    }
}
