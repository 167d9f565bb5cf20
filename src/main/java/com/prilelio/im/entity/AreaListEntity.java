/*
 * Response model whose data, through BaseArrayResult, is a list of AreaEntity; an empty list
 * counts as null.
 */
package com.prilelio.im.entity;

public class AreaListEntity extends BaseArrayResult<AreaEntity> {
}
