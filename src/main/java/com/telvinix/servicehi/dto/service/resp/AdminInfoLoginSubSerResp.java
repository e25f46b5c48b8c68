package com.telvinix.servicehi.dto.service.resp;

import com.telvinix.servicehi.db.model.AdminInfo;

/**
 * The account part of an admin login answer.
 */
public class AdminInfoLoginSubSerResp extends AdminInfo {
}
