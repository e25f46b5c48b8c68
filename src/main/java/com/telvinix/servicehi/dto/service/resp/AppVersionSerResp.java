package com.telvinix.servicehi.dto.service.resp;

import com.telvinix.servicehi.db.model.AppVersion;

/**
 * The answer of the upgrade check: whether the client must upgrade, why, the newest version code
 * (0 when none is known) and, for an upgrade, the newest version.
 */
public class AppVersionSerResp {

    /**
     * Fixed at construction, since there is no setter. Only appVersion can change afterwards.
     */
    private boolean upgrade;

    private String msg;

    private int versionCode;

    /**
     * The constructor does not set it, so it stays null unless setAppVersion is called.
     */
    private AppVersion appVersion;

    public AppVersionSerResp(boolean upgrade, String msg, int versionCode) {
        this.upgrade = upgrade;
        this.msg = msg;
        this.versionCode = versionCode;
    }

    public boolean isUpgrade() {
        return upgrade;
    }

    public String getMsg() {
        return msg;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public AppVersion getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(AppVersion appVersion) {
        this.appVersion = appVersion;
    }

    @Override
    public String toString() {
        // appVersion is left out of the text.
        return "AppVersionSerResp[upgrade=" + upgrade + ", msg=" + msg + ", versionCode=" + versionCode + "]";
    }
}
