/*
 * Holds one app-wide constant, the host name string DOMAIN.
 */
package com.prilelio.video.utils;

public class Config {

    public static final String DOMAIN = "img.example";
}
