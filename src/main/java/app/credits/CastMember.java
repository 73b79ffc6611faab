/*
 * Holds one person's credit data, filled by Gson from the JSON keys named in the SerializedName
 * annotations and passed between Android components as a Parcelable. The Parcel constructor and
 * writeToParcel must handle the fields in the same order, because a Parcel carries no field names.
 * The nested members list goes first and is rebuilt recursively through CREATOR. Only some fields
 * have getters, yet every field is parcelled.
 */
package app.credits;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class CastMember implements Parcelable {

    @SerializedName("profile_path")
    private String profilePath;
    /**
     * A nested list of the same type under the data key; it keeps its null initial value when the
     * key is absent.
     */
    @Expose
    @SerializedName("data")
    private List<CastMember> members = null;
    @SerializedName("character")
    private String character;
    @SerializedName("credit_id")
    private String creditId;
    @SerializedName("gender")
    private int gender;
    @SerializedName("id")
    private int id;
    @SerializedName("name")
    private String name;
    @SerializedName("cast_id")
    private int castId;
    @SerializedName("order")
    private int order;
    @SerializedName("type")
    private String mediaType;
    @SerializedName("views")
    private int views;
    /**
     * Being static, it is skipped by Gson. Android uses it to rebuild instances and arrays, and
     * the Parcel constructor below reuses it for the nested list.
     */
    public static final Creator<CastMember> CREATOR = new Creator<CastMember>() {
        @Override
        public CastMember createFromParcel(Parcel in) {
            return new CastMember(in);
        }

        @Override
        public CastMember[] newArray(int size) {
            return new CastMember[size];
        }
    };
    @SerializedName("biography")
    private String biography;
    @SerializedName("birthday")
    private String birthday;
    @SerializedName("place_of_birth")
    private String placeOfBirth;

    /**
     * Reads in exactly the order writeToParcel writes. A new field must be added at the same
     * position in both, or every later value is read from the wrong slot.
     */
    public CastMember(Parcel in) {
        this.members = in.createTypedArrayList(CastMember.CREATOR);
        this.mediaType = in.readString();
        this.castId = in.readInt();
        this.character = in.readString();
        this.creditId = in.readString();
        this.gender = in.readInt();
        this.views = in.readInt();
        this.id = in.readInt();
        this.name = in.readString();
        this.order = in.readInt();
        this.profilePath = in.readString();
        this.biography = in.readString();
        this.birthday = in.readString();
        this.placeOfBirth = in.readString();
    }

    public String getBiography() {
        return biography;
    }

    public String getBirthday() {
        return birthday;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getGender() {
        return gender;
    }

    public List<CastMember> getMembers() {
        return members;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getProfilePath() {
        return profilePath;
    }

    @Override
    public void writeToParcel(Parcel dest, int i) {
        // A null members list is written as a marker that createTypedArrayList turns back into
        // null, so an absent list survives the round trip.
        dest.writeTypedList(this.members);
        dest.writeString(this.mediaType);
        dest.writeInt(this.castId);
        dest.writeString(this.character);
        dest.writeString(this.creditId);
        dest.writeInt(this.gender);
        dest.writeInt(this.views);
        dest.writeInt(this.id);
        dest.writeString(this.name);
        dest.writeInt(this.order);
        dest.writeString(this.profilePath);
        dest.writeString(this.biography);
        dest.writeString(this.birthday);
        dest.writeString(this.placeOfBirth);
    }

    public int getViews() {
        return this.views;
    }
}
