package shared.web

/** How a web page is opened (handed to an InterruptHandler when it attaches). */
class WebConfig
