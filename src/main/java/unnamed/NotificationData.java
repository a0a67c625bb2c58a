/*
 * Holds one received notification and carries it between components as a Parcelable. The
 * constructor creates it without a stored id, and the parcel constructor restores every field.
 * writeToParcel and the parcel constructor must keep the same field order: id, title, message,
 * imageUrl, url, postId, type, then read as an int. Only read and the package-visible id change
 * after construction.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A received push notification. The id is the store's, set when it is stored or loaded; a
 * notification not yet stored has id 0.
 */
public class NotificationData implements Parcelable {
    /**
     * Package-private so that NotificationStoreTask can assign the row id after an insert or load.
     * The public constructor leaves it at 0.
     */
    int id;
    private final String title;
    private final String message;
    private final String imageUrl;
    private final String url;
    private final int postId;
    private final String type;
    private boolean read;

    public NotificationData(String title, String message, String imageUrl, String url, int postId, String type,
                            boolean read) {
        this.title = title;
        this.message = message;
        this.imageUrl = imageUrl;
        this.url = url;
        this.postId = postId;
        this.type = type;
        this.read = read;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; a mismatch would shift every
     * later value into the wrong field.
     */
    protected NotificationData(Parcel in) {
        id = in.readInt();
        title = in.readString();
        message = in.readString();
        imageUrl = in.readString();
        url = in.readString();
        postId = in.readInt();
        type = in.readString();
        // Any int other than 1 reads back as unread, matching the 1 or 0 that writeToParcel
        // writes.
        read = in.readInt() == 1;
    }

    public static final Creator<NotificationData> CREATOR = new Creator<NotificationData>() {
        @Override
        public NotificationData createFromParcel(Parcel in) {
            return new NotificationData(in);
        }

        @Override
        public NotificationData[] newArray(int size) {
            return new NotificationData[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(title);
        dest.writeString(message);
        dest.writeString(imageUrl);
        dest.writeString(url);
        dest.writeInt(postId);
        dest.writeString(type);
        dest.writeInt(read ? 1 : 0);
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getUrl() {
        return url;
    }

    public int getPostId() {
        return postId;
    }

    public String getType() {
        return type;
    }

    public boolean isRead() {
        return read;
    }

    public void setRead(boolean read) {
        this.read = read;
    }
}
