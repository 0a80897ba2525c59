/*
 * Shows saved speed-test reports as rows in a RecyclerView. onBindViewHolder reads the ReportItem
 * at the given position and rewrites its date string as a relative day plus a time. It picks a
 * Wi-Fi or mobile icon from the network type and splits each speed onto two lines. The items list
 * is read directly, so it must not be null.
 */
package report;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.free.wifi.connection.anywhere.password.network.finder.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class ReportAdapter extends RecyclerView.Adapter<ReportAdapter.ReportViewHolder> {
    public Activity context;
    public ArrayList<ReportItem> items;

    @NonNull
    @Override
    public ReportViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ReportViewHolder(LayoutInflater.from(context).inflate(R.layout.item_summary_report, parent, false));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ReportViewHolder holder, int position) {

        // Views are looked up by id on each bind, because ReportViewHolder keeps no references to
        // them.
        ImageView networkIcon = holder.itemView.findViewById(R.id.netNameTxt);
        TextView netDateTimeTxt = holder.itemView.findViewById(R.id.netDateTimeTxt);
        TextView netDownloadTxt = holder.itemView.findViewById(R.id.netDownloadTxt);
        TextView netUploadTxt = holder.itemView.findViewById(R.id.netUploadTxt);
        TextView netPingTxt = holder.itemView.findViewById(R.id.netPingTxt);


        try {
            Date d = new Date();
            Calendar instance = Calendar.getInstance();
            instance.setTime(d);
            // Calendar.add rolls across month and year boundaries, so earlier falls on the
            // previous calendar day.
            instance.add(Calendar.DATE, -1);
            Date earlier = instance.getTime();

            Date todayDateObj = new Date();

            SimpleDateFormat dateTimeFormat = new SimpleDateFormat("MMM dd, yyyy HH:mm");
            SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm");
            SimpleDateFormat dayFormat = new SimpleDateFormat("MMM dd, yyyy");

            String date = "Today";

            // The stored string must match "MMM dd, yyyy HH:mm" in the default locale. If it
            // doesn't, ParseException is thrown and the cell shows "N/A".
            Date reportDate = dateTimeFormat.parse(items.get(position).date);

            // Show "Today" or "Yesterday" instead of the day when it matches
            if (dayFormat.format(todayDateObj).equals(dayFormat.format(reportDate))) {
                date = "Today";
            } else if (dayFormat.format(earlier).equals(dayFormat.format(reportDate))) {
                date = "Yesterday";
            } else {
                date = dayFormat.format(reportDate);
            }

            netDateTimeTxt.setText(date + "\n" + timeFormat.format(reportDate));
        }
        catch (ParseException ignored) {
            netDateTimeTxt.setText("N/A");
        }

        // Lowercasing makes "WiFi" and "WIFI" match. Any other value, including an empty one, gets
        // the mobile icon.
        if (items.get(position).networkType.toLowerCase().equals("wifi")) {
            networkIcon.setImageResource(R.drawable.ic_wifi_network);
        } else {
            networkIcon.setImageResource(R.drawable.ic_mobile_network);
        }

        // Each space becomes a line break, so "12.5 Mbps" shows the number above the unit.
        netDownloadTxt.setText(items.get(position).downloadSpeed.replace(" ", "\n"));
        netUploadTxt.setText(items.get(position).uploadSpeed.replace(" ", "\n"));
        netPingTxt.setText(items.get(position).pingSpeed.replace(" ", "\n"));

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class ReportViewHolder extends RecyclerView.ViewHolder {
        public ReportViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    public ReportAdapter(Activity context, ArrayList<ReportItem> items) {
        this.context = context;
        this.items = items;
    }
}
