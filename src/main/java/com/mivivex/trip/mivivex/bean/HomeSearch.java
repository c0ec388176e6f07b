/*
 * Declares a subtype of RBResponse with no fields or methods of its own.
 */
package com.mivivex.trip.mivivex.bean;

public class HomeSearch extends RBResponse{

}
