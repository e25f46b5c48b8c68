package com.telvinix.servicehi.controller;

import com.telvinix.servicehi.common.remote.service.AdminRoleRemoteService;
import com.telvinix.servicehi.db.model.AdminRole;
import com.telvinix.servicehi.service.IAdminInfoService;
import com.telvinix.servicehi.service.IAdminMenuUrlService;
import com.telvinix.servicehi.service.IAdminRoleService;
import com.github.pagehelper.PageInfo;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

import unnamed.ResultObject;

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
        return null;
    }
    public ResultObject<List<AdminRole>> selectAll(String uname, String pwd, String language ){

        return null;
    }
    /**
     * roleId is a String here, although the paging parameters elsewhere in this class are
     * Integers.
     */
    public ResultObject<Boolean> deleteRoleById(String roleId, String language) {
       return null;
    }
    public ResultObject<Boolean> add(String roleDesc, String language) {
       return null;
    }

    /**
     * menuIds arrives as one string for the role given by roleId, and this method does not split
     * it.
     */
    public ResultObject<Boolean> updateAuthorityz(String roleId, String menuIds, String language) {
        return null;
    }

}
