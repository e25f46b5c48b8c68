/*
 * Declares listing, paging, detail lookup and recording of admin operation log entries.
 */
package com.telvinix.servicehi.service;

import com.telvinix.servicehi.db.model.AdminLog;
import com.telvinix.servicehi.dto.service.resp.AdminLogResp;
import com.github.pagehelper.PageInfo;

import java.util.List;

public interface IAdminLogService {

    List<AdminLog> selectAll();

    PageInfo<AdminLog> pageBy(int pageNum, int pageSize);

    /**
     * AdminEndpointsTest expects no menu name for an unknown menu id.
     */
    AdminLogResp selectDetailById(Integer id);

    int insertOperation(Integer userId, String uuid, Integer menuId);
}
