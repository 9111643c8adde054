package core.base.ui.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/** Activity with a layout from [getLayoutId]: restores its state, sets the layout, then loads its data. */
abstract class BaseActivity : AppCompatActivity() {

    abstract fun getLayoutId(): Int

    abstract fun initState(savedInstanceState: Bundle?)

    abstract fun initData()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initState(savedInstanceState)
        setContentView(getLayoutId())
        initData()
    }
}
