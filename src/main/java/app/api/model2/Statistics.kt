/*
 * Holds nullable max, min and avg of type T, all starting null, on top of BaseValue.
 */
package app.api.model2

import oOO00ooO.oooooOo0.o0ooo00O.oOo00O0.oooOOooO

open class Statistics<T> : BaseValue() {
    @oooOOooO("max")
    var max: T? = null

    @oooOOooO("min")
    var min: T? = null

    @oooOOooO("avg")
    var avg: T? = null
}
