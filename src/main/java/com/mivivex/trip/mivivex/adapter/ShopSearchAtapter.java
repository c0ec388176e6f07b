package com.mivivex.trip.mivivex.adapter;

/**
 * 商城搜索弹窗的结果列表适配器；ShoppingActivity 只声明了该类型的字段，尚未使用
 */
public class ShopSearchAtapter {
}
