package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.pelvozo.apkmasr.R;

/**
 * The binding of browser_context_menu_dialog, the browser's long-press sheet: the link pressed
 * and its download, copy and share buttons.
 */
public class AdOwner extends ViewDataBinding {
    public final TextView urlText;
    public final View openButton;
    public final View copyButton;
    public final View shareButton;

    public AdOwner(View root) {
        super(root);
        urlText = root.findViewById(R.id.url_text);
        openButton = root.findViewById(R.id.download_from_link);
        copyButton = root.findViewById(R.id.copy_link);
        shareButton = root.findViewById(R.id.share);
    }
}
