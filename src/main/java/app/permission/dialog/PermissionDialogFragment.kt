/*
 * Shows a fixed-size rounded dialog whose two messages come from optional string arguments. Its
 * two buttons get listeners that read the public permission field and dismiss this fragment. That
 * field must therefore be non-null before either button is clicked.
 */
package app.permission.dialog

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.permission.databinding.ScenesPermissionDialogBinding
import app.core.di.AppComponentHolder as ComponentHolder
import base.lib.core.app.view.drawable.RoundedDrawable
import base.lib.core.ui.BaseDialogFragment
import protect.reflect.calls.ReflectiveCalls
import protect.text.codec.impl.ByteStringDecoder

class PermissionDialogFragment : BaseDialogFragment() {

    /**
     * Assigned in createBinding; reading it before then throws.
     */
    lateinit var binding: ScenesPermissionDialogBinding

    var permission: String? = ""

    var eventName: String? = null

    // 311dp converted to pixels
    override fun getDialogWidth(): Int {
        val resources = ComponentHolder.baseAppComponent.application().resources
        // Adding 0.5 before truncating rounds to the nearest pixel: at density 1.5, 311 × 1.5 +
        // 0.5 = 467.
        return (ReflectiveCalls.metricsOf(byteArrayOf(), 230, resources).density * 311.0f + 0.5f).toInt()
    }

    // 361dp converted to pixels
    override fun getDialogHeight(): Int {
        val resources = ComponentHolder.baseAppComponent.application().resources
        // Same rounding: at density 1.5, 361 × 1.5 + 0.5 = 542.
        return (ReflectiveCalls.metricsOf(byteArrayOf(), 230, resources).density * 361.0f + 0.5f).toInt()
    }

    override fun getDialogBackground(): Drawable {
        return RoundedDrawable(context, 0)
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = ScenesPermissionDialogBinding.inflate(inflater, container, false)
        // A missing argument or bundle leaves the layout's default text in place.
        arguments?.getString(ByteStringDecoder.decode(byteArrayOf(), 8))?.let {
            binding.topMessage.text = it
        }
        arguments?.getString(ByteStringDecoder.decode(byteArrayOf(), 112))?.let {
            binding.bottomMessage.text = it
        }
        // Each listener keeps this fragment so it can read permission and dismiss it.
        binding.getPermissionInstructions.setOnClickListener(OpenSettingsListener(this))
        binding.enterButton.setOnClickListener(ActionClickListener(this))
        return binding
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object

}
