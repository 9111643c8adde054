/*
 * Counts calendar days between an epoch-millisecond time and now, in the default time zone, by
 * comparing year and day-of-year fields rather than dividing elapsed milliseconds.
 */
package app.crash

import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar

/**
 * 计算两个日期之间的天数差
 */
object DateDiff {

    fun daysBetween(smdate: Long): Int {
        var beginMillis: Long = smdate
        var endMillis: Long = Date().time
        // Swap so begin is the earlier instant, which makes the count unsigned: a future time
        // gives the same result as a past one.
        if (beginMillis >= endMillis) {
            val tem = endMillis
            endMillis = beginMillis
            beginMillis = tem
        }
        val beginCal: Calendar = Calendar.getInstance()
        val endCal: Calendar = Calendar.getInstance()
        beginCal.setTimeInMillis(beginMillis)
        endCal.setTimeInMillis(endMillis)
        val beginYear: Int = beginCal.get(Calendar.YEAR)
        val endYear: Int = endCal.get(Calendar.YEAR)
        var diffDays: Int = 0
        if (endYear > beginYear) {
            val beginDayOfYear: Int = beginCal.get(Calendar.DAY_OF_YEAR)
            val endDayOfYear: Int = endCal.get(Calendar.DAY_OF_YEAR)
            var y: Int = beginYear
            while (y <= endYear) {
                if (y == beginYear) {
                    // The first year adds its remaining days; for example, begin on day 364 of a
                    // 365-day year gives 1, and an end on day 2 of the next year brings the total
                    // to 3.
                    diffDays += if ((GregorianCalendar().isLeapYear(beginYear))) (366 - beginDayOfYear) else (365 - beginDayOfYear)
                } else if (y == endYear) {
                    diffDays += endDayOfYear
                } else {
                    diffDays += if ((GregorianCalendar().isLeapYear(y))) 366 else 365
                }
                y++
            }
        } else if (endYear == beginYear) {
            // Same year gives a plain day-of-year difference, so two times on the same date give 0
            // whatever their hours.
            diffDays = endCal.get(Calendar.DAY_OF_YEAR) - beginCal.get(Calendar.DAY_OF_YEAR)
        }
        return diffDays
    }

}
