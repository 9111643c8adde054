package app.module.common.thirdparty.news

import androidx.fragment.app.Fragment

/** The news page a third-party news provider opens. */
open class NewsComponent : Fragment()
