package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import net.cachapa.expandablelayout.ExpandableLayout;

import com.google.android.material.textfield.TextInputLayout;
import com.pelvozo.apkmasr.ui.downloadmanager.ui.customview.ExpansionHeader;
import com.pelvozo.apkmasr.R;

/**
 * The binding of dialog_add_download, the add-download dialog's form: the link and its fetch
 * button, what the fetch found, the file name, and the advanced options that fold open under
 * their header: checksum, user agent, the folder (picked from the list or the system's picker) and
 * connections.
 */
public class DialogAddDownloadBinding extends ViewDataBinding {
    public final TextInputLayout urlLayout;
    public final EditText url;
    public final Button addButton;
    public final ProgressBar progressBar;
    public final View infoLayout;
    public final TextView fileSize;
    public final TextInputLayout nameLayout;
    public final EditText name;
    public final TextInputLayout checksumLayout;
    public final EditText checksum;
    public final Spinner userAgentSpinner;
    public final Spinner folderSpinner;
    public final Button folderChooserButton;
    public final EditText segmentsField;
    public final SeekBar segmentsSeekBar;
    public final ExpansionHeader expansionHeader;
    public final ExpandableLayout expandableLayout;

    public DialogAddDownloadBinding(View root) {
        super(root);
        urlLayout = root.findViewById(R.id.url_layout);
        url = root.findViewById(R.id.url);
        addButton = root.findViewById(R.id.add_button);
        progressBar = root.findViewById(R.id.progress_bar);
        infoLayout = root.findViewById(R.id.info_layout);
        fileSize = root.findViewById(R.id.file_size);
        nameLayout = root.findViewById(R.id.name_layout);
        name = root.findViewById(R.id.name);
        checksumLayout = root.findViewById(R.id.checksum_layout);
        checksum = root.findViewById(R.id.checksum);
        userAgentSpinner = root.findViewById(R.id.user_agent_spinner);
        folderSpinner = root.findViewById(R.id.folder_spinner);
        folderChooserButton = root.findViewById(R.id.folder_chooser_button);
        segmentsField = root.findViewById(R.id.segments_field);
        segmentsSeekBar = root.findViewById(R.id.segments_seek_bar);
        expansionHeader = root.findViewById(R.id.expansion_header);
        expandableLayout = root.findViewById(R.id.expandable_layout);
    }
}
