package profiles;

import androidx.databinding.ObservableField;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The state of the viewer-profiles screen; the screen has one (app.di2.VpnDetectorProvider kind
 * 3) and its list adapter another (app.di2.UsersProvider kind 0): the
 * account's profiles as the server lists them ({id, name}), whether the list is in edit mode
 * (rows show a delete button instead of opening the profile), the title, the loading flag and
 * whether a new profile is being asked for.
 */
public final class ProfilesViewModel {
    public final ObservableField<List<JsonObject>> profiles = new ObservableField<>(new ArrayList<>());
    public final ObservableField<Boolean> editMode = new ObservableField<>(Boolean.FALSE);
    public final ObservableField<String> title = new ObservableField<>();
    public final ObservableField<Boolean> loading = new ObservableField<>(Boolean.FALSE);
    public final ObservableField<Boolean> addProfileRequest = new ObservableField<>(Boolean.FALSE);
}
