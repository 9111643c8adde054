package lib.city.picker.library.core.model;

/** Posted when the located city name is known. */
public class LocationEvent {
    public String cityName;

    public LocationEvent(String cityName) {
        this.cityName = cityName;
    }
}
