/*
 * Room DAO for the forecast table: a replacing insert and two reads of one row by id.
 */
package weatherdb;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

/** The stored forecast: written by the dashboard's fetch, read by the day detail. */
@Dao
public interface ForecastDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertForecast(ForecastEntity forecast);

    /**
     * Room's LiveData runs the query again whenever the table changes, so an observer sees each
     * replaced forecast.
     */
    @Query("SELECT * FROM forecast WHERE id = :id")
    LiveData<ForecastEntity> getForecast(int id);

    @Query("SELECT * FROM forecast WHERE id = :id")
    ForecastEntity findForecast(int id);
}
