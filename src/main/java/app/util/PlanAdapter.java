/*
 * Shows store products as selectable rows and records the chosen one on the subscription activity.
 * Each bind wraps the product in a new SelectedPlan, writes its title, price and, when present,
 * period into the row, and highlights the row whose product matches the activity's current choice.
 * A tap stores the plan and its three texts in the activity's fields, then redraws every row. The
 * activity's subscriptionAdapter field is the shared state: it is read on every bind and written
 * on every tap.
 */
package app.util;

import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixsara.flyermaker.postermaker.z_activity.SubscriptionActivity;

import java.util.List;

/**
 * The plans of the subscription screen (rvSubs), one row per product the billing client knows.
 * Tapping a row makes it the activity's chosen plan, which Continue buys.
 */
public final class PlanAdapter extends RecyclerView.Adapter<PlanAdapter.Holder> {
    public final SubscriptionActivity activity;
    public final List<StoreProduct> products;

    public PlanAdapter(SubscriptionActivity activity, List<StoreProduct> products) {
        this.activity = activity;
        this.products = products;
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final TextView text;

        public Holder(TextView text) {
            super(text);
            this.text = text;
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView text = new TextView(parent.getContext());
        // 16 dp in pixels, e.g. 32 px at density 2.0, applied on all four sides.
        int pad = (int) (16 * parent.getResources().getDisplayMetrics().density);
        text.setPadding(pad, pad, pad, pad);
        text.setTextSize(16f);
        text.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new Holder(text);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // Because a new SelectedPlan is built on every bind, selection is matched by
        // productDetails identity (==), not by the wrapper object.
        SelectedPlan plan = new SelectedPlan(products.get(position));
        // With no period text the row reads "title  price"; otherwise " / period" is added.
        holder.text.setText(plan.periodText.isEmpty() ? plan.title + "  " + plan.priceText
                : plan.title + "  " + plan.priceText + " / " + plan.periodText);
        SelectedPlan chosen = activity.subscriptionAdapter;
        boolean selected = chosen != null && chosen.productDetails == plan.productDetails;
        holder.text.setBackgroundColor(selected ? Color.parseColor("#FFE0B2") : Color.TRANSPARENT);
        holder.text.setOnClickListener(v -> {
            activity.subscriptionAdapter = plan;
            activity.title = plan.title;
            activity.priceText = plan.priceText;
            activity.periodText = plan.periodText;
            // The whole list is redrawn because the position of the previously highlighted row
            // isn't tracked, and that row must lose its background.
            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {
        return products.size();
    }
}
