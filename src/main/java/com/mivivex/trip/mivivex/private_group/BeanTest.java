/*
 * Empty class that declares no fields or methods.
 */
package com.mivivex.trip.mivivex.private_group;

public class BeanTest {
}
