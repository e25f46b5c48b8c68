package com.telvinix.servicehi.common;

/**
 * Shared flag values of the admin accounts.
 */
public final class Constant {

    /**
     * Flag columns hold 1 for true and 0 for false.
     */
    public static final int COMMON_TRUE = 1;

    public static final int COMMON_FALSE = 0;

    /** The role a newly registered admin account gets. */
    public static final int ADMIN_ROLE_ID_JUNIOR = 2;

    /** adminDefaultRole of an account that sees every menu. */
    public static final int ADMIN_DEFAULT_ROLE_TRUE = 1;

    private Constant() {
    }
}
