/*
 * Tests the custom-trip inquiry of CustomizationActivity with frames held, so animation frames run
 * only through frame(), tap() or until(). toContactStep fills the two text fields of the trip
 * popup, opens each of the five pickers and confirms its preselected choice, then taps next. One
 * test then fills the contact popup, submits, and checks the vip_inquiries table and the
 * create_inquiry parameters. The other submits it empty and waits for the refusal toast.
 */
package com.mivivex.trip.mivivex.vip;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.mivivex.trip.mivivex.R;
import com.mivivex.trip.mivivex.ScreenTest;
import com.mivivex.trip.mivivex.private_group.CustomizationActivity;

import org.junit.Before;
import org.junit.Test;

import java.time.LocalDate;

import static com.mivivex.trip.mivivex.vip.Frames.confirmPicker;
import static com.mivivex.trip.mivivex.vip.Frames.frame;
import static com.mivivex.trip.mivivex.vip.Frames.popup;
import static com.mivivex.trip.mivivex.vip.Frames.tap;
import static com.mivivex.trip.mivivex.vip.Frames.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The custom-trip inquiry: three steps in popups, posted to the server. */
public class VipCustomTripTest extends ScreenTest {

    @Before
    public void holdFrames() {
        // Runs before each test starts its screen, so the choreographer is already paused when the
        // endless animations begin.
        Frames.hold();
    }

    /** Fills step one (the trip), going through each picker, and moves on to step two. */
    private static void toContactStep() {
        CustomizationActivity screen = start(CustomizationActivity.class, new Intent());
        // One frame lets the screen finish starting before the customize button is tapped.
        frame();
        tap(screen.findViewById(R.id.customize));
        View trip = popup();
        ((EditText) trip.findViewById(R.id.from)).setText("上海");
        ((EditText) trip.findViewById(R.id.from_to)).setText("意大利");
        // Each tap opens a picker dialog, which confirmPicker closes with its preselected value;
        // the submitted inquiry then carries "2 天" and today's date.
        for (int picker : new int[]{R.id.day, R.id.start_date, R.id.travel, R.id.person_num, R.id.fee}) {
            tap(trip.findViewById(picker));
            confirmPicker();
        }
        // The next button replaces the trip popup with the contact popup, which popup() returns
        // afterwards.
        tap(trip.findViewById(R.id.next));
    }

    @Test
    public void anInquiryReachesTheServerAndShowsTheSubmittedPage() throws Exception {
        toContactStep();
        View contact = popup();
        ((EditText) contact.findViewById(R.id.name)).setText("张伟");
        ((EditText) contact.findViewById(R.id.phone)).setText("13800000000");
        // The size is read before submitting, so exactly one new row proves that a single inquiry
        // was stored.
        int before = server.table("vip_inquiries").size();
        tap(contact.findViewById(R.id.submit));
        // until runs up to 500 frames, checking after each one for the message view in the latest
        // popup.
        until("the submitted page", () -> popup().findViewById(R.id.message) != null);
        assertTrue(((TextView) popup().findViewById(R.id.message)).getText().toString().startsWith("您的需求已经提交成功"));
        assertEquals(before + 1, server.table("vip_inquiries").size());
        assertEquals("2 天", server.last("/v1/vip/create_inquiry").param("days"));
        // the start-date picker opens on today
        assertEquals(LocalDate.now().toString(), server.last("/v1/vip/create_inquiry").param("departure"));
        assertEquals("1", server.last("/v1/vip/create_inquiry").param("cost_type"));
    }

    @Test
    public void anInquiryWithoutNameOrPhoneIsRefused() throws Exception {
        toContactStep();
        View contact = popup();
        // Submitting with the name and phone left empty.
        tap(contact.findViewById(R.id.submit));
        until("the refusal", () -> "请填写您的姓名和电话".equals(toast()));
        // The latest popup is still the same contact view object, so the refusal did not move on.
        assertEquals(contact, popup());
    }
}
