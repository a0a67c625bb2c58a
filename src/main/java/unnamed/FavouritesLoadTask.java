/*
 * Implements DatabaseTask's run to add, delete or list rows of the favourites table, choosing the
 * statement from an integer code in the first argument. Add and delete bind their values as SQL
 * arguments and return null. The list reads every row into FavouriteItem objects.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

import in.velrito.agricultureengineering.database.DatabaseTask;

/**
 * Runs one operation on the stored favourites. The first argument picks it: 1 add (a
 * FavouriteItem), 4 delete (post id), 7 load all. Only a load has a result.
 */
public class FavouritesLoadTask extends DatabaseTask {
    public FavouritesLoadTask(Context context) {
        super(context);
    }

    @Override
    protected Object run(SQLiteDatabase db, Object... params) {
        // The code must be an Integer, because the cast unboxes it. A code other than 1, 4 or 7
        // runs nothing and returns null.
        switch ((int) params[0]) {
            case 1:
                FavouriteItem item = (FavouriteItem) params[1];
                // If post_id is a unique or primary key, adding a post that is already stored
                // replaces its row instead of adding a second one.
                db.execSQL("INSERT OR REPLACE INTO favourites (post_id, title) VALUES (?, ?)",
                        new Object[]{item.getPostId(), item.getTitle()});
                return null;
            case 4:
                db.execSQL("DELETE FROM favourites WHERE post_id = ?", new Object[]{params[1]});
                return null;
            case 7:
                List<FavouriteItem> list = new ArrayList<>();
                // Try-with-resources closes the cursor even if reading a row throws; indexes 0 and
                // 1 follow the SELECT's column order.
                try (Cursor c = db.rawQuery("SELECT post_id, title FROM favourites", null)) {
                    while (c.moveToNext()) {
                        list.add(new FavouriteItem(c.getInt(0), c.getString(1)));
                    }
                }
                return list;
            default:
                return null;
        }
    }
}
