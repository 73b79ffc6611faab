package databinding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.pelvozo.apkmasr.R;

/**
 * The binding of dialog_browser_bookmark, the bookmark editor's form: the bookmark's name and
 * link, each in the layout that shows its error.
 */
public class DialogBrowserBookmarkBinding extends ViewDataBinding {
    public final TextInputLayout layoutName;
    public final EditText name;
    public final TextInputLayout layoutUrl;
    public final EditText url;

    public DialogBrowserBookmarkBinding(View root) {
        super(root);
        layoutName = root.findViewById(R.id.layout_name);
        name = root.findViewById(R.id.name);
        layoutUrl = root.findViewById(R.id.layout_url);
        url = root.findViewById(R.id.url);
    }
}
