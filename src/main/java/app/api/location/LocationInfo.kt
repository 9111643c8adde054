package app.api.location

/** Where the phone is, worked out from its IP address: city and the centre of its bounds; [status] 1 once found. */
class LocationInfo(var status: Int) {
    var city: String = ""
    var longitude: Double = 0.0
    var latitude: Double = 0.0
}
