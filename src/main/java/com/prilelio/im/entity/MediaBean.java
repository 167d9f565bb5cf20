/*
 * Serializable holder of a package-private list of string lists named media.
 */
package com.prilelio.im.entity;

import java.io.Serializable;
import java.util.List;

public class MediaBean implements Serializable {
    List<List<String>> media;

}
