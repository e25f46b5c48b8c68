/*
 * Declares the paths and parameters of the admin role endpoints: paging, listing, deleting, adding
 * and setting a role's menu authorities. Every parameter is marked not required, so a missing
 * value reaches the implementation as null and has to be checked there.
 */
package com.telvinix.servicehi.common.remote.service;

import com.telvinix.common.ResultObject;
import com.telvinix.servicehi.db.model.AdminRole;
import com.github.pagehelper.PageInfo;

import java.util.List;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * The adminauthorityz/adminrole endpoints, one per method; the controller implements it.
 */
public interface AdminRoleRemoteService {

    @RequestMapping("adminauthorityz/adminrole/pageBy")
    ResultObject<PageInfo<AdminRole>> pageBy(@RequestParam(value = "pageNum", required = false) Integer pageNum,
                                             @RequestParam(value = "pageSize", required = false) Integer pageSize,
                                             @RequestParam(value = "language", required = false) String language);

    @RequestMapping("adminauthorityz/adminrole/selectAll")
    ResultObject<List<AdminRole>> selectAll(@RequestParam(value = "uname", required = false) String uname,
                                            @RequestParam(value = "pwd", required = false) String pwd,
                                            @RequestParam(value = "language", required = false) String language);

    /**
     * roleId is a String here, so the implementation must parse it and deal with text that is not
     * a number.
     */
    @RequestMapping("adminauthorityz/adminrole/deleteRoleById")
    ResultObject<Boolean> deleteRoleById(@RequestParam(value = "roleId", required = false) String roleId,
                                         @RequestParam(value = "language", required = false) String language);

    /**
     * A new role is described only by roleDesc and carries no id.
     */
    @RequestMapping("adminauthorityz/adminrole/add")
    ResultObject<Boolean> add(@RequestParam(value = "roleDesc", required = false) String roleDesc,
                              @RequestParam(value = "language", required = false) String language);

    /**
     * All menu ids of the role travel in the single menuIds string, and the implementation splits
     * and parses them.
     */
    @RequestMapping("adminauthorityz/adminrole/updateAuthorityz")
    ResultObject<Boolean> updateAuthorityz(@RequestParam(value = "roleId", required = false) String roleId,
                                           @RequestParam(value = "menuIds", required = false) String menuIds,
                                           @RequestParam(value = "language", required = false) String language);
}
