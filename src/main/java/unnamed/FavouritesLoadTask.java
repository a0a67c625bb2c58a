package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;

import java.util.ArrayList;
import java.util.List;

import in.velrito.agricultureengineering.database.DatabaseHelper;
import in.velrito.agricultureengineering.database.helpers.TaskCallback;

/**
 * Runs one operation on the stored favourites. The first argument picks it: 1 add (a
 * FavouriteItem), 4 delete (post id), 7 load all. Only a load has a result. The callback may be
 * set after execute: the result is delivered later on the main thread.
 */
public class FavouritesLoadTask extends AsyncTask<Object, Void, Object> {
    private final DatabaseHelper helper;
    private TaskCallback callback;

    public FavouritesLoadTask(Context context) {
        helper = new DatabaseHelper(context);
    }

    public void setCallback(TaskCallback callback) {
        this.callback = callback;
    }

    @Override
    protected Object doInBackground(Object... params) {
        SQLiteDatabase db = helper.getWritableDatabase();
        try {
            switch ((int) params[0]) {
                case 1:
                    FavouriteItem item = (FavouriteItem) params[1];
                    db.execSQL("INSERT OR REPLACE INTO favourites (post_id, title) VALUES (?, ?)",
                            new Object[]{item.getPostId(), item.getTitle()});
                    return null;
                case 4:
                    db.execSQL("DELETE FROM favourites WHERE post_id = ?", new Object[]{params[1]});
                    return null;
                case 7:
                    List<FavouriteItem> list = new ArrayList<>();
                    try (Cursor c = db.rawQuery("SELECT post_id, title FROM favourites", null)) {
                        while (c.moveToNext()) {
                            list.add(new FavouriteItem(c.getInt(0), c.getString(1)));
                        }
                    }
                    return list;
                default:
                    return null;
            }
        } finally {
            helper.close();
        }
    }

    @Override
    protected void onPostExecute(Object result) {
        if (callback != null) {
            callback.onComplete(result);
        }
    }
}
