package oOO00ooO.oooooOo0.oO0O0OOo

/** A page host that the news page's ad step tells to turn a state on or off (off when an ad finishes). */
interface oOo00O0 {
    fun oooOOooO(on: Boolean)
}
