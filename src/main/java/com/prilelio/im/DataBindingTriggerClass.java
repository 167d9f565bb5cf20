/*
 * Declares an empty class with no members; the annotation silences unused warnings.
 */
package com.prilelio.im;

@SuppressWarnings("unused")
public class DataBindingTriggerClass {

}
