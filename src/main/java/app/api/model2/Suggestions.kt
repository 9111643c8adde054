/*
 * Groups five advice items, each holding an index and a desc, and creates one of each up front so
 * no getter returns null unless a field is later set to null. The item classes are open nested
 * classes, not inner ones, so they can be built and subclassed without a Suggestions instance;
 * ArchiveItem and DressingRecord extend two of them. Only UltravioletItem exposes index.
 * ComfortItem exposes desc through an explicit getter, and the others expose it through properties
 * with private setters.
 */
package app.api.model2

import oOO00ooO.oooooOo0.o0ooo00O.oOo00O0.oooOOooO

class Suggestions {
    //紫外线
    @oooOOooO("ultraviolet")
    private var ultraviolet: UltravioletItem? = UltravioletItem()
    fun getUltraviolet(): UltravioletItem? {
        return this.ultraviolet
    }

    //舒适度状况
    @oooOOooO("comfort")
    private var comfort: ComfortItem? = ComfortItem()

    fun getComfort(): ComfortItem? {
        return this.comfort
    }

    //洗车
    @oooOOooO("carWashing")
    private var carWashing: CarWashItem? = CarWashItem()

    fun getCarWashing(): CarWashItem? {
        return carWashing
    }

    //穿搭
    @oooOOooO("dressing")
    private var dressing: DressingInfo? = DressingInfo()

    fun getDressing(): DressingInfo? {
        return this.dressing
    }

    //感冒
    @oooOOooO("coldRisk")
    private var coldRisk: ColdRiskItem? = ColdRiskItem()


    fun getColdRisk(): ColdRiskItem? {
        return coldRisk
    }

    open class UltravioletItem {
        //编码值
        @oooOOooO("index")
        var index: Int = 0
            private set

        //描述
        @oooOOooO("desc")
        var desc: String? = null
            private set
    }

    /**
     * Unlike the other items, desc starts as an empty string rather than null, so an unfilled
     * ComfortItem returns an empty string from getDesc.
     */
    open class ComfortItem {
        //编码值
        @oooOOooO("index")
        private var index: Int = 0

        //描述
        @oooOOooO("desc")
        private var desc: String? = ""
        fun getDesc(): String? {
            return this.desc
        }
    }

    open class CarWashItem {
        //编码值
        @oooOOooO("index")
        private var index: Int = 0

        //描述
        @oooOOooO("desc")
        var desc: String? = null
            private set
    }

    open class DressingInfo {
        //编码值
        @oooOOooO("index")
        private var index: Int = 0

        //描述
        @oooOOooO("desc")
        var desc: String? = null
            private set
    }

    open class ColdRiskItem {
        //编码值
        @oooOOooO("index")
        private var index: Int = 0

        //描述
        @oooOOooO("desc")
        var desc: String? = null
            private set
    }
}
