package comments;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/** The comments of a details screen's comments dialog: one row of text per comment. */
public final class CommentsAdapter extends RecyclerView.Adapter<CommentsAdapter.CommentHolder> {

    public final List<Comment> comments;

    public CommentsAdapter(List<Comment> comments) {
        this.comments = comments;
    }

    @NonNull
    @Override
    public CommentHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CommentHolder(LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CommentHolder holder, int position) {
        holder.text.setText(comments.get(position).comment);
    }

    @Override
    public int getItemCount() {
        return comments.size();
    }

    /** One comment's row. */
    public static final class CommentHolder extends RecyclerView.ViewHolder {
        public final TextView text;

        public CommentHolder(View itemView) {
            super(itemView);
            text = itemView.findViewById(android.R.id.text1);
        }
    }
}
