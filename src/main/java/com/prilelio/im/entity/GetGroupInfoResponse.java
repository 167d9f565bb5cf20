/*
 * Serializable response whose data is one NimGroupBean from the UI kit.
 */
package com.prilelio.im.entity;

import com.netease.nim.uikit.business.team.model.NimGroupBean;

import java.io.Serializable;

public class GetGroupInfoResponse implements Serializable{
    public NimGroupBean data;



}
