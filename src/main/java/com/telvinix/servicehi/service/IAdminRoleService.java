/*
 * Declares admin role operations: listing, paging, adding, deleting, setting a role's menu ids,
 * and counting the roles that hold one menu id.
 */
package com.telvinix.servicehi.service;

import com.telvinix.servicehi.db.model.AdminRole;
import com.github.pagehelper.PageInfo;

import java.util.List;

public interface IAdminRoleService {

    List<AdminRole> selectAll();

    PageInfo<AdminRole> pageBy(int pageNum, int pageSize);

    int deleteRoleById(Integer roleId);

    int updateAuthorityz(Integer roleId, String menuIds);

    int selectCountExistAuthorityz(String menuIdLike);

    Boolean insert(AdminRole record);
}
