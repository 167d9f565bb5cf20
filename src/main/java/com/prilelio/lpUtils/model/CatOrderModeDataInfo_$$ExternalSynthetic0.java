/*
 * Declares an empty public class with no fields, no methods and only the default constructor.
 */
package com.prilelio.lpUtils.model;

public class CatOrderModeDataInfo_$$ExternalSynthetic0 {
}
