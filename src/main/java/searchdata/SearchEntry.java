package searchdata;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/**
 * One row of the search history: a query, kept once (a repeated query replaces its old row and so
 * moves to the top).
 */
@Entity(tableName = "search_entry")
public class SearchEntry {
    @PrimaryKey
    @NonNull
    public String query;
    public int type;

    public SearchEntry() {
        query = "";
    }

    /**
     * The callers' form of the entity's default-arguments constructor: a set bit 1 of defaults gives
     * type its default, 0.
     */
    @Ignore
    public SearchEntry(String query, int type, int defaults) {
        this.query = query;
        this.type = (defaults & 2) != 0 ? 0 : type;
    }
}
