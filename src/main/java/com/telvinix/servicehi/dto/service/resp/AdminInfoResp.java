package com.telvinix.servicehi.dto.service.resp;

import com.telvinix.servicehi.db.model.AdminInfo;

/**
 * An admin account as the admin endpoints answer it.
 */
public class AdminInfoResp extends AdminInfo {
}
