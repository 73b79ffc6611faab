package app.ui.callbacks;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.pelvozo.apkmasr.R;

import java.util.List;

import app.ui.listeners.BackKeyListener;
import app.useragent.UserAgent;
import databinding.DialogAddDownloadBinding;

/**
 * The download manager's add-download dialog: the opener passes what it knows
 * ({@link AddInitParams} under "init_params"), the user checks the link, name, checksum, user
 * agent and connections, the fetch button asks the server for the file's size and type, and OK
 * adds the download. The buttons are wired when the dialog shows (DialogShowListener), as the
 * alert dialog makes them only then.
 */
public class AddDownloadDialog extends DialogFragment {

    public static final int STATE = 0;
    /** The request of the system's folder picker, whose folder comes back to onActivityResult. */
    public static final int REQUEST_CHOOSE_DIR = 1;
    public static final int classInit = 0;

    public FragmentActivity activity;
    public PaymentViewModelState viewModel;
    public DialogAddDownloadBinding binding;
    public AlertDialog alertDialog;
    /** Opens the system's folder picker at the URI given. */
    public ActivityResultLauncher<Uri> uriLauncher;
    public DialogFragment permDeniedDialog;
    /** The dialog that asks for a custom user agent (app.ui.callbacks.ClickDispatcher kind 0), while it shows. */
    public dialog.BaseAlertDialog addUserAgentDialog;
    /** The folders the folder spinner offers; refilled in place when the folder list changes (app.ui.callbacks.ObserverDispatcher kind 0). */
    public final java.util.List<folders.FolderItem> folderItems = new java.util.ArrayList<>();
    private ClipboardManager clipboard;
    /** The answers of the alert dialogs shown over this one (the add-user-agent ask). */
    private io.reactivex.rxjava3.disposables.Disposable dialogEvents;
    private ClipboardListener clipboardListener;

    public static AddDownloadDialog newInstance(AddInitParams initParams) {
        AddDownloadDialog dialog = new AddDownloadDialog();
        Bundle args = new Bundle();
        args.putParcelable("init_params", initParams);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        activity = requireActivity();
        viewModel = new PaymentViewModelState(activity);
        AddInitParams initParams = getArguments() != null ? getArguments().getParcelable("init_params") : null;
        viewModel.init(initParams != null ? initParams : new AddInitParams());
        uriLauncher = new ActivityResultLauncher<Uri>() {
            @Override
            public void b(Uri input) {
                Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE);
                if (input != null) {
                    intent.putExtra("android.provider.extra.INITIAL_URI", input);
                }
                startActivityForResult(intent, REQUEST_CHOOSE_DIR);
            }
        };

        binding = new DialogAddDownloadBinding(LayoutInflater.from(activity).inflate(R.layout.dialog_add_download, null));
        initFields();

        alertDialog = new AlertDialog.Builder(activity)
                .setTitle(getString(R.string.add_download))
                .setView(binding.getRoot())
                .setPositiveButton(R.string.add_download_add, null)
                .setNegativeButton(R.string.add_download_cancel, null)
                .setNeutralButton(R.string.add_download_add_user_agent, null)
                .create();
        alertDialog.setOnShowListener(new DialogShowListener(this));
        alertDialog.setOnKeyListener(new BackKeyListener(this, 1));

