/*
 * Wraps one ProgressDialog created at construction. buildDialog sets a message and an
 * indeterminate spinner with no number or percent text. showDialog and DismissDialog then show and
 * hide that same instance.
 */
package com.mivivex.trip.mivivex.utils;

import android.app.ProgressDialog;
import android.content.Context;

public class MProgressDialog {
    private final ProgressDialog mProgressDialog;
    private Context context;

    public MProgressDialog(Context context) {
        this.context = context;
        mProgressDialog = new ProgressDialog(context);

    }

    /**
     * Can be called again to change the message of the reused dialog; call it before showDialog so
     * the style and text are in place when it appears.
     */
    public void buildDialog(String message) {
        mProgressDialog.setMessage(message);
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mProgressDialog.setIndeterminate(true);
        mProgressDialog.setProgressNumberFormat(null);
        mProgressDialog.setProgressPercentFormat(null);
    }

    public void showDialog() {
        if (mProgressDialog != null) {
            mProgressDialog.show();
        }
    }
    public void  DismissDialog(){
        if(mProgressDialog != null){
            mProgressDialog.dismiss();
        }
    }

}
