/*
 * Holds five nullable lists: dressing, coldRisk, ultraviolet, comfort and carWashing. Each stays
 * null until something writes its private field, since the class has no setters. Getters hand back
 * the stored list itself, and the comfort list holds ArchiveItem entries.
 */
package app.api.model2

import oOO00ooO.oooooOo0.o0ooo00O.oOo00O0.oooOOooO

class ConsoleListFragment {

    @oooOOooO("dressing")
    private var dressing: MutableList<DressingRecord?>? = null

    fun getDressing(): MutableList<DressingRecord?>? {
        return this.dressing
    }

    @oooOOooO("coldRisk")
    private var coldRisk: MutableList<ColdRiskRecord>? = null


    /**
     * This getter is typed as a read-only List, yet it returns the same MutableList object that is
     * stored.
     */
    fun getColdRisk(): List<ColdRiskRecord>? {
        return coldRisk
    }

    @oooOOooO("ultraviolet")
    private var ultraviolet: MutableList<UltravioletRecord>? = null

    fun getUltraviolet(): List<UltravioletRecord>? {
        return this.ultraviolet
    }

    @oooOOooO("comfort")
    private var comfort: MutableList<ArchiveItem?>? = null

    fun getComfort(): MutableList<ArchiveItem?>? {
        return this.comfort
    }

    @oooOOooO("carWashing")
    private var carWashing: MutableList<CarWashRecord?>? = null

    fun getCarWashing(): MutableList<CarWashRecord?>? {
        return this.carWashing
    }
}
