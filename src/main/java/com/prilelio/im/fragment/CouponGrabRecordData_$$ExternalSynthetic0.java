/*
 * Declares an empty public class with no fields or methods.
 */
package com.prilelio.im.fragment;

public class CouponGrabRecordData_$$ExternalSynthetic0{
}