        dialogEvents = dialog.BaseAlertDialog.events.subscribe(this::onAlertEvent);
        clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboardListener = new ClipboardListener(this);
        clipboard.addPrimaryClipChangedListener(clipboardListener);
        binding.getRoot().getViewTreeObserver().addOnWindowFocusChangeListener(new WindowFocusHandler(this));
        return alertDialog;
    }

    /** Fills the form from params and keeps params up to date with what the user types. */
    private void initFields() {
        PlayerViewState params = viewModel.params;
        binding.url.setText(params.url);
        binding.name.setText(params.fileName);
        binding.segmentsField.setText(String.valueOf(params.segments));
        binding.segmentsSeekBar.setProgress(params.segments - 1);

        binding.url.addTextChangedListener(new AfterChange(text -> viewModel.params.url = text));
        binding.url.addTextChangedListener(new SecondErrorClearingWatcher(this));
        binding.name.addTextChangedListener(new AfterChange(text -> viewModel.params.fileName = text));
        binding.name.addTextChangedListener(new ErrorClearingWatcher(this));
        binding.checksum.addTextChangedListener(new AfterChange(text -> viewModel.params.checksum = text));
        binding.checksum.addTextChangedListener(new ChecksumWatcher(this));
        // The fields' paste icons.
        binding.urlLayout.setEndIconOnClickListener(new DialogClickHandler(this, 0));
        binding.checksumLayout.setEndIconOnClickListener(new DialogClickListener(this, 0));
        binding.segmentsField.addTextChangedListener(new IntegerInputWatcher(this));
        binding.segmentsField.setOnFocusChangeListener(new FocusChangeHandler(this, 0));
        binding.segmentsSeekBar.setOnSeekBarChangeListener(new SeekBarListener(this));
        // The field and the seek bar show the connections that either of them set (property 16).
        params.addPropertyListener((sender, propertyId) -> {
            if (propertyId == 16 && !String.valueOf(params.segments).equals(binding.segmentsField.getText().toString())) {
                binding.segmentsField.setText(String.valueOf(params.segments));
            }
            if (propertyId == 16 && params.segments > 0 && params.segments <= binding.segmentsSeekBar.getMax() + 1) {
                binding.segmentsSeekBar.setProgress(params.segments - 1);
            }
        });
        binding.userAgentSpinner.setOnItemSelectedListener(new UserAgentSelectionListener(this));
        binding.expansionHeader.setOnClickListener(new ExpansionClickHandler(this, 0));
        binding.addButton.setOnClickListener(new ExpansionClickHandler(this, 1));

        viewModel.userAgents.observe(this, this::showUserAgents);
        viewModel.loadUserAgents();

        // The folder: a pick of the list, or of the system's picker (ActionClickHandler 0), is where
        // the download is saved; ObserverDispatcher 0 fills the list and selects the download's.
        ArrayAdapter<folders.FolderItem> folderAdapter = new ArrayAdapter<>(activity, android.R.layout.simple_spinner_item, folderItems);
        binding.folderSpinner.setAdapter(folderAdapter);
        viewModel.folders.observe(this, new ObserverDispatcher(this, 0));
        viewModel.folders.observe(this, folders -> {
            int selected = binding.folderSpinner.getSelectedItemPosition();
            folderAdapter.notifyDataSetChanged();
            binding.folderSpinner.setSelection(selected);
        });
        binding.folderSpinner.setOnItemSelectedListener(new android.widget.AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(android.widget.AdapterView<?> parent, View view, int position, long id) {
                viewModel.params.dirPath = folderItems.get(position).path;
            }

            @Override
            public void onNothingSelected(android.widget.AdapterView<?> parent) {
            }
        });
        binding.folderChooserButton.setOnClickListener(new ActionClickHandler(this, 0));
    }

    /** A folder picked in the system's picker becomes the download's, and the list offers it. */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Uri folder = data != null ? data.getData() : null;
        if (requestCode == REQUEST_CHOOSE_DIR && resultCode == android.app.Activity.RESULT_OK && folder != null) {
            viewModel.params.dirPath = folder.toString();
            viewModel.params.uri = folder;
            viewModel.loadFolders();
        }
    }

    /**
     * Offers the user agents and selects the one in params, which the list gets where it lacks it. In the open
     * list the user's own agents (rows of the database) have a delete button (CallbackRunnable kind
     * 0), after which the list is read again.
     */
    private void showUserAgents(List<UserAgent> userAgents) {
        // An agent that the list lacks (the web view's by default, or a link's own) is offered too,
        // so that the one shown is the one sent.
        boolean listed = false;
        for (UserAgent agent : userAgents) listed |= agent.userAgent.equals(viewModel.params.userAgent);
        if (!listed && viewModel.params.userAgent != null) {
            userAgents = new java.util.ArrayList<>(userAgents);
            userAgents.add(0, new UserAgent(viewModel.params.userAgent));
        }
        binding.userAgentSpinner.setAdapter(new ArrayAdapter<UserAgent>(activity, R.layout.item_user_agent, android.R.id.text1, userAgents) {
            @Override
            public View getDropDownView(int position, View convertView, android.view.ViewGroup parent) {
                View row = super.getDropDownView(position, convertView, parent);
                UserAgent agent = getItem(position);
                View delete = row.findViewById(R.id.delete_user_agent);
                delete.setVisibility(agent.id != 0 ? View.VISIBLE : View.GONE);
                delete.setOnClickListener(view -> io.reactivex.rxjava3.core.Completable.fromAction(new CallbackRunnable(0, viewModel, agent))
                        .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                        .subscribe(viewModel::loadUserAgents, error -> { }));
                return row;
            }
        });
        for (int i = 0; i < userAgents.size(); i++) {
            if (userAgents.get(i).userAgent.equals(viewModel.params.userAgent)) {
                binding.userAgentSpinner.setSelection(i);
                break;
            }
        }
    }

    /** An empty link shows its error on the URL field and is refused. */
    public final boolean checkUrlField() {
        if (TextUtils.isEmpty(viewModel.params.url)) {
            binding.urlLayout.setErrorEnabled(true);
            binding.urlLayout.setError(getString(R.string.error_empty_link));
            binding.urlLayout.requestFocus();
            return false;
        }
        binding.urlLayout.setErrorEnabled(false);
        binding.urlLayout.setError(null);
        return true;
    }

    /** The fetch button: a filled link starts asking the server about the file. */
    public final void handleClick() {
        if (checkUrlField()) {
            viewModel.startFetchTask();
        }
    }

    /** Fetches the link's headers when the URL field holds a link (also run at once when auto-connect is on). */
    public final void fetchLink() {
        if (checkUrlField()) {
            viewModel.startFetchTask();
        }
    }

    /** Ends the fetch's progress: shows what the server told of the file and allows a new fetch. */
    public final void stopFetching() {
        binding.progressBar.setVisibility(View.GONE);
        binding.addButton.setEnabled(true);
        PlayerViewState params = viewModel.params;
        if (params.size >= 0) {
            binding.fileSize.setText(getString(R.string.add_download_size, Formatter.formatFileSize(activity, params.size)));
            binding.infoLayout.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(binding.name.getText()) && params.fileName != null) {
            binding.name.setText(params.fileName);
        }
    }

    /** A link copied while the dialog is open fills an empty URL field. */
    public final void handleClipboardChange() {
        String text = clipText();
        if (text != null && TextUtils.isEmpty(binding.url.getText()) && text.matches("(?i)^(https?|ftp)://\\S+$")) {
            binding.url.setText(text);
        }
    }

    /** Clipboard reads are allowed only with window focus, so a gained focus looks again. */
    public final void handleWindowFocus() {
        if (clipboard != null) {
            handleClipboardChange();
        }
    }

    /** Pastes the clipboard's text into the field that the tag names (URL or checksum). */
    public final void showClipboardDialog(String tag) {
        String text = clipText();
        if (text == null) {
            return;
        }
        EditText field = "checksum_clipboard_dialog".equals(tag) ? binding.checksum : binding.url;
        field.setText(text);
    }

    private String clipText() {
        if (clipboard == null || !clipboard.hasPrimaryClip()) {
            return null;
        }
        ClipData clip = clipboard.getPrimaryClip();
        if (clip == null || clip.getItemCount() == 0 || clip.getItemAt(0).getText() == null) {
            return null;
        }
        return clip.getItemAt(0).getText().toString().trim();
    }

    /** The add-user-agent ask's OK: its text, when not empty, is stored and offered from then on. */
    private void onAlertEvent(dialog.BaseAlertDialog.Event event) {
        if ("add_user_agent_dialog".equals(event.dialogTag) && event.type == dialog.BaseAlertDialog.EventType.POSITIVE_BUTTON_CLICKED
                && addUserAgentDialog != null) {
            EditText input = addUserAgentDialog.getDialog().findViewById(R.id.text_input);
            String userAgent = input.getText().toString().trim();
            if (!TextUtils.isEmpty(userAgent)) {
                viewModel.addUserAgent(new UserAgent(userAgent));
            }
        }
    }

    @Override
    public void onDestroy() {
        if (dialogEvents != null) {
            dialogEvents.dispose();
        }
        if (clipboard != null) {
            clipboard.removePrimaryClipChangedListener(clipboardListener);
        }
        super.onDestroy();
    }

    /** Hands each edit's text to a setter of params. */
    private static final class AfterChange implements TextWatcher {
        interface Setter {
            void set(String text);
        }

        private final Setter setter;

        AfterChange(Setter setter) {
            this.setter = setter;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            setter.set(s.toString());
        }
    }
}
