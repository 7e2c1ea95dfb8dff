package net.evbeno.vimdown.search;

import androidx.room.Database;
import androidx.room.RoomDatabase;
import dao.SearchDao;
import searchdata.SearchEntry;

/**
 * The search history database ("search.db"). Its users open it once with Room.databaseBuilder and
 * keep it in instance.
 */
@Database(entities = {SearchEntry.class}, version = 1, exportSchema = false)
public abstract class SearchDatabase extends RoomDatabase {
    public static SearchDatabase instance;

    public abstract SearchDao searchDao();
}
