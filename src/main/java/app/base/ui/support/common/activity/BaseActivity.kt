package app.base.ui.support.common.activity

import androidx.appcompat.app.AppCompatActivity

abstract class BaseActivity : AppCompatActivity()
