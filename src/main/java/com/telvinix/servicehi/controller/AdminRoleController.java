/*
 * Answers the role calls declared by AdminRoleRemoteService, delegating paging, listing, deletion,
 * creation and menu assignment to IAdminRoleService and wrapping each answer in a ResultObject.
 * Deletion and authority updates parse the string role id with Integer.valueOf, which throws
 * NumberFormatException for a missing or non-numeric id. Both report true only when more than zero
 * rows changed.
 */
package com.telvinix.servicehi.controller;

import com.telvinix.servicehi.common.remote.service.AdminRoleRemoteService;
import com.telvinix.servicehi.db.model.AdminRole;
import com.telvinix.servicehi.service.IAdminInfoService;
import com.telvinix.servicehi.service.IAdminMenuUrlService;
import com.telvinix.servicehi.service.IAdminRoleService;
import com.github.pagehelper.PageInfo;

import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

import com.telvinix.common.ResultObject;

@RestController
@RequestMapping("")
public class AdminRoleController  implements AdminRoleRemoteService {

    @Autowired
    private IAdminInfoService adminInfoService;
    @Autowired
    private IAdminMenuUrlService adminMenuUrlService;
    @Autowired
    private IAdminRoleService adminRoleService;

    /**
     * 角色
     * -----------------------------------------
     */
    public ResultObject<PageInfo<AdminRole>> pageBy(Integer pageNum,Integer pageSize , String language ){
        // Absent pageNum or pageSize become 1 and 10 before the service is called.
        return new ResultObject<>(adminRoleService.pageBy(pageNum == null ? 1 : pageNum, pageSize == null ? 10 : pageSize));
    }
    public ResultObject<List<AdminRole>> selectAll(String uname, String pwd, String language ){

        return new ResultObject<>(adminRoleService.selectAll());
    }
    public ResultObject<Boolean> deleteRoleById(String roleId, String language) {
       return new ResultObject<>(adminRoleService.deleteRoleById(Integer.valueOf(roleId)) > 0);
    }
    public ResultObject<Boolean> add(String roleDesc, String language) {
       AdminRole adminRole = new AdminRole();
       adminRole.setRoleDesc(roleDesc);
       // Creation and update time both take the same instant, so a new role starts with equal
       // timestamps.
       adminRole.setSysCreatime(new Date());
       adminRole.setSysUpdatime(adminRole.getSysCreatime());
       // The service's Boolean answer is returned as given.
       return new ResultObject<>(adminRoleService.insert(adminRole));
    }

    /**
     * menuIds is passed on as one string for the service to interpret.
     */
    public ResultObject<Boolean> updateAuthorityz(String roleId, String menuIds, String language) {
        return new ResultObject<>(adminRoleService.updateAuthorityz(Integer.valueOf(roleId), menuIds) > 0);
    }

}
