/*
 * Root view of a menu row that fills its icon, animation and title fields once inflation finishes;
 * only the title is set from an item.
 */
package app.mine.databinding

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.model.entry.ParcelableEntry
import com.airbnb.lottie.LottieAnimationView
import net.qandroidxh.mffctsccl.R

/** Root view of a menu row (mine_item_menu): its static icon, its animation and its title. */
class NetworkSpeedScene(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    lateinit var iconView: ImageView
    lateinit var lottieView: LottieAnimationView
    lateinit var titleView: TextView

    /**
     * The fields are lateinit and set only here, so calling bindItem before inflation finishes
     * throws.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        iconView = findViewById(R.id.mine_menu_icon)
        lottieView = findViewById(R.id.mine_menu_lottie)
        titleView = findViewById(R.id.mine_menu_title)
    }

    /**
     * Icon and animation are left as inflated.
     */
    fun bindItem(item: ParcelableEntry) {
        titleView.text = item.name
    }
}
