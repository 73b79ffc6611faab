package plans;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvozo.apkmasr.R;

import app.ui.common.SwitchClickListener;
import settings.AdSettings;

import java.util.List;

/**
 * The plans of the subscribe dialog, one row per plan (its name and price), side by side. A tap on a row opens the
 * payment screen of the configured payment method with that plan (SwitchClickListener kind 1).
 * The caller sets items and settings before it notifies.
 */
public final class PaymentFlow extends RecyclerView.Adapter<PaymentFlow.PaymentFlowListener> {
    public List<PaymentInfo> items;
    public AdSettings settings;

    @NonNull
    @Override
    public PaymentFlowListener onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PaymentFlowListener(this, LayoutInflater.from(parent.getContext()).inflate(R.layout.item_plan, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PaymentFlowListener holder, int position) {
        holder.title.setText(items.get(position).name);
        holder.price.setText(items.get(position).price);
        holder.itemView.setOnClickListener(new SwitchClickListener(1, holder, holder.itemView.getContext(), items.get(position)));
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /** One plan's row: its name and price. */
    public static final class PaymentFlowListener extends RecyclerView.ViewHolder {
        public final PaymentFlow outer;
        public final TextView title;
        public final TextView price;

        public PaymentFlowListener(PaymentFlow outer, View itemView) {
            super(itemView);
            this.outer = outer;
            this.title = itemView.findViewById(R.id.plan_title);
            this.price = itemView.findViewById(R.id.plan_price);
        }
    }
}
