/*
 * Turns a caller plus message parts into one slf4j log line under the caller's own logger. info,
 * beginLog and endLog all build their text through message. error writes without a level check.
 * writeMinErrLogInfo logs under this class's logger and attaches the exception's stack trace.
 */
package com.jjkj.common.util;

import java.util.Arrays;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Logging over slf4j for the services. The caller is an object or its class; a first part that
 * holds "{}" is a pattern for the parts after it, otherwise the parts are joined with spaces.
 */
public final class LogBasicUtil {

    private LogBasicUtil() {
    }

    public static void info(Object caller, Object... parts) {
        Logger logger = logger(caller);
        // The level check comes first, so when info is disabled the message string is never built.
        if (logger.isInfoEnabled()) {
            logger.info(message(parts));
        }
    }

    public static void error(Object caller, Object... parts) {
        logger(caller).error(message(parts));
    }

    public static void beginLog(Object caller, String method, String... args) {
        info(caller, "begin", method, Arrays.toString(args));
    }

    public static void endLog(Object caller, String method, String... results) {
        info(caller, "end", method, Arrays.toString(results));
    }

    public static void writeMinErrLogInfo(String operation, Exception e) {
        LoggerFactory.getLogger(LogBasicUtil.class).error(operation, e);
    }

    private static Logger logger(Object caller) {
        // A Class argument picks its logger directly and any other object uses its runtime class;
        // a null caller throws NullPointerException.
        return LoggerFactory.getLogger(caller instanceof Class ? (Class<?>) caller : caller.getClass());
    }

    private static String message(Object[] parts) {
        // Each part fills the first remaining placeholder in order. For example, "id={} n={}" with
        // 5 gives "id=5 n={}". A part left over once no placeholder remains is dropped by the
        // break.
        if (parts.length > 0 && String.valueOf(parts[0]).contains("{}")) {
            StringBuilder text = new StringBuilder(String.valueOf(parts[0]));
            for (int i = 1; i < parts.length; i++) {
                int at = text.indexOf("{}");
                if (at < 0) {
                    break;
                }
                text.replace(at, at + 2, String.valueOf(parts[i]));
            }
            return text.toString();
        }
        // Without a pattern the parts are joined by single spaces and null prints as "null". trim
        // removes the trailing space, and no parts at all give "".
        StringBuilder text = new StringBuilder();
        for (Object part : parts) {
            text.append(part).append(' ');
        }
        return text.toString().trim();
    }
}
