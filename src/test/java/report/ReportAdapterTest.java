/*
 * Binds three ReportItems through ReportAdapter and checks each row's date label and network icon.
 * Dates are in "MMM dd, yyyy HH:mm". Yesterday's date is expected to show as "Yesterday" plus the
 * time, an older date as its date and time on two lines, and text that isn't a date as "N/A". The
 * icon follows networkType with any letter case.
 */
package report;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.free.wifi.connection.anywhere.password.network.finder.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;

@RunWith(RobolectricTestRunner.class)
public class ReportAdapterTest {
    static ReportItem item(String date, String networkType) {
        ReportItem item = new ReportItem();
        item.date = date;
        item.networkType = networkType;
        // The speeds are fixed because only the date and type are checked.
        item.downloadSpeed = item.uploadSpeed = item.pingSpeed = "1 ms";
        return item;
    }

    @Test
    public void testDayLabelsAndIcons() {
        SimpleDateFormat format = new SimpleDateFormat("MMM dd, yyyy HH:mm");
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DATE, -1);
        // Fixing the time at 07:05 makes the expected "Yesterday\n07:05" label known in advance.
        yesterday.set(Calendar.HOUR_OF_DAY, 7);
        yesterday.set(Calendar.MINUTE, 5);
        String older = format.format(new GregorianCalendar(2020, Calendar.JANUARY, 5, 9, 30).getTime());
        ArrayList<ReportItem> items = new ArrayList<>();
        items.add(item(format.format(yesterday.getTime()), "WiFi"));
        items.add(item(older, "mobile"));
        items.add(item("yesterday at noon", "wifi"));
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ReportAdapter adapter = new ReportAdapter(activity, items);
        // Cutting the last six characters drops " 09:30", leaving "Jan 05, 2020" in the default
        // locale, to which "\n09:30" is added.
        String[] expected = {"Yesterday\n07:05", older.substring(0, older.length() - 6) + "\n09:30", "N/A"};
        // "WiFi" and "wifi" both expect the Wi-Fi icon, and "mobile" expects the mobile icon.
        int[] icons = {R.drawable.ic_wifi_network, R.drawable.ic_mobile_network, R.drawable.ic_wifi_network};
        for (int i = 0; i < items.size(); i++) {
            // A fresh holder for each row; the FrameLayout only serves as the parent for
            // inflating.
            ReportAdapter.ReportViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(activity), 0);
            adapter.onBindViewHolder(holder, i);
            assertEquals(expected[i], ((TextView) holder.itemView.findViewById(R.id.netDateTimeTxt)).getText().toString());
            // Despite its id, netNameTxt is an ImageView.
            ImageView icon = holder.itemView.findViewById(R.id.netNameTxt);
            assertEquals(icons[i], shadowOf(icon.getDrawable()).getCreatedFromResId());
        }
    }
}
