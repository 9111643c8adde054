/*
 * Wallet badge that inflates its layout through AdManager, paints its container with a rounded
 * rectangle in a color read from XML, and animates the gold amount text toward a new value. Its
 * visibility is decided once, at construction, from AppProxy.isReady(). setUserGold takes the
 * number currently shown in the text as the animation's start, so each call continues from
 * whatever is displayed at that moment.
 */
package com.mc.cpyr.lib_common.widgets.header

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.common.lib.core.R
import app.common.lib.core.databinding.UserWalletBinding
import app.ui.header.listener.WalletTextAnimator
import app.ads.config.remote.AppProxy
import app.util.base.kit.ShapeConfig
import app.util.base.kit.ext.cxt
import base.util.text.number.parseFloat
import common.binding.AdManager
import core.text.StringDecoder

class CommonUserWalletView @JvmOverloads constructor(
    context: Context,
    attrs : AttributeSet?
) : ConstraintLayout(context,attrs,0) {

    val binding : UserWalletBinding
    var walletColor = ""

    init {
        val inflater = LayoutInflater.from(context)
        binding = AdManager.inflate(inflater, R.layout.libcommon_view_user_wallet,this,true) as UserWalletBinding

        // Hidden when AppProxy reports ready and shown otherwise; this is checked only here, so a
        // later change in readiness does not update it.
        if (AppProxy.isReady())
            visibility = View.GONE
        else
            visibility = VISIBLE

        val typeArray = context.obtainStyledAttributes(attrs, R.styleable.CommonUserWalletView);
        // Without the common_wallet_color attribute, the color string comes from StringDecoder
        // instead.
        walletColor = typeArray.getString(R.styleable.CommonUserWalletView_common_wallet_color)
            ?: StringDecoder.decode(byteArrayOf(), 156)

        // Rounded rectangle (16dp corners) filled with the wallet color; an unparsable color falls back to 0
        val container = binding.container
        val shapeConfig = ShapeConfig()
        shapeConfig.shape = GradientDrawable.RECTANGLE
        val colorString = walletColor
        // Color 0 is fully transparent, so an empty or unparsable string leaves the badge with no
        // visible fill.
        var color = 0
        if (colorString.isNotEmpty()) {
            try {
                color = Color.parseColor(colorString.trim())
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        shapeConfig.color = color
        // Converts 16dp to pixels; on a screen with density 2.0 this gives 32px.
        shapeConfig.cornerRadius = cxt().resources.displayMetrics.density * 16f
        val drawable = GradientDrawable()
        drawable.setColor(shapeConfig.color)
        val radius = shapeConfig.cornerRadius
        if (radius != 0f) {
            drawable.cornerRadius = radius
        }
        drawable.shape = shapeConfig.shape
        container.background = drawable
        typeArray.recycle()
    }

    fun setUserGold(gold : Float) {

        // When parseFloat returns null the animation starts from 0; for example, text "12.5" and
        // gold 20f animate from 12.5 to 20 over one second.
        val currentValue = binding.goldText.text.toString().parseFloat()

        val animator =
            ValueAnimator.ofFloat(currentValue ?: 0f, gold)

        animator.duration = 1000L

        // WalletTextAnimator receives each frame's value; every call creates and starts its own
        // animator.
        animator.addUpdateListener(WalletTextAnimator(this))

        animator.start()

    }

}
