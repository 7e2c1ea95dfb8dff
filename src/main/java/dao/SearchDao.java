package dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import java.util.List;
import searchdata.SearchEntry;

/**
 * The search history DAO. Clearing runs the shared statement {@code pool} on {@code database} (see
 * ClearHistoryCoroutine); the paging source reads the newest entries with loadItems.
 */
@Dao
public abstract class SearchDao {
    public final RoomDatabase database;
    public final SharedSQLiteStatement pool;

    public SearchDao(RoomDatabase database) {
        this.database = database;
        this.pool = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM search_entry";
            }
        };
    }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insert(SearchEntry entry);

    /** The newest entries first, at most limit of them. */
    @Query("SELECT * FROM search_entry ORDER BY rowid DESC LIMIT :limit")
    public abstract List<SearchEntry> loadItems(int limit);
}
