package in.velrito.agricultureengineering.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;

import in.velrito.agricultureengineering.database.helpers.TaskCallback;

/**
 * Runs one operation on the local store in the background. The callback may be set after
 * execute: the result is delivered later on the main thread.
 */
public abstract class DatabaseTask extends AsyncTask<Object, Void, Object> {
    private final DatabaseHelper helper;
    private TaskCallback callback;

    protected DatabaseTask(Context context) {
        helper = new DatabaseHelper(context);
    }

    public void setCallback(TaskCallback callback) {
        this.callback = callback;
    }

    /**
     * The first parameter picks the operation.
     */
    protected abstract Object run(SQLiteDatabase db, Object... params);

    @Override
    protected Object doInBackground(Object... params) {
        SQLiteDatabase db = helper.getWritableDatabase();
        try {
            return run(db, params);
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
