package bookmarks;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/**
 * A page that the download manager's browser keeps as a bookmark, one row per URL in the
 * "bookmarks" table of the download manager's database: storing a bookmark under a URL that is
 * already kept replaces that row, so a bookmark whose URL is edited must be deleted and stored
 * anew. It travels between the bookmark screens as the "bookmark" extra.
 */
@Entity(tableName = "bookmarks")
public class Bookmark implements Parcelable {

    @PrimaryKey
    @NonNull
    public String url;
    public String name;
    /** When the bookmark was added, in milliseconds; the bookmarks list shows the newest first. */
    public long dateAdded;

    public Bookmark(@NonNull String url, String name, long dateAdded) {
        this.url = url;
        this.name = name;
        this.dateAdded = dateAdded;
    }

    @Ignore
    public Bookmark(Bookmark other) {
        this(other.url, other.name, other.dateAdded);
    }

    @Ignore
    protected Bookmark(Parcel in) {
        this(in.readString(), in.readString(), in.readLong());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
        dest.writeString(name);
        dest.writeLong(dateAdded);
    }

    public static final Creator<Bookmark> CREATOR = new Creator<Bookmark>() {
        @Override
        public Bookmark createFromParcel(Parcel in) {
            return new Bookmark(in);
        }

        @Override
        public Bookmark[] newArray(int size) {
            return new Bookmark[size];
        }
    };
}
