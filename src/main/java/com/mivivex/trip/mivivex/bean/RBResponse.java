package com.mivivex.trip.mivivex.bean;

import java.io.Serializable;

/**
 * HttpLoader 返回的所有 Bean 的基类；子类各自声明 status、msg、data，这里不能有字段
 */
public class RBResponse implements Serializable {
}
