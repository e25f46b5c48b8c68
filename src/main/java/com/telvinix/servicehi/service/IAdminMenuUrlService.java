/*
 * Declares listing, paging and deleting by id of the admin menus that accounts and roles are
 * granted.
 */
package com.telvinix.servicehi.service;

import com.telvinix.servicehi.db.model.AdminMenuUrl;
import com.github.pagehelper.PageInfo;

import java.util.List;

public interface IAdminMenuUrlService {

    List<AdminMenuUrl> selectAll();

    PageInfo<AdminMenuUrl> pageBy(int pageNum, int pageSize);

    int deleteMenuById(Integer menuId);
}
