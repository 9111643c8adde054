package app.lottery.model

data class LotteryRecord(
    var autoLottery:Boolean = true,
    var total:Int = 30,
    var residueNum:Int = 30,
    var timestamp:Long = System.currentTimeMillis(),
    var awards:MutableList<Item>,
    var remaining:Int = 30
){
    data class Item(
        var awardType: Int,
        var count: Int,
        var quota: Int,
        var completed: Boolean
    )
}
