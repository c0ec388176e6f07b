// Stand-in for AutoLayout (com.zhy.autolayout), not served: only the member this app uses.
// The app only extends AutoLayoutActivity; it scales no views here, so it is a plain AppCompatActivity.
package com.zhy.autolayout;

import android.support.v7.app.AppCompatActivity;

public class AutoLayoutActivity extends AppCompatActivity {
}
