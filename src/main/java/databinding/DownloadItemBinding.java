package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.pelvozo.apkmasr.R;

/**
 * The binding of item_download, one server row of a media's download list: the server's label
 * and its download button.
 */
public class DownloadItemBinding extends ViewDataBinding {
    public final TextView serverName;
    public final View downloadButton;

    public DownloadItemBinding(View root) {
        super(root);
        serverName = root.findViewById(R.id.server_name);
        downloadButton = root.findViewById(R.id.download_button);
    }
}
