package app.award.impl

import app.ui.util.model.TimedValue

/**
 * Award entry with three optional text fields and an optional amount.
 *
 * @property title Main displayed title.
 * @property subtitle Secondary descriptive text.
 * @property url Optional link text.
 * @property amount Optional numeric value.
 */
data class AwardItem(
    var title: String?,
    var subtitle: String?,
    var url: String?,
    var amount: Int?
) : TimedValue()
