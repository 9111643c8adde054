package app.ads.guard

/** An entry of the ad guard: the ad unit that the refresh gate is asked about (named in its messages). */
class ReportEntry
