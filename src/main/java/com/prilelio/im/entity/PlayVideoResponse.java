/*
 * Serializable wrapper whose data field carries one VideoBean from the main model package.
 */
package com.prilelio.im.entity;

import com.netease.nim.demo.main.model.VideoBean;

import java.io.Serializable;

public class PlayVideoResponse implements Serializable {

    public VideoBean data;
}
