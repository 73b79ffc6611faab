package a9;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

import com.pelvozo.apkmasr.R;

/**
 * The binding of activity_embed, the embed player's layout: the web view that shows the link.
 */
public class ActivityEmbedBinding extends ViewDataBinding {
    public final WebView webView;

    public ActivityEmbedBinding(View root) {
        super(root);
        webView = root.findViewById(R.id.web_view);
    }
}
