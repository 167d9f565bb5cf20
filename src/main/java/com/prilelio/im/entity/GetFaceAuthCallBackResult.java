/*
 * Result type whose data payload is a single Boolean value.
 */
package com.prilelio.im.entity;

public class GetFaceAuthCallBackResult extends BaseResult<Boolean>{

}
