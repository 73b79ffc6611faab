package profile;

/** A viewer profile of the account, as the profile picker names it by its id. */
public final class ProfileItem {

    private final int id;

    public ProfileItem(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }
}
