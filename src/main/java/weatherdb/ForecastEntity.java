/*
 * Room row of the forecast table. ForecastRepository always writes id CURRENT, so each save
 * replaces the one stored forecast, whatever place it was for.
 */
package weatherdb;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.bf1.weather.domain.model.ListItem;

import java.util.List;

/** The last 5-day forecast fetched (one row), for the place at lat/lon. */
@Entity(tableName = "forecast")
public class ForecastEntity {
    /** The single row's key. */
    public static final int CURRENT = 0;

    @PrimaryKey
    public final int id;
    public final String city;
    /**
     * The coordinates the forecast was fetched for, compared exactly by ForecastRepository before
     * this row stands in for a failed fetch.
     */
    public final double lat;
    public final double lon;
    public final List<ListItem> items;

    public ForecastEntity(int id, String city, double lat, double lon, List<ListItem> items) {
        this.id = id;
        this.city = city;
        this.lat = lat;
        this.lon = lon;
        this.items = items;
    }
}
