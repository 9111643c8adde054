/*
 * Is told which city the user picked in the city picker.
 */
package lib.city.picker.library.core.recycler.adapter.listener;

import com.app.city.picker.core.model.City;

public interface CityPickListener {
    void selectCity(City city);
}
