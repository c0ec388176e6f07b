/*
 * Drives the VIP order form under Robolectric and checks both the screens and what the `server`
 * object recorded: its `orders` table and the last request sent to each path. `openOrder` starts
 * the form with the same Intent shape that the detail screen's sheet builds. `fillTraveller` plays
 * both sides of the for-result exchange by hand: it starts the traveller screen from the captured
 * request, completes it, and feeds the result back with `receiveResult`. Tests that submit read
 * the table's size first, so they can find, or rule out, the row that the submission adds.
 */
package com.mivivex.trip.mivivex.vip;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;

import com.mivivex.trip.mivivex.R;
import com.mivivex.trip.mivivex.ScreenTest;
import com.mivivex.trip.mivivex.private_group.HashMapParmas;
import com.mivivex.trip.mivivex.private_group.Person;
import com.mivivex.trip.mivivex.private_group.PrivateOrderActivity;
import com.mivivex.trip.mivivex.private_group.PrivateOrderSubmitActivity;
import com.mivivex.trip.mivivex.private_group.PrivatePersonInfoActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

import java.time.LocalDate;
import java.util.HashMap;
import java.util.Map;

import static com.mivivex.trip.mivivex.vip.Frames.confirmPicker;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The VIP order form, its travellers and its submission. */
public class VipOrderTest extends ScreenTest {

    /** The order form as the detail screen's order sheet opens it: 2 adults on tour 46, one airport transfer. */
    private static PrivateOrderActivity openOrder() throws Exception {
        // Uses a departure 10 days out, which the server prices. Waiting for a non-empty total
        // means every caller begins after the price reply has been shown.
        final PrivateOrderActivity order = start(PrivateOrderActivity.class, orderIntent(10));
        waitFor("the total", () -> text(order, R.id.a_totle_price).length() > 0);
        return order;
    }

    /** The order sheet's Intent for the departure so many days from today. */
    private static Intent orderIntent(int days) {
        // Every value is a string, in the same shape that the detail test reads back from the
        // sheet's Intent. The date is ISO `yyyy-MM-dd` from `LocalDate.toString`, so it moves with
        // today.
        HashMap<String, String> map = new HashMap<>();
        map.put("vid", "46");
        map.put("packid", "7");
        map.put("startday", LocalDate.now().plusDays(days).toString());
        map.put("adult", "2");
        map.put("child", "0");
        // A JSON array held in a string, with one add-on entry: key 11, count 1. The detail test
        // expects `"[]"` when no add-on is chosen.
        map.put("additem", "[{\"key\":\"11\",\"value\":\"1\"}]");
        HashMapParmas parmas = new HashMapParmas();
        parmas.setMap(map);
        return new Intent().putExtra("02010", parmas);
    }

    /** Fills the traveller of one row on the traveller screen, picks the offered room type, and hands the result back. */
    private static void fillTraveller(PrivateOrderActivity order, int row, String first, boolean female) throws Exception {
        ListView rows = order.findViewById(R.id.person_listview);
        // `getView` builds a fresh view for the position, so the item click fires even though the
        // list was never laid out.
        rows.performItemClick(rows.getAdapter().getView(row, null, rows), row, row);
        // The captured request holds both the Intent and the request code, which `receiveResult`
        // needs at the end.
        ShadowActivity.IntentForResult request = shadowOf(order).getNextStartedActivityForResult();
        // Drains the same launch from the plain started-activity record. Without this, the later
        // `peekNextStartedActivity` checks would see the traveller screen instead of null or the
        // submitted page.
        shadowOf(order).getNextStartedActivity();
        // Robolectric only records launches, so the traveller screen is started here from the
        // recorded Intent.
        PrivatePersonInfoActivity info = start(PrivatePersonInfoActivity.class, request.intent);
        ((EditText) info.findViewById(R.id.first_name)).setText(first);
        ((EditText) info.findViewById(R.id.last_name)).setText("张");
        ((EditText) info.findViewById(R.id.passport)).setText("E1234567" + row);
        // The row number suffix keeps passports distinct; row 0 gives `E12345670`.
        click(info.findViewById(female ? R.id.female : R.id.male));
        // No picker column is turned, so the birthday and room type saved are the values each
        // picker starts on.
        click(info.findViewById(R.id.birthday));
        confirmPicker();
        click(info.findViewById(R.id.hometype));
        confirmPicker();
        click(info.findViewById(R.id.done));
        // A completed form finishes the screen; the empty-form test asserts the opposite.
        assertTrue(info.isFinishing());
        // Delivers the traveller screen's result code and Intent to the order screen as Android
        // would on return. Without this, the row stays unfilled.
        shadowOf(order).receiveResult(request.intent, shadowOf(info).getResultCode(), shadowOf(info).getResultIntent());
    }

