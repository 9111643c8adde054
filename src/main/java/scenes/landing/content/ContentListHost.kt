package scenes.landing.content

/** A scene landing page's list of scenes, as its click handler reaches the page that holds it ([outer]). */
class ContentListHost(@JvmField val outer: ReportFragment)
