package com.mivivex.trip.mivivex.vip;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.mivivex.trip.mivivex.R;
import com.mivivex.trip.mivivex.ScreenTest;
import com.mivivex.trip.mivivex.private_group.CustomizationActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * The custom-trip inquiry: three steps in popups, posted to the server. The screen's background
 * pictures cross-fade in an endless loop, so frames run here one at a time, when the test asks.
 */
public class VipCustomTripTest extends ScreenTest {

    @Before
    public void holdFrames() {
        ShadowChoreographer.setPaused(true);
    }

    /** Runs one frame and whatever it lets through. */
    private static void frame() {
        ShadowSystemClock.advanceBy(Duration.ofMillis(16));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void tap(View view) {
        view.performClick();
        frame();
    }

    private static void framesUntil(String what, Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 500; i++) {
            frame();
            if (Boolean.TRUE.equals(condition.call())) {
                return;
            }
            Thread.sleep(20);
        }
        fail("timed out waiting for " + what);
    }

    private static View popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    private static void confirmPicker() {
        ArrayList<View> ok = new ArrayList<>();
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(ok, "确定", View.FIND_VIEWS_WITH_TEXT);
        tap(ok.get(0));
    }

    /** Fills step one (the trip), going through each picker, and moves on to step two. */
    private static void toContactStep() {
        CustomizationActivity screen = start(CustomizationActivity.class, new Intent());
        frame();
        tap(screen.findViewById(R.id.customize));
        View trip = popup();
        ((EditText) trip.findViewById(R.id.from)).setText("上海");
        ((EditText) trip.findViewById(R.id.from_to)).setText("意大利");
        for (int picker : new int[]{R.id.day, R.id.start_date, R.id.travel, R.id.person_num, R.id.fee}) {
            tap(trip.findViewById(picker));
            confirmPicker();
        }
        tap(trip.findViewById(R.id.next));
    }

    @Test
    public void anInquiryReachesTheServerAndShowsTheSubmittedPage() throws Exception {
        toContactStep();
        View contact = popup();
        ((EditText) contact.findViewById(R.id.name)).setText("张伟");
        ((EditText) contact.findViewById(R.id.phone)).setText("13800000000");
        int before = server.table("vip_inquiries").size();
        tap(contact.findViewById(R.id.submit));
        framesUntil("the submitted page", () -> popup().findViewById(R.id.message) != null);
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
        tap(contact.findViewById(R.id.submit));
        framesUntil("the refusal", () -> "请填写您的姓名和电话".equals(toast()));
        assertEquals(contact, popup());
    }
}
