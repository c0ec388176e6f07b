/*
 * Declares no fields or methods, so instances carry no data.
 */
package com.mivivex.trip.mivivex.bean;

public class OrderMessageBean{
}
