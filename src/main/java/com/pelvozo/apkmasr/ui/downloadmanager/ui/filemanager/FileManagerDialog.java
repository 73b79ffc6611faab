package com.pelvozo.apkmasr.ui.downloadmanager.ui.filemanager;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.dispatch.CallbackAdapter;
import app.files.FileManagerViewModel;

import com.pelvozo.apkmasr.R;

import dialog.BaseAlertDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The download manager's file manager, opened to pick where a download goes: it lists the entries
 * of a folder (the "path" extra, else the app's files folder). A tap on a folder opens it; a pull
 * refreshes the list (app.dispatch.CallbackAdapter kind 3), and the list's arrival ends the
 * refresh (app.callback.CallbackDispatcher kind 1).
 */
public class FileManagerDialog extends AppCompatActivity {

    public Binding binding;
    public final FileManagerViewModel viewModel = new FileManagerViewModel();
    /** The dialog that asks for a new folder's name, while it shows. */
    public BaseAlertDialog inputNameDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_filemanager);
        binding = new Binding(findViewById(android.R.id.content));
        String path = getIntent().getStringExtra("path");
        viewModel.currentDir = path != null ? new File(path) : getFilesDir();
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<>());
        binding.list.setAdapter(adapter);
        binding.list.setOnItemClickListener((parent, view, position, id) -> {
            File picked = viewModel.children.getValue().get(position);
            if (picked.isDirectory()) {
                viewModel.currentDir = picked;
                viewModel.children.publish(viewModel.listChildren());
            }
        });
        viewModel.children.observe(this, files -> {
            adapter.clear();
            for (File file : files) {
                adapter.add(file.getName());
            }
            new app.callback.CallbackDispatcher(this, 1).accept(files);
        });
        binding.swipeRefreshLayout.setOnRefreshListener(new CallbackAdapter(this, 3));
        viewModel.children.publish(viewModel.listChildren());
    }

    /** Whether the file name field holds a name a file can have: not empty, without a slash. */
    public boolean validateFileName() {
        String name = binding.fileName.getText().toString();
        boolean valid = !name.trim().isEmpty() && !name.contains("/");
        binding.fileName.setError(valid ? null : getString(R.string.file_manager_invalid_name));
        return valid;
    }

    /** The views of activity_filemanager; the refresh layout is read under two names. */
    public static final class Binding {
        public final SwipeRefreshLayout swipeRefreshLayout;
        public final SwipeRefreshLayout swipeRefresh;
        public final ListView list;
        public final EditText fileName;
        /** The view that the file manager's snackbars are shown on: the page's root. */
        public final View coordinatorLayout;

        public Binding(View root) {
            swipeRefreshLayout = root.findViewById(R.id.swipe_refresh_layout);
            swipeRefresh = swipeRefreshLayout;
            list = root.findViewById(R.id.file_list);
            fileName = root.findViewById(R.id.file_name);
            coordinatorLayout = root;
        }
    }
}
