/*
 * Stand-in for the Baidu map SDK (com.baidu.mapapi), which no registry here serves:
 * a tapped point of interest (never reported: the stand-in map has none).
 */
package com.baidu.mapapi.map;

public class MapPoi {
}
