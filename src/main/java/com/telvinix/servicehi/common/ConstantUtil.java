package com.telvinix.servicehi.common;

import java.util.UUID;

public final class ConstantUtil {

    private ConstantUtil() {
    }

    /** A new random identifier, 32 hex digits. */
    public static String getSysuuid() {
        // Removing the dashes turns the 36-character UUID text into 32 characters.
        return UUID.randomUUID().toString().replace("-", "");
    }
}