    @Test
    public void orderWithTravellersReachesTheServerAndOpensTheSubmittedPage() throws Exception {
        PrivateOrderActivity order = openOrder();
        assertEquals("北意湖区与威尼斯 7 日私家团", text(order, R.id.a_tltle));
        // The total for the 2 adults. The stored order below must carry the same 2658.
        assertEquals("2658", text(order, R.id.a_totle_price));
        // Rows 0 and 1 match the 2 adults in `orderIntent`.
        fillTraveller(order, 0, "伟", false);
        fillTraveller(order, 1, "芳", true);
        ((EditText) order.findViewById(R.id.last_name)).setText("张");
        ((EditText) order.findViewById(R.id.first_name)).setText("伟");
        ((EditText) order.findViewById(R.id.phone_num)).setText("15012345678");
        // The index the new order will take after any rows already stored, so `get(before)` reads
        // this submission's row.
        int before = server.table("orders").size();
        click(order.findViewById(R.id.a_order_now_bottom));
        // The submitted page is started some time after the click, so the check waits for it.
        waitFor("the submitted page", () -> shadowOf(order).peekNextStartedActivity() != null);
        assertEquals(PrivateOrderSubmitActivity.class.getName(), shadowOf(order).getNextStartedActivity().getComponent().getClassName());
        Map<String, Object> saved = server.table("orders").get(before);
        assertEquals("vip", saved.get("kind"));
        assertEquals(2658, saved.get("total"));
        assertEquals("1001", saved.get("member_id"));
        // Traveller fields are sent indexed by row, so `[1]` is the second traveller filled above.
        assertEquals("芳", server.last("/v1/vip/create_order").param("firstname[1]"));
        // the room picker opens on its second choice, 单人间, sent as its value 1
        assertEquals("1", server.last("/v1/vip/create_order").param("roomtype[1]"));
    }

    @Test
    public void aDepartureNotOnSaleLeavesTheFormWithoutAPrice() throws Exception {
        // tour 46's departure in 17 days has no price: the server refuses the order and its price
        PrivateOrderActivity order = start(PrivateOrderActivity.class, orderIntent(17));
        // Waits for the order request itself, so the quiet second below starts after the refusal.
        waitFor("the refused order", () -> server.last("/v1/vip/order") != null);
        // the price is asked only after an order the server took; a reply has a second to come
        for (long end = System.currentTimeMillis() + 1000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            // Idling runs whatever the reply has posted to the main looper. A bare sleep would
            // leave those callbacks queued, and the checks below would pass without the reply ever
            // being handled.
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Together these show the refusal was followed by neither a price request nor a total.
        assertNull(server.last("/v1/vip/count_all_price"));
        assertEquals("", text(order, R.id.a_totle_price));
    }

    @Test
    public void reEditingATravellerKeepsHerGender() throws Exception {
        PrivateOrderActivity order = openOrder();
        fillTraveller(order, 0, "芳", true);
        ListView rows = order.findViewById(R.id.person_listview);
        // Opens the already filled row a second time.
        rows.performItemClick(rows.getAdapter().getView(0, null, rows), 0, 0);
        ShadowActivity.IntentForResult request = shadowOf(order).getNextStartedActivityForResult();
        PrivatePersonInfoActivity info = start(PrivatePersonInfoActivity.class, request.intent);
        // No field is touched before done, so the returned person reflects only how the screen
        // loaded the saved traveller.
        click(info.findViewById(R.id.done));
        Person back = shadowOf(info).getResultIntent().getParcelableExtra("person");
        // `"0"` is expected from the female choice made at the first fill.
        assertEquals("0", back.getGender());
    }

    @Test
    public void aMissingContactIsRefusedWithTheServersMessage() throws Exception {
        PrivateOrderActivity order = openOrder();
        fillTraveller(order, 0, "伟", false);
        fillTraveller(order, 1, "芳", true);
        int before = server.table("orders").size();
        click(order.findViewById(R.id.a_order_now_bottom));
        // The contact fields were never set, and the refusal is matched by its exact toast text.
        waitFor("the refusal", () -> "请填写联系人姓名和手机号码".equals(toast()));
        // This relies on `fillTraveller` having drained its own launches.
        assertNull(shadowOf(order).peekNextStartedActivity());
        // The refused order added no row.
        assertEquals(before, server.table("orders").size());
    }

    @Test
    public void theTravellerScreenKeepsAnEmptyFormOpen() throws Exception {
        PrivateOrderActivity order = openOrder();
        ListView rows = order.findViewById(R.id.person_listview);
        rows.performItemClick(rows.getAdapter().getView(0, null, rows), 0, 0);
        PrivatePersonInfoActivity info = start(PrivatePersonInfoActivity.class, shadowOf(order).getNextStartedActivityForResult().intent);
        ((EditText) info.findViewById(R.id.first_name)).setText("伟");
        // Only the first name is filled, so done must show the completeness toast and leave the
        // screen open.
        click(info.findViewById(R.id.done));
        assertEquals("请您填写完整信息", toast());
        assertFalse(info.isFinishing());
    }
}
