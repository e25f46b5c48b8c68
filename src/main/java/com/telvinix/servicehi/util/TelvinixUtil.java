package com.telvinix.servicehi.util;

import com.telvinix.servicehi.constant.AuditStatus;

import org.apache.commons.lang3.StringUtils;

public final class TelvinixUtil {

    private TelvinixUtil() {
    }

    /** The address parts in order, missing parts left out. */
    public static String joinFullRegion(String... parts) {
        // Joins with no separator, and a null part becomes empty. For example, "广东省", null, "天河区"
        // gives "广东省天河区".
        return StringUtils.join(parts);
    }

    public static String convertReqStatusToStr(Integer reqStatus) {
        // The call is made on the constant, so a null status does not throw. It falls through to
        // the empty string.
        if (AuditStatus.AUDIT_WAIT.equals(reqStatus)) {
            return "待审核";
        }
        if (AuditStatus.AUDIT_PASS.equals(reqStatus)) {
            return "审核通过";
        }
        if (AuditStatus.AUDIT_FAIL.equals(reqStatus)) {
            return "审核不通过";
        }
        // A null or unknown status gives an empty string.
        return "";
    }

    /** Province, city and county each have a numeric code and a name, and the detail is given. */
    public static boolean checkBasicPpc(String provinceCode, String provinceName, String cityCode, String cityName,
            String countyCode, String countyName, String addressDetail) {
        // isNumeric accepts digits only, so null, "", "-1" and "1.0" all fail. isNoneBlank rejects
        // null, empty and whitespace-only text.
        return StringUtils.isNumeric(provinceCode) && StringUtils.isNumeric(cityCode)
                && StringUtils.isNumeric(countyCode) && StringUtils.isNoneBlank(provinceName, cityName, countyName,
                        addressDetail);
    }
}
