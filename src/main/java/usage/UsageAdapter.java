/*
 * Adapts a list of UsageItem rows for a RecyclerView. Each new holder inflates usage_item, and
 * binding copies the item's four display strings into the day, Wi-Fi, mobile and total TextViews.
 * The adapter keeps a reference to the caller's list, so later changes to it appear only after the
 * adapter is notified.
 */
package usage;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.free.wifi.connection.anywhere.password.network.finder.R;

import java.util.List;

/**
 * Binds each day's usage row: label, Wi-Fi, mobile and total.
 */
public class UsageAdapter extends RecyclerView.Adapter<UsageAdapter.UsageViewHolder> {
    public Activity context;
    public List<UsageItem> items;

    public UsageAdapter(Activity context, List<UsageItem> items) {
        this.context = context;
        this.items = items;
    }

    @NonNull
    @Override
    public UsageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches holder views itself; passing parent
        // still gives the row its layout params.
        return new UsageViewHolder(LayoutInflater.from(context).inflate(R.layout.usage_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull UsageViewHolder holder, int position) {
        UsageItem item = items.get(position);
        ((TextView) holder.itemView.findViewById(R.id.usage_day)).setText(item.day);
        ((TextView) holder.itemView.findViewById(R.id.usage_wifi)).setText(item.wifi);
        ((TextView) holder.itemView.findViewById(R.id.usage_mobile)).setText(item.mobile);
        ((TextView) holder.itemView.findViewById(R.id.usage_total)).setText(item.total);
    }

    @Override
    public int getItemCount() {
        // The count follows the current size of the shared list.
        return items.size();
    }

    /**
     * The holder stores no view references, so each bind looks up the four TextViews by id again.
     */
    public class UsageViewHolder extends RecyclerView.ViewHolder {
        public UsageViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
