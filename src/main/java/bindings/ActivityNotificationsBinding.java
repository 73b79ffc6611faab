package bindings;

import android.view.View;
import android.widget.TextView;
import android.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvozo.apkmasr.R;

/** The binding of activity_notifications: the notification list of NotificationManager and its empty view. */
public class ActivityNotificationsBinding extends ViewDataBinding {
    public final Toolbar toolbar;
    public final RecyclerView notificationsList;
    public final TextView emptyView;

    public ActivityNotificationsBinding(View root) {
        super(root);
        toolbar = root.findViewById(R.id.toolbar);
        notificationsList = root.findViewById(R.id.notifications_list);
        emptyView = root.findViewById(R.id.empty_view);
    }
}
