/*
 * Adds a private, nullable date string, empty at first, under the annotation key date.
 */
package app.api.model2

import oOO00ooO.oooooOo0.o0ooo00O.oOo00O0.oooOOooO

class ColdRiskRecord : Suggestions.ColdRiskItem() {
    @oooOOooO("date")
    private var date: String? = ""
}
