package com.telvinix.common.util;

import com.telvinix.servicehi.db.model.AppVersion;
import com.telvinix.servicehi.dto.service.resp.AppVersionSerResp;

import org.apache.commons.lang3.StringUtils;

/**
 * The rules of the app upgrade check.
 */
public final class AppVersionUtil {

    private AppVersionUtil() {
    }

    /** Both arguments are present and the client's version code is a number. */
    public static boolean checkAppVersionUpgrade(String clientVersionCode, String versionType) {
        // Call this before compareVersion, which parses the client's version code with
        // Integer.parseInt.
        return StringUtils.isNotBlank(versionType) && StringUtils.isNumeric(clientVersionCode);
    }

    /** The client upgrades when its version code is lower than the newest record's. */
    public static AppVersionSerResp compareVersion(String clientVersionCode, AppVersion newest) {
        int newestCode = newest.getVersionCode();
        // An equal code counts as up to date; a client at 5 with the newest at 7 upgrades.
        if (Integer.parseInt(clientVersionCode) < newestCode) {
            AppVersionSerResp resp = new AppVersionSerResp(true, "有新版本", newestCode);
            resp.setAppVersion(newest);
            return resp;
        }
        // The AppVersion record is attached only when an upgrade is offered.
        return new AppVersionSerResp(false, "已是最新版本", newestCode);
    }
}
