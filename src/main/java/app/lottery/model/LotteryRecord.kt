package app.lottery.model

data class LotteryRecord(
    var active:Boolean = true,
    var total:Int = 30,
    var remaining:Int = 30,
    var timestamp:Long = System.currentTimeMillis(),
    var items:MutableList<Item>
){
    data class Item(
        var awardType: Int,
        var drawn: Int,
        var quota: Int,
        var claimable: Boolean
    )
}
