/*
 * status is an int, so a missing key reads as 0, not as success.
 */
package com.mivivex.trip.mivivex.strategy;

import com.mivivex.trip.mivivex.bean.RBResponse;

/**
 * 点赞（v1/raiders/do_like）：status 100 为成功
 */
public class PraiseBean extends RBResponse {

    private int status;

    public int getStatus() {
        return status;
    }
}
