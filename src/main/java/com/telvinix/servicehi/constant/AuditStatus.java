package com.telvinix.servicehi.constant;

/**
 * States of a seller certification application.
 */
public final class AuditStatus {

    /**
     * These are boxed, so AUDIT_PASS.equals(value) is safe even when value is null.
     */
    public static final Integer AUDIT_WAIT = 0;

    public static final Integer AUDIT_PASS = 1;

    public static final Integer AUDIT_FAIL = 2;

    private AuditStatus() {
    }
}
