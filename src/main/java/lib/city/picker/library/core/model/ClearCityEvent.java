package lib.city.picker.library.core.model;

/** Posted when the city picker closes. */
public class ClearCityEvent {
}
