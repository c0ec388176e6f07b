// Stand-in for UMeng social sign-in and share (com.umeng.socialize), a service not available here: only the members this app calls.
package com.umeng.socialize.media;

import android.app.Activity;

/** Weibo's share callback screen; with no share service it has nothing to handle. */
public class WBShareCallBackActivity extends Activity {
}
