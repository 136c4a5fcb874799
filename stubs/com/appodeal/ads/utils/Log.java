// Stand-in for Appodeal's log levels.
package com.appodeal.ads.utils;

public class Log {
    public enum LogLevel { none }
}
