package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvozo.apkmasr.R;

/**
 * The binding of activity_cast_details: the cast member's picture and facts, the list of titles
 * with their count, the buttons to their movies, series and animes, and the loader shown until
 * the credits came.
 */
public class ActivityCastDetailsBinding extends ViewDataBinding {
    public final View loader;
    public final View content;
    public final ImageView castImage;
    public final TextView castName;
    public final TextView genderText;
    public final TextView birthday;
    public final TextView viewsText;
    public final TextView biography;
    public final TextView countText;
    public final RecyclerView moviesList;
    public final Button moviesButton;
    public final Button seriesButton;
    public final Button animesButton;

    public ActivityCastDetailsBinding(View root) {
        super(root);
        loader = root.findViewById(R.id.loader);
        content = root.findViewById(R.id.content);
        castImage = root.findViewById(R.id.cast_image);
        castName = root.findViewById(R.id.cast_name);
        genderText = root.findViewById(R.id.gender_text);
        birthday = root.findViewById(R.id.birthday);
        viewsText = root.findViewById(R.id.views_text);
        biography = root.findViewById(R.id.biography);
        countText = root.findViewById(R.id.count_text);
        moviesList = root.findViewById(R.id.movies_list);
        moviesButton = root.findViewById(R.id.movies_button);
        seriesButton = root.findViewById(R.id.series_button);
        animesButton = root.findViewById(R.id.animes_button);
    }
}
