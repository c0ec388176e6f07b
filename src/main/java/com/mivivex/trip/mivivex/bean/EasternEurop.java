package com.mivivex.trip.mivivex.bean;

/**
 * 东欧线路列表的返回（EasternEuropeFragment 只声明了这一类型的字段，列表按 Route 解析）
 */
public class EasternEurop extends RBResponse {
}
