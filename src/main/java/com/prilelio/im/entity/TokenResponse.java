package com.prilelio.im.entity;

/**
 * token接口
 */
public class TokenResponse extends BaseResult<String>{



}
