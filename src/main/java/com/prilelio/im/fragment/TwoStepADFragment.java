/*
 * Declares an empty class with no members or behaviour.
 */
package com.prilelio.im.fragment;

public class TwoStepADFragment {

}
