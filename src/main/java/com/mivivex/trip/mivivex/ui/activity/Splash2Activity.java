/*
 * Chooses the first screen at launch by comparing the version string kept under "version" in the
 * private "version" preferences file with the current one from PackageUtils. On a match it opens
 * MainActivity, otherwise GuideActivity, and either way it fades between screens and finishes
 * itself.
 */
package com.mivivex.trip.mivivex.ui.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.mivivex.trip.mivivex.guide.GuideActivity;
import com.mivivex.trip.mivivex.guide.PackageUtils;

/**
 * 版本检测
 */
public class Splash2Activity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        SharedPreferences sp = getSharedPreferences("version", MODE_PRIVATE);

        String oldVersion = sp.getString("version", null);
        String newVersion = PackageUtils.getVersion(this);

        // With nothing stored yet, oldVersion is null, equals returns false and the guide is
        // shown.
        if (newVersion.equals(oldVersion)) {
            Intent intent = new Intent(this, MainActivity.class);
            startActivity(intent);
            overridePendingTransition(android.R.anim.fade_in,android.R.anim.fade_out);
            finish();
        } else {
            Intent intentGuide = new Intent(this, GuideActivity.class);
            startActivity(intentGuide);
            overridePendingTransition(android.R.anim.fade_in,android.R.anim.fade_out);
            finish();
        }



    }
}
