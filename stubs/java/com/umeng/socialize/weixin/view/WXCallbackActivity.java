// Stand-in for UMeng social sign-in and share (com.umeng.socialize), a service not available here: only the members this app calls.
package com.umeng.socialize.weixin.view;

import android.app.Activity;

/** WeChat's callback screen; with no sign-in or share service it has nothing to handle. */
public class WXCallbackActivity extends Activity {
}
