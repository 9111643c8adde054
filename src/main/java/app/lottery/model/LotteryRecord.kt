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
    ) {
        // the small red-packet list's click names them so: a packet shows (can be claimed) while its count is complete
        val bombId get() = awardType
        var visible
            get() = completed
            set(value) { completed = value }
    }

    val redPackets get() = awards
}
