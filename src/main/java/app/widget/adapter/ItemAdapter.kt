package app.widget.adapter

/** The home page's lists, under the name its click listeners use. */
typealias ItemAdapter = com.drakeet.multitype.MultiTypeAdapter
