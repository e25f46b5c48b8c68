/*
 * Declares admin account operations: listing, paging, login, registration, disabling or enabling,
 * and reading or changing the menus an account holds directly or through a role.
 */
package com.telvinix.servicehi.service;

import com.telvinix.servicehi.db.model.AdminInfo;
import com.telvinix.servicehi.db.model.AdminMenuUrl;
import com.telvinix.servicehi.dto.service.resp.AdminInfoLoginSerResp;
import com.github.pagehelper.PageInfo;

import java.util.List;

public interface IAdminInfoService {

    List<AdminInfo> selectAll();

    PageInfo<AdminInfo> pageBy(int pageNum, int pageSize);

    int selectCountByRoleId(Integer roleId);

    AdminInfoLoginSerResp login(String uname, String pwd);

    AdminInfo register(String uname, String pwd);

    int disableAndAbleUser(Integer userId, String uuid);

    AdminInfo selectByUuid(String uuid);

    /**
     * Takes a comma-wrapped menu id such as ",3,"; AdminEndpointsTest expects 1 when one account
     * holds ",1,3," and another ",2,".
     */
    int selectCountExistAuthorityz(String menuIdLike);

    int updateAuthorityz(Integer userId, String uuid, String menuIds);

    List<AdminMenuUrl> selectUserAuthorityz(Integer userId, String uuid);

    int updateRoleAuthorityz(Integer userId, String uuid, String roleId);
}
