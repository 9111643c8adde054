/*
 * Registers a TJ event reporter with the shared reporter registry when this routed SDK analytics
 * entry is initialised.
 */
package app.analyse.gdt

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.tz.gg.thrid.a.sdk.SdkAnalyse
import app.tj.events.TjEventReporter
import app.navigation.ReporterRegistry

@Route(path = "/platform/analysegdt/gdt")
class GdtAnalyse: SdkAnalyse {

    override
    fun init(context: Context) {
        ReporterRegistry.addReporter(TjEventReporter())
    }
}
