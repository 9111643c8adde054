/*
 * Drives a cleanup header that shows a looping Lottie animation and size text, updating from
 * successive ItemLimit states passed to bind. createView must run first, because it inflates the
 * layout and sets the lateinit binding that every other method writes to. Each bind call branches
 * on item.limit, then stores that limit and the target's position in lastState and lastTotalSize.
 * The next call uses those to skip restarting the animation or to work out how much the size
 * changed. The 105 branch can reach showSmallFile, which calls onFinished for small totals, and
 * the 102 branch builds a randomly chosen size message inside ScopeHelper.launch.
 */
package app.cleanup.junk.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import com.common.ui.style.theme.util.ThemeUtils as BackgroundHelper
import app.lib.common.base.util.format.EncodedStringHelperC
import app.model.contact.ContactDetails
import app.cache.helper.StorageUtils
import app.cleanup.module.R
import app.cleanup.module.databinding.HeaderBinding
import app.media.model.ItemLimit
import app.media.model.MediaPlaylist
import app.storage.ScopeHelper
import app.common.util.text.codec.ByteStringDecoder
import com.airbnb.lottie.LottieAnimationView
import com.vellafen.module.tx.TxUiHelper
import kotlin.random.Random
import lib.strings.TextDecoder

class CleanHeaderView(
    context: Context,
    var itemState: Int,
    val onFinished: () -> Unit
) : ConsoleFragment<ItemLimit>(context) {
    /**
     * Limit from the previous bind call; it stays 0 until the first call finishes.
     */
    var lastState = 0
    /**
     * Supplies the Lottie assets folder (firstName) and animation file (lastName); both are read
     * with safe calls in the 100/101 branch.
     */
    var animationAsset: ContactDetails? = null
    /**
     * Position of the previous target, used in the 105 branch to get the change since the last
     * call.
     */
    var lastTotalSize: Long = 0

    /**
     * Set in createView; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var binding: HeaderBinding

    override fun bind(context: Context, item: ItemLimit) {
        val toolbar = binding.toolbarLayout.toolbar
        // Only itemState 2 and 4 set a title; any other value leaves the toolbar title as it was.
        when (itemState) {
            2 -> toolbar.title = TextDecoder.decode(byteArrayOf(), 212)
            4 -> toolbar.title = TextDecoder.decode(byteArrayOf(), 50)
        }
        toolbar.setNavigationOnClickListener(AdManager(this, context))

        when (item.limit) {
            100, 101 -> {
                // Skips the restart only when the previous call was 101, so 101 followed by 101
                // keeps the running animation, while 100 followed by 100 plays it again.
                if (lastState != 101) {
                    binding.animationView.apply {
                        repeatCount = ValueAnimator.INFINITE
                        repeatMode = ValueAnimator.RESTART
                        imageAssetsFolder = animationAsset?.firstName
                        setAnimation(animationAsset?.lastName)
                        playAnimation()
                    }
                    binding.sizeText.text = ByteStringDecoder.decode(byteArrayOf(), 195)
                    binding.hintView.visibility = View.GONE
                }
            }
            105 -> {
                // A null target counts as a total of 0.
                val totalSize = item.target?.position ?: 0L
                // 上次记录的总大小减去当前总大小
                val sizeAdded = lastTotalSize - totalSize
                // 取最后一个 type 为 1 的分类
                val updatedAt = item.target?.items?.lastOrNull { category ->
                    category.type == 1
                }?.updatedAt ?: 0L
                // 按等级的序号分支
                when (TxUiHelper.getSizeLevel(updatedAt).ordinal) {
                    // Ordinal 0 shows the small-file text; ordinals 1 and 2 write the same size
                    // text and differ only in background and hint; any other ordinal changes
                    // nothing.
                    0 -> {
                        showSmallFile(totalSize)
                    }

                    // sizeAdded is the drop since the last call: lastTotalSize 500 and totalSize
                    // 300 give 200, and a total that grew makes it negative.
                    1 -> {
                        binding.bgView.setBackgroundResource(BackgroundHelper.getBackgroundRes(this.context))
                        binding.sizeText.text =
                            TxUiHelper.formatScanProgress(sizeAdded, totalSize)
                        binding.hintView.text =
                            ByteStringDecoder.decode(byteArrayOf(), 105)
                    }

                    2 -> {
                        binding.bgView.setBackgroundResource(R.drawable.cleanup_junk_waring)
                        binding.sizeText.text =
                            TxUiHelper.formatScanProgress(sizeAdded, totalSize)
                        binding.hintView.text =
                            ByteStringDecoder.decode(byteArrayOf(), 167)
                    }
                }
            }
            102 -> {
                // buildSizeText runs inside ScopeHelper.launch; a null target builds nothing and
                // leaves the text as it was.
                ScopeHelper.launch {
                    item.target?.let { buildSizeText(it) }
                }
            }
        }
        // Recorded after all branches, so the checks above compare against the previous call
        // rather than this one.
        lastState = item.limit
        lastTotalSize = item.target?.position ?: 0L
    }

    fun buildSizeText(state: MediaPlaylist) {
        // Sums the size of each category's items list; null lists count as 0, so a null or empty
        // state gives a count of 0.
        val count = state.items?.sumOf { (it.items?.size ?: 0).toLong() } ?: 0L
        val totalSize = state.position
        // Picks 1, 2 or 3 with equal chance, so the same state can show a different message on
        // each call.
        val displayCase = (1 until 4).random(Random)

        val builder = SpannableStringBuilder()

        when (displayCase) {
            3 -> {
                builder.append(TextDecoder.decode(byteArrayOf(), 205))
                    .append(
                        StorageUtils.colorize(
                            count.toString(),
                            Color.parseColor(TextDecoder.decode(byteArrayOf(), 211))
                        )
                    )
                    .append(
                        StorageUtils.colorize(
                            TextDecoder.decode(byteArrayOf(), 126),
                            Color.parseColor(TextDecoder.decode(byteArrayOf(), 174))
                        )
                    )
                    .append(ByteStringDecoder.decode(byteArrayOf(), 183))
                    .append(
                        StorageUtils.colorize(TextDecoder.decode(byteArrayOf(), 67), Color.parseColor(ByteStringDecoder.decode(byteArrayOf(), 235)))
                    )
                    .append(
                        StorageUtils.colorize(
                            StorageUtils.getStorageUsedPercent().toString(),
                            Color.parseColor(TextDecoder.decode(byteArrayOf(), 42))
                        )
                    )
            }
            1 -> {
                TxUiHelper.appendSizeText(builder, totalSize)
            }
            2 -> {
                //以 20MB 为单位计数
                val totalMB = totalSize / (20 * 1024 * 1024L)
                // totalMB counts whole 20 MB units: 50 MB (52,428,800 bytes) gives 2, while
                // anything under 20 MB gives 0 and falls back to the plain size text.
                if (totalMB < 1) {
                    TxUiHelper.appendSizeText(builder, totalSize)
                } else {
                    builder.append(ByteStringDecoder.decode(byteArrayOf(), 240))
                        .append(
                            StorageUtils.colorize(
                                EncodedStringHelperC.format(totalSize),
                                Color.parseColor(TextDecoder.decode(byteArrayOf(), 235))
                            )
                        )
                        .append(
                            StorageUtils.colorize(
                                ByteStringDecoder.decode(byteArrayOf(), 40),
                                Color.parseColor(TextDecoder.decode(byteArrayOf(), 121))
                            )
                        )
                        .append(TextDecoder.decode(byteArrayOf(), 133))
                        .append(
                            StorageUtils.colorize(
                                TextDecoder.decode(byteArrayOf(), 200),
                                Color.parseColor(ByteStringDecoder.decode(byteArrayOf(), 90))
                            )
                        )
                        .append(
                            StorageUtils.colorize(
                                totalMB.toString(),
                                Color.parseColor(ByteStringDecoder.decode(byteArrayOf(), 5))
                            )
                        )
                        .append(
                            StorageUtils.colorize(
                                TextDecoder.decode(byteArrayOf(), 249),
                                Color.parseColor(ByteStringDecoder.decode(byteArrayOf(), 171))
                            )
                        )

                }
            }
        }
        // All three cases append to the same builder, so the text view is replaced on every call.
        binding.sizeText.text = builder
    }

    override fun createView(context: Context): View {
        LayoutInflater.from(context).inflate(
            R.layout.cleanup_tencent_clean_header, null, false
        ).run {
            // bindViews belongs to the parent class and receives the inflated view before
            // contentView is read for the binding.
            bindViews(this)
            binding = HeaderBinding.bind(contentView)
            // Makes the toolbar background transparent so the views behind it show through.
            binding.toolbarLayout.bgView.setBackgroundResource(android.R.color.transparent)

            binding.animationView.run {
                // Attaches a listener that replays the animation whenever it is cancelled or ends.
                addAnimatorListener(LottieResetListener(this))
            }
            return contentView
        }
    }

    fun showSmallFile(totalSize: Long) {
        binding.sizeText.text = ByteStringDecoder.decode(byteArrayOf(), 123)
        binding.hintView.visibility = View.GONE
        //总大小小于 1024000 时回调
        if (totalSize < 1024000) {
            onFinished()
        }
    }

    /**
     * Calling playAnimation from onAnimationCancel and onAnimationEnd restarts the same view, so a
     * cancel or an end reported through these callbacks starts the animation again.
     */
    class LottieResetListener(val animationView: LottieAnimationView) :
        AnimatorListenerAdapter() {
        override fun onAnimationCancel(animation: Animator) {
            super.onAnimationCancel(animation)
            animationView.playAnimation()
        }

        override fun onAnimationEnd(animation: Animator) {
            super.onAnimationEnd(animation)
            animationView.playAnimation()
        }
    }


}
