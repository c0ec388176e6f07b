/*
 * Empty class with no fields or methods, so instances carry no data.
 */
package com.mivivex.trip.mivivex.bean.details;

public class Travel {
}
