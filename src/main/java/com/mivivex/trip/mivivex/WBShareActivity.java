/*
 * Inherits all Weibo share callback handling from the Umeng base activity, adding nothing.
 */
package com.mivivex.trip.mivivex;

import com.umeng.socialize.media.WBShareCallBackActivity;

public class WBShareActivity extends WBShareCallBackActivity {//WBSHARE微博分享回调
}
