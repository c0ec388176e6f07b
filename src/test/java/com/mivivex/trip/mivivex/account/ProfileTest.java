/*
 * Edits a new account's profile and checks that the edits are sent, returned as a result and shown
 * again. The result reaches the logged-in page, which reloads the name. Reopening the edit screen
 * must show the saved values.
 */
package com.mivivex.trip.mivivex.account;

import android.widget.TextView;

import com.mivivex.trip.mivivex.R;
import com.mivivex.trip.mivivex.ui.activity.LoginSuccessActivity;
import com.mivivex.trip.mivivex.ui.activity.PersonInfoActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class ProfileTest extends AccountScreenTest {

    @Test
    public void theEditedProfileIsSavedAndShownAgain() throws Exception {
        register("ole.lund@mail.example", "15100006666", "lund2025");
        LoginSuccessActivity success = login("ole.lund@mail.example", "lund2025");
        // With no name set yet, the page shows the email.
        waitFor("the profile", () -> ((TextView) success.findViewById(R.id.success_login_name)).getText().toString().equals("ole.lund@mail.example"));

        PersonInfoActivity info = follow(clickThrough(success, R.id.success_login_info));
        // The number given at registration fills the field.
        assertEquals("15100006666", ((TextView) info.findViewById(R.id.airline_d_mobileNum)).getText().toString());
        type(info, R.id.airlin_d_people_name, "伦德");
        type(info, R.id.airline_d_mobileNum, "15100007777");
        type(info, R.id.airline_d_passport_phone, "0401234567");
        type(info, R.id.airline_d_joinDate_city, "卑尔根");
        click(info, R.id.airline_d_mail_grent);
        // The first entry, which is sent as gender "1" and shown as 男 later.
        pick(0);
        click(info, R.id.success_login_out_send);
        // Result code 999 marks a saved profile.
        waitFor("the save", () -> shadowOf(info).getResultCode() == 999);
        assertEquals("update", shadowOf(info).getResultIntent().getStringExtra("update"));
        assertEquals("1", server.last("/v1/Account/update-profile").param("gender"));

        // the logged-in page reloads the profile, and the next edit starts from what was saved
        shadowOf(success).receiveResult(shadowOf(success).getNextStartedActivityForResult().intent, 999, shadowOf(info).getResultIntent());
        // Handing the result back makes the page load the profile again.
        waitFor("the new name", () -> ((TextView) success.findViewById(R.id.success_login_name)).getText().toString().equals("伦德"));
        // A new edit screen must start from the saved values, not the registration ones.
        PersonInfoActivity again = follow(clickThrough(success, R.id.success_login_info));
        assertEquals("15100007777", ((TextView) again.findViewById(R.id.airline_d_mobileNum)).getText().toString());
        assertEquals("0401234567", ((TextView) again.findViewById(R.id.airline_d_passport_phone)).getText().toString());
        assertEquals("卑尔根", ((TextView) again.findViewById(R.id.airline_d_joinDate_city)).getText().toString());
        assertEquals("男", ((TextView) again.findViewById(R.id.airline_d_mail_grent)).getText().toString());
    }
}
