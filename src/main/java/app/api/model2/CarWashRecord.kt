/*
 * Adds a private date string, empty by default, annotated with the key date.
 */
package app.api.model2

import oOO00ooO.oooooOo0.o0ooo00O.oOo00O0.oooOOooO

class CarWashRecord : Suggestions.CarWashItem() {
    @oooOOooO("date")
    private var date: String? = ""
}
