package com.telvinix.servicehi.dto.service.resp;

import com.telvinix.servicehi.db.model.AdminLog;

/**
 * An admin log entry with the name of the menu it was made on.
 */
public class AdminLogResp extends AdminLog {

    /**
     * Null when the log's menu id matches no menu, as the tests check with menu 9.
     */
    private String operateMenuName;

    public String getOperateMenuName() {
        return operateMenuName;
    }

    public void setOperateMenuName(String operateMenuName) {
        this.operateMenuName = operateMenuName;
    }
}
