/*
 * Stand-in for the Baidu location SDK (com.baidu.location), which no registry here serves:
 * the locating options (the defaults are all that is used).
 */
package com.baidu.location;

public class LocationClientOption {
}
