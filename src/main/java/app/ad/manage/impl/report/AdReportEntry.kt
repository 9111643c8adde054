package app.ad.manage.impl.report

/** A loaded ad kept in the ad cache, under the name that the callback loader uses. */
typealias AdReportEntry = ad.report.log.NativeAdAdapter
