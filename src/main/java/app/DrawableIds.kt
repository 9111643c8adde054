package app

import net.qandroidxh.mffctsccl.R

object DrawableIds {
    val scenes_cir_1 = R.drawable.scenes_cir_1
    val scenes_cir_2 = R.drawable.scenes_cir_2
    val scenes_cir_3 = R.drawable.scenes_cir_3
    val scenes_cir_4 = R.drawable.scenes_cir_4
    val scenes_cir_5 = R.drawable.scenes_cir_5
    val scenes_cir_6 = R.drawable.scenes_cir_6
    val scenes_cir_7 = R.drawable.scenes_cir_7
    val scenes_cir_8 = R.drawable.scenes_cir_8
    val scenes_cir_9 = R.drawable.scenes_cir_9
    val scenes_cir_10 = R.drawable.scenes_cir_10
    val scenes_cir_11 = R.drawable.scenes_cir_11
    val scenes_cir_12 = R.drawable.scenes_cir_12
    val ic_cooling_function = R.drawable.ic_cooling_function
}
