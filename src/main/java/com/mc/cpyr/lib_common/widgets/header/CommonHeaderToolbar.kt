/*
 * Inflates a toolbar layout through AdManager into this ConstraintLayout and configures it once
 * from XML attributes: a background drawable and an integer theme that decides whether the back
 * button and the wallet view are shown. Both buttons get click listeners built around this
 * toolbar. Callers update the embedded wallet's balance through setWalletBalance, which forwards
 * to CommonUserWalletView.setUserGold.
 */
package com.mc.cpyr.lib_common.widgets.header

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.common.lib.core.R
import app.common.lib.core.databinding.ToolbarBinding
import app.ui.header.listener.PrimaryClickListener
import app.ui.header.listener.SecondaryClickListener
import common.binding.AdManager

class CommonHeaderToolbar @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet?
) : ConstraintLayout(context, attributeSet, 0) {

    lateinit var binding : ToolbarBinding

    var toolbarBackground: Drawable

    var theme = 0

    init {
        val inflater = LayoutInflater.from(getContext());
        binding = AdManager.inflate(inflater, R.layout.libcommon_view_toolbar,
            this,true
        ) as ToolbarBinding

        val typeArray = context.obtainStyledAttributes(attributeSet,
            R.styleable.CommonHeaderToolbar
        );

        // A missing common_toolbar_bg attribute falls back to a plain white background.
        toolbarBackground = typeArray.getDrawable(R.styleable.CommonHeaderToolbar_common_toolbar_bg) ?:
                    ColorDrawable(Color.WHITE)
        theme = typeArray.getInt(R.styleable.CommonHeaderToolbar_common_toolbar_theme, 0)

        // Theme 0 shows only the back button, theme 2 shows only the wallet, and any other value,
        // such as 1, shows both.
        binding.userWallet.visibility = if (theme!=0) View.VISIBLE else View.GONE
        binding.backButton.visibility = if (theme==2) View.GONE else View.VISIBLE
        binding.container.background = toolbarBackground

        // Recycled only after every attribute has been read, because the TypedArray must not be
        // read once recycled.
        typeArray.recycle()

        binding.backButton.setOnClickListener(PrimaryClickListener(this))
        binding.userWallet.setOnClickListener(SecondaryClickListener(this))

    }

    fun getWalletView(): CommonUserWalletView {
        return binding.userWallet
    }

    interface ToolbarListener{
        fun onBackClick();
        fun onWalletClick();
    }

    lateinit var toolbarListener : ToolbarListener

    fun setWalletBalance(balance: Float) {
        binding.userWallet.setUserGold(balance);
    }

}
