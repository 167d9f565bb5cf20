/*
 * Stand-in for SVGAPlayer's com.opensource.svgaplayer.SVGAVideoEntity: a fetched animation file.
 * The stand-in draws nothing from it (it is no renderer) and plays a fixed run of frames.
 */
package com.opensource.svgaplayer;

public class SVGAVideoEntity {
    final int fps = 20;
    final int frames = 40;
}
