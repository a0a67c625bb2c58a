package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

import in.velrito.agricultureengineering.database.DatabaseTask;

/**
 * Runs one operation on the stored notifications. The first argument picks it: 1 insert (a
 * NotificationData, which gets its row's id), 3 mark read (id), 4 delete (id), 7 load all, newest
 * first, 9 delete all. Only a load has a result. The callback may be set after execute: the
 * result is delivered later on the main thread.
 */
public class NotificationStoreTask extends DatabaseTask {
    public NotificationStoreTask(Context context) {
        super(context);
    }

    @Override
    protected Object run(SQLiteDatabase db, Object... params) {
        switch ((int) params[0]) {
            case 1:
                NotificationData n = (NotificationData) params[1];
                db.execSQL("INSERT INTO notifications (title, message, image_url, url, post_id, type, is_read) "
                                + "VALUES (?, ?, ?, ?, ?, ?, ?)",
                        new Object[]{n.getTitle(), n.getMessage(), n.getImageUrl(), n.getUrl(), n.getPostId(),
                                n.getType(), n.isRead() ? 1 : 0});
                n.id = (int) DatabaseUtils.longForQuery(db, "SELECT last_insert_rowid()", null);
                return null;
            case 3:
                db.execSQL("UPDATE notifications SET is_read = 1 WHERE id = ?", new Object[]{params[1]});
                return null;
            case 4:
                db.execSQL("DELETE FROM notifications WHERE id = ?", new Object[]{params[1]});
                return null;
            case 7:
                return load(db);
            case 9:
                db.execSQL("DELETE FROM notifications");
                return null;
            default:
                return null;
        }
    }

    private List<NotificationData> load(SQLiteDatabase db) {
        List<NotificationData> list = new ArrayList<>();
        try (Cursor c = db.rawQuery("SELECT id, title, message, image_url, url, post_id, type, is_read "
                + "FROM notifications ORDER BY id DESC", null)) {
            while (c.moveToNext()) {
                NotificationData n = new NotificationData(c.getString(1), c.getString(2), c.getString(3),
                        c.getString(4), c.getInt(5), c.getString(6), c.getInt(7) == 1);
                n.id = c.getInt(0);
                list.add(n);
            }
        }
        return list;
    }
}
