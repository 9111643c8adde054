/*
 * Holds public speed and direction floats, both zero until set; the class is open for subclassing.
 */
package app.api.model2

import oOO00ooO.oooooOo0.o0ooo00O.oOo00O0.oooOOooO

open class Wind {
    //速度
    @oooOOooO("speed")
    var speed: Float = 0f

    @oooOOooO("direction")
    var direction: Float = 0f
}
